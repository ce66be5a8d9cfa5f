/*
 * Integer codes choosing one-sided or two-sided side text for a segmented bar.
 */
package com.weather.radar.ui.custom.segmentbarview;

public class SegmentedBarViewSideTextStyle {
    public static final int ONE_SIDED = 0x00;
    public static final int TWO_SIDED = 0x01;
}
