/*
 * Pairs a Direction with a speed held as an IndexItem, both filled by Gson from the "Direction"
 * and "Speed" keys.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Wind {
    @SerializedName("Direction")
    private Direction direction;

    /**
     * Speed is an IndexItem here, whereas Wind2 and WindGust2 store it as a Metric.
     */
    @SerializedName("Speed")
    private IndexItem speed;

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public IndexItem getSpeed() {
        return speed;
    }

    public void setSpeed(IndexItem speed) {
        this.speed = speed;
    }

}
