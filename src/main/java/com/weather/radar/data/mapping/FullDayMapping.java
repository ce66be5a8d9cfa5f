/*
 * Read-only model of one forecast day. It groups the date, minimum and maximum temperatures, the
 * day and night parts, and sun and moon data. Every value is fixed by the constructor and exposed
 * only through getters.
 */
package com.weather.radar.data.mapping;

public class FullDayMapping {

    private String EpochDate ;
    private TempMapping minTemp ;
    private TempMapping maxTemp ;
    private DayItemMapping day;
    private DayItemMapping night;
    private SunMapping sunRealm;
    private MoonMapping moonRealm;

    /**
     * minTemp and maxTemp share the TempMapping type, and day and night share the DayItemMapping
     * type, so swapping either pair still compiles. The date arrives as a String, not a number.
     */
    public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day,
                          DayItemMapping night, SunMapping sunRealm, MoonMapping moonRealm) {
        EpochDate = epochDate;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.day = day;
        this.night = night;
        this.sunRealm = sunRealm;
        this.moonRealm = moonRealm;
    }

    public String getEpochDate() {
        return EpochDate;
    }

    public TempMapping getMinTemp() {
        return minTemp;
    }

    public TempMapping getMaxTemp() {
        return maxTemp;
    }

    public DayItemMapping getDay() {
        return day;
    }

    public DayItemMapping getNight() {
        return night;
    }

    public SunMapping getSunRealm() {
        return sunRealm;
    }

    public MoonMapping getMoonRealm() {
        return moonRealm;
    }
}
