/*
 * Gson target for one day of the daily forecast. FullDayRealm.setData reads every getter: the
 * date, the minimum and maximum temperature, the day and night halves, the sun, the moon with its
 * set time, and the hours of sun. A key missing from the JSON leaves its field null, or 0 for
 * hoursOfSun.
 */
package com.weather.radar.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily forecast; Date is the ISO-8601 string of the JSON, offset included.
 */
public class DailyForcastItem {
    @SerializedName("Date")
    private String date;

    @SerializedName("Temperature")
    private Temperature temperature;

    @SerializedName("Day")
    private DayWeatherBase day;

    @SerializedName("Night")
    private DayWeatherBase night;

    @SerializedName("Sun")
    private Sun sun;

    @SerializedName("Moon")
    private Moon moon;

    @SerializedName("HoursOfSun")
    private float hoursOfSun;

    public String getDate() {
        return date;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public DayWeatherBase getDay() {
        return day;
    }

    public DayWeatherBase getNight() {
        return night;
    }

    public Sun getSun() {
        return sun;
    }

    public Moon getMoon() {
        return moon;
    }

    public float getHoursOfSun() {
        return hoursOfSun;
    }
}
