/*
 * Declares the storage operations the weather data layer performs on a Realm database. Forecast
 * data (current conditions, daily, hourly and an air-quality index) is keyed by a location key.
 * Saved places are keyed by a place id. App-wide settings, units, features, language and
 * notification switches are updated here as well. Reads return mapping objects, either directly or
 * as an RxJava Observable.
 */
package com.weather.radar.data.realm;

import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;
import com.weather.radar.data.network.response.CurrentConditionResponse;
import com.weather.radar.data.network.response.DailyForecastResponse;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public interface RealmHelper {
    void insertCurrentCondition(String locationKey, CurrentConditionResponse response);

    void updateAiq(String locationKey, int aqi);

    void updateLatLon(String locationKey, double lat, double lon);

    void insertForecast(String locationKey, DailyForecastResponse response);

    /**
     * Hourly forecast items for one location key arrive as a list rather than a single response
     * object.
     */
    void insert72Hours(String locationKey, ArrayList<HourlyForecastItem> response);

    void initSetting();

    boolean isPlaceExist(String placeId);

    void updateLocationKey(String placeId, String locatonKey);

    /**
     * Each boolean picks one of two unit options, while speed and pressure take an int, so they
     * can select among more than two.
     */
    void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure);

    void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind);

    void updateLanguage(String languageCode);

    void updateTimeJob(long timeMinus);

    /**
     * Writes every kind of forecast data for one location key in a single call: daily, current,
     * hourly and the air-quality index.
     */
    void updateAllData(String locationKey, DailyForecastResponse dailyResponse, CurrentConditionResponse currentConditionResponse, ArrayList<HourlyForecastItem> hourlyForecastItems, int aqi);

    void updatePlaceName(String placeId, String placeName);

    void removePlace(String placeId);

    void updateDailyNoti(boolean isActive);

    void updateOnGoingNoti(boolean isActive);

    /**
     * isCurrentLocation true adds the current-location page "0" in place of the given place.
     */
    void addNewPlace(Place place, boolean isCurrentLocation);

    /**
     * Keyed by place id and also sets the place name, whereas updateLatLon is keyed by location
     * key and changes only coordinates.
     */
    void updateLatLng(String placeId, String placeName, double lat, double lng);

    List<LocationWeatherMapping> getLocations();

    LocationWeatherMapping getLocationDataById(String locationKey);

    /**
     * Same lookup as getLocationDataById, but delivered as an RxJava Observable for asynchronous
     * subscribers.
     */
    Observable<LocationWeatherMapping> getLocationDataOb(String locationKey);

    SettingMapping getSetting();

    /**
     * Exposes the underlying Realm instance for direct queries outside these methods.
     */
    Realm getRealm();
}
