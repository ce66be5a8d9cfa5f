/*
 * Draws a two-series temperature chart on demand. Each setter replaces its array and invalidates.
 * onDraw then finds one shared minimum and maximum, works out the plot band and column width, and
 * hands each series to drawLine with its colour and label side. The two arrays may differ in
 * length: the column count follows the longer one, so a shorter series stops early. Text and
 * stroke sizes are fixed at construction.
 */
package com.weather.radar.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Two temperature lines over equal columns, one point per day in the middle of its column: the
 * day maxima above, labelled over their points, and the night minima below, labelled under
 * theirs. Both share one scale from the lowest to the highest value.
 */
public class LineChartViewDouble extends View {

    private static final int DAY_COLOR = Color.parseColor("#FFB74D");
    private static final int NIGHT_COLOR = Color.parseColor("#64B5F6");

    /**
     * Starts empty so onDraw can run before any setter. The setters store the given array itself
     * and read it again on every draw.
     */
    private int[] mTempDay = new int[0];
    private int[] mTempNight = new int[0];

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;
    private final float mLineWidth;
    private final float mPointRadius;

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted once to pixels from 13sp text, a 2dp line and a 3dp point radius.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        mLineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mPointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setTempDay(int[] tempDay) {
        mTempDay = tempDay;
        invalidate();
    }

    public void setTempNight(int[] tempNight) {
        mTempNight = tempNight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both series share the x positions of the longer one. When both are empty nothing is
        // drawn.
        int columns = Math.max(mTempDay.length, mTempNight.length);
        if (columns == 0) {
            return;
        }
        // The range spans both series, so both lines use one scale. For example, days {20, 24} and
        // nights {12, 15} give min 12 and max 24.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int t : mTempDay) {
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        for (int t : mTempNight) {
            min = Math.min(min, t);
            max = Math.max(max, t);
        }

        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Reserves one text line plus a point diameter above and below, so a label over the top
        // point or under the bottom point stays inside the view.
        float labelSpace = fm.descent - fm.ascent + mPointRadius * 2;
        float top = getPaddingTop() + labelSpace;
        float bottom = getHeight() - getPaddingBottom() - labelSpace;
        // For example, a width of 700 with no padding and 7 columns gives 100 px per column.
        float columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) columns;

        drawLine(canvas, mTempDay, DAY_COLOR, true, min, max, top, bottom, columnWidth, fm);
        drawLine(canvas, mTempNight, NIGHT_COLOR, false, min, max, top, bottom, columnWidth, fm);
    }

    private void drawLine(Canvas canvas, int[] temps, int color, boolean labelAbove, int min, int max,
                          float top, float bottom, float columnWidth, Paint.FontMetrics fm) {
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < temps.length; i++) {
            // x is the middle of column i: with 100 px columns and no left padding, i = 2 gives
            // 250. y puts max at top and min at bottom: with top 40, bottom 240, min 12 and max
            // 24, a value of 18 gives 40 + 200 * 6 / 12 = 140.
            float x = getPaddingLeft() + columnWidth * (i + 0.5f);
            // Equal minimum and maximum put every point in the middle.
            float y = max == min ? (top + bottom) / 2 : top + (bottom - top) * (max - temps[i]) / (float) (max - min);
            // Colour and width are set again for each point because the same paint is switched to
            // white for the label below.
            mPaint.setColor(color);
            mPaint.setStrokeWidth(mLineWidth);
            // Each point is joined to the one before it, so the first point gets only its dot.
            if (i > 0) {
                canvas.drawLine(prevX, prevY, x, y, mPaint);
            }
            canvas.drawCircle(x, y, mPointRadius, mPaint);
            mPaint.setColor(Color.WHITE);
            // A label above lifts its baseline by a point diameter plus the descent, so the glyphs
            // end over the dot. A label below lowers it by a point diameter minus the ascent
            // (which is negative), so the glyph tops start under the dot.
            float textY = labelAbove ? y - mPointRadius * 2 - fm.descent : y + mPointRadius * 2 - fm.ascent;
            canvas.drawText(temps[i] + "°", x, textY, mPaint);
            prevX = x;
            prevY = y;
        }
    }
}
