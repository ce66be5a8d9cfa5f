/*
 * Stand-in for the MPAndroidChart chart description. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
