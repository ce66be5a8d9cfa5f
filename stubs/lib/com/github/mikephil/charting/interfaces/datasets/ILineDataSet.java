/*
 * Stand-in for the MPAndroidChart line data set interface. MPAndroidChart is not served; it is a renderer, and this plain stand-in draws nothing.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
