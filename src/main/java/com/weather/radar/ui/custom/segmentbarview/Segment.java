package com.weather.radar.ui.custom.segmentbarview;

/**
 * One range of a SegmentedBarView: values from min up to, not including, max, drawn in color with
 * descriptionText under it.
 */
public class Segment {
    private int minValue;
    private int maxValue;
    private String descriptionText;
    private int color;

    public Segment(int minValue, int maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public int getColor() {
        return color;
    }
}
