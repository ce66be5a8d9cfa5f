/*
 * Draws a sunrise-to-sunset dial in one onDraw pass. It first derives a baseline and radius from
 * the view size and text metrics. It then paints the elapsed fill, the dashed arc, the bottom
 * line, the sun and the two time labels, in that order, so later shapes cover earlier ones.
 * Styling comes from WeatherViewStyle attributes with resource defaults. The three times can come
 * from XML or from setters, and getDayFraction turns them into the sun's angle. Only colours and
 * times have setters; sizes, radius and drawable are fixed after construction.
 */
package com.weather.radar.ui.custom.sunview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.weather.radar.R;

/**
 * Half arc from sunrise (left end) to sunset (right end) over a bottom line. The part of the day
 * already gone is filled, the sun sits on the arc at the current time, and the sunrise and sunset
 * times are written under the ends. Times are "HH:mm" strings.
 */
public class SunView extends View {

    private int mArcColor;
    private int mArcSolidColor;
    private int mBottomLineColor;
    private int mSunColor;
    private int mTimeTextColor;
    private float mTimeTextSize;
    private float mArcDashWidth;
    private float mArcDashGapWidth;
    private float mArcDashHeight;
    private float mBottomLineHeight;
    private float mTextPadding;
    /**
     * Zero means onDraw derives the radius from the available space.
     */
    private float mArcRadius;
    private float mSunSize;
    /**
     * When set, it is drawn instead of the plain sun circle.
     */
    private Drawable mWeatherDrawable;

    private String mStartTime;
    private String mEndTime;
    /**
     * A null or unparsable value puts the sun at sunrise.
     */
    private String mCurrentTime;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();

