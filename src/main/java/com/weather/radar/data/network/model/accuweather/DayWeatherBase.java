/*
 * Gson target for the day or night part of a daily forecast. FullDayRealm passes it to
 * DayItemRealm.setData and reads its wind separately. Missing numeric keys stay 0, and a missing
 * text or wind stays null.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * The day or the night half of a daily forecast entry.
 */
public class DayWeatherBase {
    @SerializedName("Icon")
    private int icon;

    @SerializedName("IconPhrase")
    private String iconPhrase;

    @SerializedName("LongPhrase")
    private String longPhrase;

    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;

    @SerializedName("RainProbability")
    private int rainProbability;

    /**
     * The same Wind2 type the hourly forecast uses, unlike the Wind of the current conditions.
     */
    @SerializedName("Wind")
    private Wind2 wind;

    public int getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public String getLongPhrase() {
        return longPhrase;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    public Wind2 getWind() {
        return wind;
    }
}
