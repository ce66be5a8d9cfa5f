/*
 * Stand-in for the MPAndroidChart limit line. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public class LimitLine {
    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setTextSize(float size) {
    }
}
