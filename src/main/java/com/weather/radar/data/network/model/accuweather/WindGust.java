/*
 * Holds only a speed as an IndexItem, read by Gson from the "Speed" key, with no direction.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class WindGust {
   @SerializedName("Speed")
    private IndexItem speed;

    public IndexItem getSpeed() {
        return speed;
    }

    public void setSpeed(IndexItem speed) {
        this.speed = speed;
    }
}
