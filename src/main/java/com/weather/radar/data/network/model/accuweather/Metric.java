/*
 * One number with its unit as the JSON gives it; only the number has a getter, while unit and
 * unitType are bound without one.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Metric {
    @SerializedName("Value")
    private double value;

    @SerializedName("Unit")
    private String unit;

    @SerializedName("UnitType")
    private int unitType;

    public double getValue() {
        return value;
    }
}
