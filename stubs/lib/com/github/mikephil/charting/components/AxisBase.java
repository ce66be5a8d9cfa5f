/*
 * Stand-in for the MPAndroidChart axis base. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public void setDrawGridLines(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setAxisMinimum(float min) {
    }

    public void removeAllLimitLines() {
    }
}
