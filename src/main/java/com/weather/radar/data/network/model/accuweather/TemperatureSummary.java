/*
 * Groups three MinMaxIndex ranges covering the past 6, 12 and 24 hours, mapped by Gson from the
 * matching PastNHourRange keys. Each getter returns the stored reference itself, so a change made
 * through it shows in this object, and a range the JSON omits reads as null.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class TemperatureSummary {
    @SerializedName("Past6HourRange")
    private MinMaxIndex past6HourRange;

    @SerializedName("Past12HourRange")
    private MinMaxIndex past12HourRange;

    @SerializedName("Past24HourRange")
    private MinMaxIndex past24HourRange;

    public MinMaxIndex getPast6HourRange() {
        return past6HourRange;
    }

    public void setPast6HourRange(MinMaxIndex past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public MinMaxIndex getPast12HourRange() {
        return past12HourRange;
    }

    public void setPast12HourRange(MinMaxIndex past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public MinMaxIndex getPast24HourRange() {
        return past24HourRange;
    }

    public void setPast24HourRange(MinMaxIndex past24HourRange) {
        this.past24HourRange = past24HourRange;
    }
}
