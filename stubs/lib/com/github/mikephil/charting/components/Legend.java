/*
 * Stand-in for the MPAndroidChart legend. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public void setForm(LegendForm form) {
    }

    public enum LegendForm {
        CIRCLE
    }
}
