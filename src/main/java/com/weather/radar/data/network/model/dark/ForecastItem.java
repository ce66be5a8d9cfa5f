/*
 * Holds a summary, an icon string and a BaseWeather list from JSON; with no accessors, only
 * reflection can reach them.
 */
package com.weather.radar.data.network.model.dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForecastItem {
    @SerializedName("summary")
    private String summary;
    @SerializedName("icon")
    private String icon;
    @SerializedName("data")
    private List<BaseWeather> data;

}
