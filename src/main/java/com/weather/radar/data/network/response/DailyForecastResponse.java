/*
 * Holds a Headline plus the DailyForcastItem list from the "Headline" and "DailyForecasts" keys.
 * The getter returns the stored ArrayList itself, so edits made by a caller change this response,
 * and a missing key leaves the list null.
 */
package com.weather.radar.data.network.response;

import com.google.gson.annotations.SerializedName;
import com.weather.radar.data.network.model.accuweather.DailyForcastItem;
import com.weather.radar.data.network.model.accuweather.Headline;

import java.util.ArrayList;

public class DailyForecastResponse {
    @SerializedName("Headline")
    private Headline Headline;

    @SerializedName("DailyForecasts")
    private ArrayList<DailyForcastItem> DailyForecasts;

    public Headline getHeadline() {
        return Headline;
    }

    public void setHeadline(Headline headline) {
        this.Headline = headline;
    }

    public ArrayList<DailyForcastItem> getDailyForecasts() {
        return DailyForecasts;
    }

    public void setDailyForecasts(ArrayList<DailyForcastItem> dailyForecasts) {
        this.DailyForecasts = dailyForecasts;
    }
}
