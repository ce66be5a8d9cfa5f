package com.weather.radar.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.radar.data.network.model.air.Data;

/**
 * The air-quality feed answer, {"status":"ok","data":{"aqi":N,...}}; only data is read.
 */
public class AirQualityIndexResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
