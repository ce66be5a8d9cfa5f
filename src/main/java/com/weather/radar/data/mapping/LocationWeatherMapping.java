/*
 * Read-only snapshot of everything shown for one saved location. It includes identity and position
 * (page id, location key, place, category, coordinates, creation time), current conditions
 * (temperature, real feel, dew point, humidity, UV, visibility, pressure, wind, AQI, text and
 * icon), and the hourly and daily forecast lists. The constructor sets all twenty-two fields, and
 * the class exposes only getters.
 */
package com.weather.radar.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {

    private String pageId;
    private String locationKey ;
    private TempMapping currentTemp;
    private String place ;
    private String category ;
    /**
     * lat and lng are plain doubles with no range check here, so any value the caller passes is
     * kept.
     */
    private double lat ;
    private double lng ;
    private long createDate;

    private String placeName ;
    /**
     * The hours and days lists are stored by reference, not copied.
     */
    private ArrayList<HourMapping> hours ;
    private ArrayList<FullDayMapping> days ;
    private int humidity ;
    private int uvIndex ;
    private VisibilityMapping visibility;
    private TempMapping dewPoint;
    private PreesureMapping preesure;
    private TempMapping realFeelTemp;
    private WindMapping wind;
    private int aqiIndex;
    /**
     * lastupdate is separate from createDate: one marks when the data was refreshed, the other
     * when the location entry was created, and this class sets each only once, from its own
     * parameter.
     */
    private long lastupdate ;
    private String weatherCurrentText ;
    private int currentWeatherIcon ;

    /**
     * Parameters match fields by position only. Several neighbours share a type (lat/lng doubles,
     * humidity/uvIndex ints, createDate and lastupdate longs, and currentTemp, dewPoint and
     * realFeelTemp as TempMapping), so a misordered call still compiles and silently mixes up
     * values. The order here must stay in step with every caller.
     */
    public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place, String category,
                                  double lat, double lng, long createDate, String placeName,
                                  ArrayList<HourMapping> hours, ArrayList<FullDayMapping> days, int humidity, int uvIndex,
                                  VisibilityMapping visibility, TempMapping dewPoint, PreesureMapping preesure,
                                  TempMapping realFeelTemp, WindMapping wind, int aqiIndex, long lastupdate,
                                  String weatherCurrentText, int currentWeatherIcon)
    {

        this.pageId = pageId;
        this.locationKey = locationKey;
        this.currentTemp = currentTemp;
        this.place = place;
        this.category = category;
        this.lat = lat;
        this.lng = lng;
        this.createDate = createDate;
        this.placeName = placeName;
        this.hours = hours;
        this.days = days;
        this.humidity = humidity;
        this.uvIndex = uvIndex;
        this.visibility = visibility;
        this.dewPoint = dewPoint;
        this.preesure = preesure;
        this.realFeelTemp = realFeelTemp;
        this.wind = wind;
        this.aqiIndex = aqiIndex;
        this.lastupdate = lastupdate;
        this.weatherCurrentText = weatherCurrentText;
        this.currentWeatherIcon = currentWeatherIcon;
    }



    public String getPageId() {
        return pageId;
    }

    public String getLocationKey() {
        return locationKey;
    }

    public TempMapping getCurrentTemp() {
        return currentTemp;
    }

    public String getPlace() {
        return place;
    }

    public String getCategory() {
        return category;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getPlaceName() {
        return placeName;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * snapshot as well. The same holds for getDays.
     */
    public ArrayList<HourMapping> getHours() {
        return hours;
    }

    public ArrayList<FullDayMapping> getDays() {
        return days;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public VisibilityMapping getVisibility() {
        return visibility;
    }

    public TempMapping getDewPoint() {
        return dewPoint;
    }

    public PreesureMapping getPreesure() {
        return preesure;
    }

    public TempMapping getRealFeelTemp() {
        return realFeelTemp;
    }

    public WindMapping getWind() {
        return wind;
    }

    public int getAqiIndex() {
        return aqiIndex;
    }

    public long getLastupdate() {
        return lastupdate;
    }

    public String getWeatherCurrentText() {
        return weatherCurrentText;
    }

    public int getCurrentWeatherIcon() {
        return currentWeatherIcon;
    }
}
