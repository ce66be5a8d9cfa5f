/*
 * Gson target for one entry of the hourly forecast array. HourRealm.setData reads every getter and
 * keeps the time twice, as the DateTime string and as EpochDateTime. Missing numbers read as 0 and
 * missing objects as null, which HourRealm then dereferences.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the hourly forecast. Temperatures are single Metric values here, not IndexItems.
 */
public class HourlyForecastItem {
    @SerializedName("DateTime")
    private String dateTime;

    @SerializedName("EpochDateTime")
    private long epochDateTime;

    @SerializedName("WeatherIcon")
    private int weatherIcon;

    @SerializedName("IconPhrase")
    private String iconPhrase;

    @SerializedName("Temperature")
    private Metric temperature;

    @SerializedName("RealFeelTemperature")
    private Metric realFeelTemperature;

    /**
     * The wind has the Wind2 shape shared with the day and night halves of the daily forecast.
     */
    @SerializedName("Wind")
    private Wind2 wind;

    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;

    public String getDateTime() {
        return dateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public Metric getTemperature() {
        return temperature;
    }

    public Metric getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public Wind2 getWind() {
        return wind;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }
}
