/*
 * Holds one wind reading as six speed values, one per unit suffix, plus a direction string, all
 * given in one constructor call. No speed is derived from another: each is stored as passed, so
 * changing one unit through its setter leaves the other five unchanged.
 */
package com.weather.radar.data.mapping;

public class WindMapping {
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    private float speedUnit_FTS;
    /**
     * direction is a free-form string that is neither checked nor normalised here.
     */
    private String direction;

    public WindMapping(float speedUnit_KMH, float speedUnit_KPH, float speedUnit_MPH, float speedUnit_MS, float speedUnit_BEA, float speedUnit_FTS, String direction) {
        this.speedUnit_KMH = speedUnit_KMH;
        this.speedUnit_KPH = speedUnit_KPH;
        this.speedUnit_MPH = speedUnit_MPH;
        this.speedUnit_MS = speedUnit_MS;
        this.speedUnit_BEA = speedUnit_BEA;
        this.speedUnit_FTS = speedUnit_FTS;
        this.direction = direction;
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    /**
     * speedUnit_FTS has a getter but no setter, so it keeps its constructor value while the other
     * speeds can be replaced.
     */
    public float getSpeedUnit_FTS() {
        return speedUnit_FTS;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
