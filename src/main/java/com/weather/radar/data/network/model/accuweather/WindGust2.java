/*
 * Holds a Direction plus a Metric speed mapped from "Direction" and "Speed"; its fields match
 * Wind2 exactly, but the two classes share no type.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class WindGust2 {
    @SerializedName("Direction")
    private Direction direction;

    @SerializedName("Speed")
    private Metric speed;

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public Metric getSpeed() {
        return speed;
    }

    public void setSpeed(Metric speed) {
        this.speed = speed;
    }
}
