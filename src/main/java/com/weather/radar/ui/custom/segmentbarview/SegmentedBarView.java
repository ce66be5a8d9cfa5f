/*
 * Stacks three bands from top to bottom: the value sign, its arrow and the bar, plus an optional
 * description band. onMeasure sums exactly these heights, so the setters that change them call
 * requestLayout while the other setters only invalidate. The constructor loads four dimensions
 * from resources. Every other size, colour and text size stays zero until a setter provides it.
 * onDraw walks the segments in list order and then calls drawValueSign. All text goes through
 * centerBaseline, which reads the text size set just before it.
 */
package com.weather.radar.ui.custom.segmentbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.weather.radar.R;

import java.util.List;

/**
 * A bar of equal-width coloured segments, each labelled "min - max", with an optional description
 * under each one. Above the bar a rounded sign with an arrow shows the value, pointing at its
 * place inside the segment that holds it.
 */
public class SegmentedBarView extends View {

    /**
     * Drawn in list order. Each segment takes an equal share of the width whatever its min/max
     * range. A null or empty list draws nothing.
     */
    private List<Segment> mSegments;
    /**
     * Boxed so that null means neither sign nor arrow is drawn.
     */
    private Integer mValue;

    private int mBarHeight;
    private int mGapWidth;
    private int mValueSignWidth;
    private int mValueSignHeight;
    private int mValueSignRound;
    private int mArrowWidth;
    private int mArrowHeight;
    private int mDescriptionBoxHeight;
    private int mValueSignColor;
    private int mValueTextColor;
    private int mSegmentTextColor;
    private int mDescriptionTextColor;
    private int mValueTextSize;
    private int mSegmentTextSize;
    private int mDescriptionTextSize;
    private boolean mShowDescriptionText;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mPath = new Path();

    public SegmentedBarView(Context context) {
        super(context);
        // Everything else is set by the caller.
        mValueSignRound = getResources().getDimensionPixelSize(R.dimen.sbv_value_sign_round);
        mArrowWidth = getResources().getDimensionPixelSize(R.dimen.sbv_arrow_width);
        mArrowHeight = getResources().getDimensionPixelSize(R.dimen.sbv_arrow_height);
        mDescriptionBoxHeight = getResources().getDimensionPixelSize(R.dimen.sbv_description_box_height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no padding, a 40 px sign, 10 px arrow, 20 px bar and 30 px description box, the
        // height is 100 with descriptions and 70 without.
        int height = getPaddingTop() + mValueSignHeight + mArrowHeight + mBarHeight
                + (mShowDescriptionText ? mDescriptionBoxHeight : 0) + getPaddingBottom();
        // Width is taken straight from the spec. resolveSize lets an exact or at-most height from
        // the parent override the computed one.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSegments == null || mSegments.isEmpty()) {
            return;
        }
        int count = mSegments.size();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Gaps lie only between segments. With 300 px of room, 3 segments and 10 px gaps, each
        // segment is (300 - 20) / 3 ≈ 93.3 px wide.
        float segmentWidth = (right - left - mGapWidth * (count - 1)) / count;
        float barTop = getPaddingTop() + mValueSignHeight + mArrowHeight;
        float barBottom = barTop + mBarHeight;
        // Half the bar height turns the outer caps into semicircles.
        float round = mBarHeight / 2f;

        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Segment segment = mSegments.get(i);
            float segmentLeft = left + i * (segmentWidth + mGapWidth);
            float segmentRight = segmentLeft + segmentWidth;
            mPaint.setColor(segment.getColor());
            // The outer ends of the bar are rounded.
            mRect.set(segmentLeft, barTop, segmentRight, barBottom);
            // The two end segments first get a full rounded rect. The plain rect below then
            // squares off their inner sides.
            if (i == 0 || i == count - 1) {
                canvas.drawRoundRect(mRect, round, round, mPaint);
            }
            // At an outer end the rect starts half a bar height inward, leaving the rounded cap
            // showing there. Inner edges stay square, and a middle segment is just a plain rect.
            // With a single segment, both ends are inset.
            canvas.drawRect(i == 0 ? segmentLeft + round : segmentLeft, barTop,
                    i == count - 1 ? segmentRight - round : segmentRight, barBottom, mPaint);

            mPaint.setColor(mSegmentTextColor);
            mPaint.setTextSize(mSegmentTextSize);
            // The text size must be set before centerBaseline, because that method reads the
            // paint's current font metrics.
            canvas.drawText(segment.getMinValue() + " - " + segment.getMaxValue(),
                    (segmentLeft + segmentRight) / 2, centerBaseline(barTop, barBottom), mPaint);

            // A segment without description text leaves its part of the band empty.
            if (mShowDescriptionText && segment.getDescriptionText() != null) {
                mPaint.setColor(mDescriptionTextColor);
                mPaint.setTextSize(mDescriptionTextSize);
                canvas.drawText(segment.getDescriptionText(), (segmentLeft + segmentRight) / 2,
                        centerBaseline(barBottom, barBottom + mDescriptionBoxHeight), mPaint);
            }
        }

