/*
 * Packs unit choices as four boolean flags and two int codes. Some getters are named differently
 * from their fields: isCDegreeUnit returns temperature, is12HFormat returns timeFormat and isKmh
 * returns distance.
 */
package com.weather.radar.data.mapping;

public class UnitsSettingMapping {
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    /**
     * speed and pressure are ints rather than flags, so each can select among more than two
     * options; this class gives no meaning to the numbers.
     */
    private int speed;
    private boolean distance;
    private int pressure;

    /**
     * Four of the six arguments are booleans, so passing them in the wrong order still compiles
     * and silently changes the stored choices.
     */
    public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.distance = distance;
        this.pressure = pressure;
    }

    public boolean isCDegreeUnit() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean is12HFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isKmh() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
}
