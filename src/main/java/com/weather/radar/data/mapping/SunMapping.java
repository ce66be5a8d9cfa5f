/*
 * Carries sunrise and sunset values as strings, plus a float count of hours of sun, all set in one
 * constructor call and changeable through setters.
 */
package com.weather.radar.data.mapping;

public class SunMapping {
    /**
     * The fields begin with a capital letter, so in the constructor and setters the lowercase
     * parameters are separate names and the assignments need no this.
     */
    private String SunEpochRise;
    private String SunEpochSet;
    private float HoursOfSun;

    public SunMapping(String sunEpochRise, String sunEpochSet, float hoursOfSun) {
        SunEpochRise = sunEpochRise;
        SunEpochSet = sunEpochSet;
        HoursOfSun = hoursOfSun;
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    public void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    public void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }
}
