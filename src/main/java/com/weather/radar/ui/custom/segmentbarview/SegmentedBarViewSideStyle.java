/*
 * Integer codes for the side shape of a segmented bar: normal, rounded or angled.
 */
package com.weather.radar.ui.custom.segmentbarview;

public class SegmentedBarViewSideStyle {
    public static final int NORMAL = 0x00;
    public static final int ROUNDED = 0x01;
    public static final int ANGLE = 0x02;
}
