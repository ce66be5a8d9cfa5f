/*
 * Gson target for the current-conditions answer. LocationWeatherRealm.setData reads every getter
 * and takes the metric half of each IndexItem, so every IndexItem and the wind must be present or
 * the copy throws. Field names start with capitals like the JSON keys, but SerializedName is what
 * binds them.
 */
package com.weather.radar.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.radar.data.network.model.accuweather.IndexItem;
import com.weather.radar.data.network.model.accuweather.Wind;

/**
 * One entry of the current-conditions array. The readings are IndexItems, each holding a metric
 * and an imperial value.
 */
public class CurrentConditionResponse {
    @SerializedName("WeatherText")
    private String WeatherText;
    @SerializedName("WeatherIcon")
    private int WeatherIcon;
    @SerializedName("Temperature")
    private IndexItem Temperature;
    @SerializedName("RealFeelTemperature")
    private IndexItem RealFeelTemperature;
    @SerializedName("RelativeHumidity")
    private int RelativeHumidity;
    @SerializedName("DewPoint")
    private IndexItem DewPoint;
    /**
     * Typed as Wind, not the Wind2 that the forecasts use.
     */
    @SerializedName("Wind")
    private Wind Wind;
    /**
     * Bound as int and copied unchanged into the page's uvIndex.
     */
    @SerializedName("UVIndex")
    private int UVIndex;
    @SerializedName("Visibility")
    private IndexItem Visibility;
    @SerializedName("Pressure")
    private IndexItem Pressure;

    public String getWeatherText() {
        return WeatherText;
    }

    public int getWeatherIcon() {
        return WeatherIcon;
    }

    public IndexItem getTemperature() {
        return Temperature;
    }

    public IndexItem getRealFeelTemperature() {
        return RealFeelTemperature;
    }

    public int getRelativeHumidity() {
        return RelativeHumidity;
    }

    public IndexItem getDewPoint() {
        return DewPoint;
    }

    public Wind getWind() {
        return Wind;
    }

    public int getUVIndex() {
        return UVIndex;
    }

    public IndexItem getVisibility() {
        return Visibility;
    }

    public IndexItem getPressure() {
        return Pressure;
    }
}
