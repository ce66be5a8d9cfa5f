package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Rise and set times as the ISO-8601 strings of the JSON, offset included.
 */
public class AstronomyBase {
    @SerializedName("Rise")
    private String rise;

    @SerializedName("Set")
    private String set;

    public String getRise() {
        return rise;
    }

    public String getSet() {
        return set;
    }
}