        // The arrow drawn here ends exactly at barTop.
        if (mValue != null) {
            drawValueSign(canvas, left, right, segmentWidth, barTop);
        }
    }

    /**
     * The value belongs to the first segment with min <= value < max; a value outside all of them
     * goes to the nearer end of the bar.
     */
    private void drawValueSign(Canvas canvas, float left, float right, float segmentWidth, float barTop) {
        int count = mSegments.size();
        // This default covers a value that matches no segment. A value below the first segment's
        // min goes to the first segment. Any other value goes to the last, including one at or
        // above the last max or one falling in a gap between ranges.
        int index = mValue < mSegments.get(0).getMinValue() ? 0 : count - 1;
        for (int i = 0; i < count; i++) {
            if (mValue >= mSegments.get(i).getMinValue() && mValue < mSegments.get(i).getMaxValue()) {
                index = i;
                break;
            }
        }
        Segment segment = mSegments.get(index);
        // Gives the position within the segment: 15 in a 10 to 20 segment gives 0.5. The clamp
        // pins values outside the segment to its edges, so 25 placed in a last segment of 10 to 20
        // gives 1.5, clamped to 1.
        float share = (mValue - segment.getMinValue()) / (float) (segment.getMaxValue() - segment.getMinValue());
        share = Math.max(0, Math.min(1, share));
        // With left 0, 93.3 px segments, 10 px gaps, index 1 and share 0.5, the arrow lands at
        // 103.3 + 46.7 ≈ 150.
        float arrowX = left + index * (segmentWidth + mGapWidth) + segmentWidth * share;

        // The sign is centred on the arrow but kept between left and right. Near the ends the
        // arrow therefore sits off-centre under the sign.
        float signLeft = Math.max(left, Math.min(right - mValueSignWidth, arrowX - mValueSignWidth / 2f));
        float signTop = getPaddingTop();
        float signBottom = signTop + mValueSignHeight;
        mPaint.setColor(mValueSignColor);
        mRect.set(signLeft, signTop, signLeft + mValueSignWidth, signBottom);
        canvas.drawRoundRect(mRect, mValueSignRound, mValueSignRound, mPaint);

        mPath.reset();
        // A triangle from the sign's bottom edge down to the bar top, filled in the sign colour so
        // it joins the sign.
        mPath.moveTo(arrowX - mArrowWidth / 2f, signBottom);
        mPath.lineTo(arrowX + mArrowWidth / 2f, signBottom);
        mPath.lineTo(arrowX, barTop);
        mPath.close();
        canvas.drawPath(mPath, mPaint);

        mPaint.setColor(mValueTextColor);
        mPaint.setTextSize(mValueTextSize);
        canvas.drawText(String.valueOf(mValue), signLeft + mValueSignWidth / 2f, centerBaseline(signTop, signBottom), mPaint);
    }

    /**
     * Baseline that centres the current text size between top and bottom.
     */
    private float centerBaseline(float top, float bottom) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the glyph
        // box. For example, ascent -20 and descent 5 put the baseline 7.5 px below the midpoint.
        return (top + bottom) / 2 - (fm.ascent + fm.descent) / 2;
    }

    /**
     * The list is stored as given and read again on every draw.
     */
    public void setSegments(List<Segment> segments) {
        mSegments = segments;
        invalidate();
    }

    public void setValue(Integer value) {
        mValue = value;
        invalidate();
    }

    /**
     * Bar height, sign size and description visibility feed onMeasure, so their setters request
     * layout. The other setters only redraw.
     */
    public void setBarHeight(int barHeight) {
        mBarHeight = barHeight;
        requestLayout();
    }

    public void setGapWidth(int gapWidth) {
        mGapWidth = gapWidth;
        invalidate();
    }

    public void setValueSignSize(int width, int height) {
        mValueSignWidth = width;
        mValueSignHeight = height;
        requestLayout();
    }

    public void setValueSignColor(int valueSignColor) {
        mValueSignColor = valueSignColor;
        invalidate();
    }

    public void setValueTextColor(int valueTextColor) {
        mValueTextColor = valueTextColor;
        invalidate();
    }

    public void setSegmentTextColor(int segmentTextColor) {
        mSegmentTextColor = segmentTextColor;
        invalidate();
    }

    public void setDescriptionTextColor(int descriptionTextColor) {
        mDescriptionTextColor = descriptionTextColor;
        invalidate();
    }

    public void setValueTextSize(int valueTextSize) {
        mValueTextSize = valueTextSize;
        invalidate();
    }

    public void setSegmentTextSize(int segmentTextSize) {
        mSegmentTextSize = segmentTextSize;
        invalidate();
    }

    public void setDescriptionTextSize(int descriptionTextSize) {
        mDescriptionTextSize = descriptionTextSize;
        invalidate();
    }

    public void setShowDescriptionText(boolean showDescriptionText) {
        mShowDescriptionText = showDescriptionText;
        requestLayout();
    }
}
