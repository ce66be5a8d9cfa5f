/*
 * Stand-in for the MPAndroidChart chart component base. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
    }
}
