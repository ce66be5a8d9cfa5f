/*
 * Stores one page's place, coordinates and weather in Realm, keyed by pageId. AppRealmHelper
 * creates the row with the place data. It then fills the current conditions through setData, the
 * hour and day lists through getHours and getDays, and aqiIndex and lastupdate through their
 * setters. map2Model copies everything into a LocationWeatherMapping, checking each nested weather
 * object for null and mapping every hour and day entry.
 */
package com.weather.radar.data.db;

import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.network.response.CurrentConditionResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/**
 * Realm entity for one page: "0" is the current location, any other page id is the place id.
 * The weather parts stay null until the first update.
 */
public class LocationWeatherRealm extends RealmObject {
    /**
     * As the primary key, copyToRealmOrUpdate with an existing pageId overwrites that row instead
     * of adding a second one.
     */
    @PrimaryKey
    private String pageId;
    private String locationKey;
    private TempRealm currentTemp;
    private String place;
    private double lat;
    private double lng;
    /**
     * Sort key of getLocations, so pages are listed oldest first.
     */
    private long createDate;
    private String placeName;
    /**
     * AppRealmHelper replaces both lists wholesale: it clears them, then adds one entry per feed
     * item.
     */
    private RealmList<HourRealm> hours;
    private RealmList<FullDayRealm> days;
    private int humidity;
    private int uvIndex;
    private VisibilityRealm visibility;
    private TempRealm dewPoint;
    private PreesureRealm preesure;
    private TempRealm realFeelTemp;
    private WindRealm wind;
    /**
     * Stays 0 until an air-quality value is written.
     */
    private int aqiIndex;
    /**
     * Milliseconds from System.currentTimeMillis, set only by AppRealmHelper.updateAllData; 0
     * means that method has never run for this page.
     */
    private long lastupdate;
    private String weatherCurrentText;
    private int currentWeatherIcon;

    /**
     * A new page has no location key, no weather and lastupdate 0.
     */
    public LocationWeatherRealm() {
        // Set at construction, so a row replaced through copyToRealmOrUpdate takes the newer time
        // and moves to the end of getLocations.
        this.createDate = System.currentTimeMillis();
        this.locationKey = "";
        // The lists start empty rather than null, so map2Model and the helper can loop over them
        // on a page with no forecast yet.
        this.hours = new RealmList<>();
        this.days = new RealmList<>();
    }

    /**
     * Copies the current conditions; the metric value is taken for every reading.
     */
    public void setData(CurrentConditionResponse response) {
        // Each reading becomes a fresh nested object; every part of the response read below must
        // be present, or the first missing one throws before later fields are set.
        currentTemp = new TempRealm();
        currentTemp.setData(response.getTemperature().getMetric());
        realFeelTemp = new TempRealm();
        realFeelTemp.setData(response.getRealFeelTemperature().getMetric());
        dewPoint = new TempRealm();
        dewPoint.setData(response.getDewPoint().getMetric());
        visibility = new VisibilityRealm();
        visibility.setData(response.getVisibility());
        preesure = new PreesureRealm();
        preesure.setData(response.getPressure().getMetric());
        wind = new WindRealm();
        wind.setData(response.getWind());
        humidity = response.getRelativeHumidity();
        uvIndex = response.getUVIndex();
        weatherCurrentText = response.getWeatherText();
        currentWeatherIcon = response.getWeatherIcon();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public RealmList<HourRealm> getHours() {
        return hours;
    }

    public RealmList<FullDayRealm> getDays() {
        return days;
    }

    public void setAqiIndex(int aqiIndex) {
        this.aqiIndex = aqiIndex;
    }

    public void setLastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    /**
     * Weather parts not loaded yet map to null; the hour and day lists are never null. There is
     * no category, so it maps to null.
     */
    public LocationWeatherMapping map2Model(){
        ArrayList<HourMapping> hourMappings = new ArrayList<>();
        for (HourRealm hour : hours) {
            hourMappings.add(hour.map2Model());
        }
        ArrayList<FullDayMapping> dayMappings = new ArrayList<>();
        for (FullDayRealm day : days) {
            dayMappings.add(day.map2Model());
        }
        return new LocationWeatherMapping(pageId, locationKey,
                currentTemp != null ? currentTemp.map2Model() : null,
                place, null, lat, lng, createDate, placeName, hourMappings, dayMappings, humidity, uvIndex,
                visibility != null ? visibility.map2Model() : null,
                dewPoint != null ? dewPoint.map2Model() : null,
                preesure != null ? preesure.map2Model() : null,
                realFeelTemp != null ? realFeelTemp.map2Model() : null,
                wind != null ? wind.map2Model() : null,
                aqiIndex, lastupdate, weatherCurrentText, currentWeatherIcon);
    }
}
