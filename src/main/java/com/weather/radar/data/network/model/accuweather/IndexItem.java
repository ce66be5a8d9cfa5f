/*
 * Both parts share the Metric type, a value plus its unit; LocationWeatherRealm reads only
 * getMetric.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One value given in both unit systems.
 */
public class IndexItem {
    @SerializedName("Metric")
    private Metric metric;

    @SerializedName("Imperial")
    private Metric imperial;

    public Metric getMetric() {
        return metric;
    }

    public Metric getImperial() {
        return imperial;
    }
}
