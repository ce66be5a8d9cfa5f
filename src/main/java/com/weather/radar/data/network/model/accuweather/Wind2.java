/*
 * Same shape as Wind, but the speed is held as a Metric rather than an IndexItem; Gson fills both
 * fields from "Direction" and "Speed", and a missing key leaves its field null.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

public class Wind2 {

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