    public SunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeatherViewStyle);
        mArcColor = a.getColor(R.styleable.WeatherViewStyle_arcColor, getResources().getColor(R.color.default_arc_color));
        mArcSolidColor = a.getColor(R.styleable.WeatherViewStyle_arcSolidColor, getResources().getColor(R.color.default_arc_solid_color));
        mBottomLineColor = a.getColor(R.styleable.WeatherViewStyle_bottomLineColor, getResources().getColor(R.color.default_bottom_line_color));
        mSunColor = a.getColor(R.styleable.WeatherViewStyle_sunColor, getResources().getColor(R.color.default_sun_color));
        mTimeTextColor = a.getColor(R.styleable.WeatherViewStyle_timeTextColor, getResources().getColor(R.color.default_text_color));
        mTimeTextSize = a.getDimension(R.styleable.WeatherViewStyle_timeTextSize, getResources().getDimension(R.dimen.default_text_size));
        mArcDashWidth = a.getDimension(R.styleable.WeatherViewStyle_arcDashWidth, getResources().getDimension(R.dimen.default_arc_dash_width));
        mArcDashGapWidth = a.getDimension(R.styleable.WeatherViewStyle_arcDashGapWidth, getResources().getDimension(R.dimen.default_arc_dash_gap_width));
        mArcDashHeight = a.getDimension(R.styleable.WeatherViewStyle_arcDashHeight, getResources().getDimension(R.dimen.default_arc_dash_height));
        mBottomLineHeight = a.getDimension(R.styleable.WeatherViewStyle_bottomLineHeight, getResources().getDimension(R.dimen.default_bottom_line_height));
        // Both default to 0; a 0 radius triggers the size-based radius in onDraw.
        mTextPadding = a.getDimension(R.styleable.WeatherViewStyle_textPadding, 0);
        mArcRadius = a.getDimension(R.styleable.WeatherViewStyle_arcRadius, 0);
        mWeatherDrawable = a.getDrawable(R.styleable.WeatherViewStyle_weatherDrawable);
        mStartTime = a.getString(R.styleable.WeatherViewStyle_startTime);
        mEndTime = a.getString(R.styleable.WeatherViewStyle_endTime);
        mCurrentTime = a.getString(R.styleable.WeatherViewStyle_currentTime);
        a.recycle();
        // The sun size comes only from resources, not from an attribute.
        mSunSize = getResources().getDimension(R.dimen.default_weather_icon_size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set first because the metrics, the label width and the baseline all depend on it.
        mPaint.setTextSize(mTimeTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerX = (left + right) / 2;
        // The bottom line sits above the time labels; the arc stands on it.
        float baseY = getHeight() - getPaddingBottom() - textHeight - mTextPadding;
        // Room is left at the ends for the sun and for the time labels centred under them.
        float sideRoom = Math.max(mSunSize / 2, mPaint.measureText("00:00") / 2);
        // The arc must fit both ways: half the width less the side room, and the height above the
        // baseline less half a sun, so the sun at the top stays inside. For example, a width of
        // 400, side room 24, 180 px of height and a 40 px sun give min(176, 160) = 160.
        float radius = mArcRadius > 0 ? mArcRadius
                : Math.min((right - left) / 2 - sideRoom, baseY - getPaddingTop() - mSunSize / 2);
        // A view too small for any arc draws nothing, not even the labels.
        if (radius <= 0) {
            return;
        }
        mOval.set(centerX - radius, baseY - radius, centerX + radius, baseY + radius);

        float fraction = getDayFraction();
        // Angles follow the canvas convention, with 180 at the left end and 270 at the top. A
        // fraction of 0.5 gives 270.
        float sunAngle = 180 + 180 * fraction;

        // Elapsed part of the day, between the arc and the bottom line.
        mPath.reset();
        mPath.moveTo(centerX - radius, baseY);
        // The fill runs from the left end of the diameter along the arc for the elapsed sweep,
        // straight down to the line under the sun, then closes back along the line.
        mPath.arcTo(mOval, 180, 180 * fraction);
        // Sine is negative between 180 and 360, so sunY lies above the baseline. At 270, sunX =
        // centerX and sunY = baseY - radius.
        float sunX = centerX + radius * (float) Math.cos(Math.toRadians(sunAngle));
        float sunY = baseY + radius * (float) Math.sin(Math.toRadians(sunAngle));
        mPath.lineTo(sunX, baseY);
        mPath.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mArcSolidColor);
        canvas.drawPath(mPath, mPaint);

        // Dashed arc for the whole day.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mArcDashHeight);
        mPaint.setColor(mArcColor);
        // The dash effect is cleared right after the arc so the line, sun and text below are not
        // dashed.
        mPaint.setPathEffect(new DashPathEffect(new float[]{mArcDashWidth, mArcDashGapWidth}, 0));
        canvas.drawArc(mOval, 180, 180, false, mPaint);
        mPaint.setPathEffect(null);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mBottomLineColor);
        // The line's thickness is centred on baseY across the whole padded width.
        canvas.drawRect(left, baseY - mBottomLineHeight / 2, right, baseY + mBottomLineHeight / 2, mPaint);

        if (mWeatherDrawable != null) {
            // Integer square of the sun size, centred on the sun's point on the arc.
            mWeatherDrawable.setBounds((int) (sunX - mSunSize / 2), (int) (sunY - mSunSize / 2),
                    (int) (sunX + mSunSize / 2), (int) (sunY + mSunSize / 2));
            mWeatherDrawable.draw(canvas);
        } else {
            mPaint.setColor(mSunColor);
            canvas.drawCircle(sunX, sunY, mSunSize / 2, mPaint);
        }

        mPaint.setColor(mTimeTextColor);
        // Labels are centred under the arc ends. The side room kept earlier leaves half a label's
        // width inside the view.
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits textPadding below the line, lowered by the negative ascent so the
        // glyph tops start there.
        float textY = baseY + mTextPadding - fm.ascent;
        if (mStartTime != null) {
            canvas.drawText(mStartTime, centerX - radius, textY, mPaint);
        }
        if (mEndTime != null) {
            canvas.drawText(mEndTime, centerX + radius, textY, mPaint);
        }
    }

    /**
     * Share of the time from start to end that has passed at the current time, kept within 0..1.
     * Missing or unreadable times give 0.
     */
    private float getDayFraction() {
        int start = toMinutes(mStartTime);
        int end = toMinutes(mEndTime);
        int now = toMinutes(mCurrentTime);
        // Rejects missing times and an end not after the start. A span across midnight, such as
        // 22:00 to 02:00, also gives 0.
        if (start < 0 || end <= start || now < 0) {
            return 0;
        }
        // For example, 06:00 to 18:00 with now at 15:00 gives (900 - 360) / 720 = 0.75. Times
        // before sunrise give 0 and after sunset give 1.
        return Math.max(0, Math.min(1, (now - start) / (float) (end - start)));
    }

    private static int toMinutes(String time) {
        try {
            // Null input, a missing colon or non-numeric parts all end in the catch and give -1.
            // Hours and minutes are not range-checked, so "6:5" becomes 365.
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public void setArcColor(int arcColor) {
        mArcColor = arcColor;
        invalidate();
    }

    public void setArcSolidColor(int arcSolidColor) {
        mArcSolidColor = arcSolidColor;
        invalidate();
    }

    public void setBottomLineColor(int bottomLineColor) {
        mBottomLineColor = bottomLineColor;
        invalidate();
    }

    public void setSunColor(int sunColor) {
        mSunColor = sunColor;
        invalidate();
    }

    public void setTimeTextColor(int timeTextColor) {
        mTimeTextColor = timeTextColor;
        invalidate();
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
        invalidate();
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
        invalidate();
    }

    public void setCurrentTime(String currentTime) {
        mCurrentTime = currentTime;
        invalidate();
    }
}
