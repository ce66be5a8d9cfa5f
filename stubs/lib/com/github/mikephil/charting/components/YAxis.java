/*
 * Stand-in for the MPAndroidChart y axis. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawZeroLine(boolean enabled) {
    }
}
