/*
 * Moon entry of a daily forecast: the rise and set times from AstronomyBase, plus the phase name
 * and the age from the JSON.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Moon extends AstronomyBase {
    @SerializedName("Phase")
    private String phase;

    @SerializedName("Age")
    private int age;

    public String getPhase() {
        return phase;
    }

    public int getAge() {
        return age;
    }
}
