/*
 * Holds one day's moon data: rise and set times, age, phase text, and the times of the next full
 * and new moon. The times are kept as Strings, and each field has a getter and a setter.
 */
package com.weather.radar.data.mapping;

public class MoonMapping {

    private String MoonEpochRise;
    private String MoonEpochSet ;
    /**
     * The only numeric field; every time-related value in this class is a String.
     */
    private int MoonAge ;
    private String MoonPharse ;
    private String MoonEpochFull ;
    private String MoonEpochNew ;

    /**
     * Five of the six parameters are Strings and are matched only by position. Swapping rise and
     * set, or full and new, compiles without warning and stores the times under the wrong names.
     */
    public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse, String moonEpochFull, String moonEpochNew) {
        MoonEpochRise = moonEpochRise;
        MoonEpochSet = moonEpochSet;
        MoonAge = moonAge;
        MoonPharse = moonPharse;
        MoonEpochFull = moonEpochFull;
        MoonEpochNew = moonEpochNew;
    }

    public String getMoonEpochRise() {
        return MoonEpochRise;
    }

    public void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public String getMoonEpochSet() {
        return MoonEpochSet;
    }

    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public int getMoonAge() {
        return MoonAge;
    }

    public void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    public String getMoonPharse() {
        return MoonPharse;
    }

    public void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }

    public String getMoonEpochFull() {
        return MoonEpochFull;
    }

    public void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    public String getMoonEpochNew() {
        return MoonEpochNew;
    }

    public void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }

}
