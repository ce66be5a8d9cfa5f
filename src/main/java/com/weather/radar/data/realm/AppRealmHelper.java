/*
 * Realm side of the data layer for weather pages and settings. Each write opens the default Realm,
 * finds the LocationWeatherRealm whose pageId matches the argument, or the single SettingRealm,
 * and changes it inside executeTransaction; a page that is not found is left alone. Feed responses
 * become Realm objects through their setData methods. Reads go back through map2Model, so callers
 * get mapping objects. Settings updates expect initSetting to have created the settings row first.
 */
package com.weather.radar.data.realm;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.data.db.FullDayRealm;
import com.weather.radar.data.db.HourRealm;
import com.weather.radar.data.db.LocationWeatherRealm;
import com.weather.radar.data.db.SettingRealm;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.network.model.accuweather.DailyForcastItem;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;
import com.weather.radar.data.network.response.CurrentConditionResponse;
import com.weather.radar.data.network.response.DailyForecastResponse;
import com.weather.radar.di.ApplicationContext;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * RealmHelper over the default Realm, which the application configures before first use. Every
 * location method takes the page id: "0" for the current location, otherwise the place id. Each
 * write is one transaction, after which Realm notifies its change listeners.
 */
@Singleton
public class AppRealmHelper implements RealmHelper {

    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
    }

    /**
     * pageId is the primary key, so at most one row matches; null means there is no such page.
     */
    private static LocationWeatherRealm findLocation(Realm realm, String pageId) {
        return realm.where(LocationWeatherRealm.class).equalTo("pageId", pageId).findFirst();
    }

    /**
     * The argument named locationKey is compared with pageId, not with the stored locationKey
     * field.
     */
    @Override
    public void insertCurrentCondition(String locationKey, CurrentConditionResponse response) {
        // executeTransaction commits when the lambda returns and cancels the whole transaction if
        // it throws, so a response missing a part leaves the row as it was.
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                location.setData(response);
            }
        });
    }

    @Override
    public void updateAiq(String locationKey, int aqi) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                location.setAqiIndex(aqi);
            }
        });
    }

    @Override
    public void updateLatLon(String locationKey, double lat, double lon) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                location.setLat(lat);
                location.setLng(lon);
            }
        });
    }

    @Override
    public void insertForecast(String locationKey, DailyForecastResponse response) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                setDays(location, response);
            }
        });
    }

    @Override
    public void insert72Hours(String locationKey, ArrayList<HourlyForecastItem> response) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                setHours(location, response);
            }
        });
    }

    /**
     * Clearing first makes the list hold exactly this response's days, in feed order; adding an
     * unmanaged FullDayRealm to the managed list copies it into Realm.
     */
    private static void setDays(LocationWeatherRealm location, DailyForecastResponse response) {
        location.getDays().clear();
        for (DailyForcastItem item : response.getDailyForecasts()) {
            FullDayRealm day = new FullDayRealm();
            day.setData(item);
            location.getDays().add(day);
        }
    }

    private static void setHours(LocationWeatherRealm location, ArrayList<HourlyForecastItem> items) {
        // Same clear-then-fill pattern as setDays; an empty list leaves the page with no hours.
        location.getHours().clear();
        for (HourlyForecastItem item : items) {
            HourRealm hour = new HourRealm();
            hour.setData(item);
            location.getHours().add(hour);
        }
    }

    /**
     * Creates the one SettingRealm, with every part at its defaults, when none is stored yet.
     */
    @Override
    public void initSetting() {
        getRealm().executeTransaction(realm -> {
            // A second call finds the existing row and writes nothing.
            if (realm.where(SettingRealm.class).findFirst() == null) {
                realm.copyToRealmOrUpdate(new SettingRealm());
            }
        });
    }

    @Override
    public boolean isPlaceExist(String placeId) {
        // Runs synchronously on the calling thread's Realm, outside any transaction.
        return findLocation(getRealm(), placeId) != null;
    }

    @Override
    public void updateLocationKey(String placeId, String locatonKey) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, placeId);
            if (location != null) {
                location.setLocationKey(locatonKey);
            }
        });
    }

    /**
     * The arguments go on in the order callers pass them: temperature, time format,
     * precipitation, speed, distance, pressure.
     */
    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        // The findFirst result is dereferenced, so this throws if initSetting never ran; the same
        // holds for every settings update below.
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateUnits(temperature, timeFormat, preciptitation, speed, distance, pressure));
    }

    /**
     * The arguments go on in the order callers pass them, which is the order of
     * FeatureSettingRealm.update.
     */
    @Override
    public void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateFeature(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind));
    }

    @Override
    public void updateLanguage(String languageCode) {
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateLanguage(languageCode));
    }

    @Override
    public void updateTimeJob(long timeMinus) {
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateTimeJob(timeMinus));
    }

    /**
     * Replaces days, current conditions, hours and air quality in one transaction and stamps
     * lastupdate with the current time.
     */
    @Override
    public void updateAllData(String locationKey, DailyForecastResponse dailyResponse, CurrentConditionResponse currentConditionResponse, ArrayList<HourlyForecastItem> hourlyForecastItems, int aqi) {
        // Because all five parts share one transaction, change listeners fire once, and a failure
        // in any part rolls back the rest, lastupdate included.
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, locationKey);
            if (location != null) {
                setDays(location, dailyResponse);
                location.setData(currentConditionResponse);
                setHours(location, hourlyForecastItems);
                location.setAqiIndex(aqi);
                // Stamped last, so lastupdate moves only when days, conditions, hours and air
                // quality were all written.
                location.setLastupdate(System.currentTimeMillis());
            }
        });
    }

    /**
     * Sets the place shown for the page.
     */
    @Override
    public void updatePlaceName(String placeId, String placeName) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, placeId);
            if (location != null) {
                // place and placeName get the same text.
                location.setPlace(placeName);
                location.setPlaceName(placeName);
            }
        });
    }

    @Override
    public void removePlace(String placeId) {
        // findAll plus deleteAllFromRealm removes the matching row; with no match it deletes
        // nothing.
        getRealm().executeTransaction(realm ->
                realm.where(LocationWeatherRealm.class).equalTo("pageId", placeId).findAll().deleteAllFromRealm());
    }

    @Override
    public void updateDailyNoti(boolean isActive) {
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateDailyShow(isActive));
    }

    @Override
    public void updateOnGoingNoti(boolean isActive) {
        getRealm().executeTransaction(realm ->
                realm.where(SettingRealm.class).findFirst().updateOnGoingShow(isActive));
    }

    /**
     * Callers pass true to create the current-location page "0", which has no place yet, and
     * false to add the given place under its id, name and coordinates.
     */
    @Override
    public void addNewPlace(Place place, boolean isCurrentLocation) {
        // Built unmanaged outside the transaction and copied in at the end; its new createDate
        // places it last in getLocations.
        LocationWeatherRealm location = new LocationWeatherRealm();
        if (isCurrentLocation) {
            location.setPageId("0");
            // Page "0" starts at -1, -1; updateLatLon or updateLatLng can write real coordinates
            // later.
            location.setLat(-1);
            location.setLng(-1);
        } else {
            // place must be non-null here, with a name and a LatLng.
            location.setPageId(place.getId());
            location.setPlace(place.getName());
            location.setPlaceName(place.getName());
            location.setLat(place.getLatLng().latitude);
            location.setLng(place.getLatLng().longitude);
        }
        // copyToRealmOrUpdate replaces any row with the same pageId. Adding "0" a second time
        // therefore resets its weather, location key and lastupdate, and gives it a new
        // createDate.
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(location));
    }

    @Override
    public void updateLatLng(String placeId, String placeName, double lat, double lng) {
        getRealm().executeTransaction(realm -> {
            LocationWeatherRealm location = findLocation(realm, placeId);
            if (location != null) {
                location.setPlace(placeName);
                location.setPlaceName(placeName);
                location.setLat(lat);
                location.setLng(lng);
            }
        });
    }

    /**
     * All pages in the order they were created, so "0" comes first.
     */
    @Override
    public List<LocationWeatherMapping> getLocations() {
        List<LocationWeatherMapping> locations = new ArrayList<>();
        // Rows come in ascending createDate order, and each is turned into a new
        // LocationWeatherMapping through map2Model.
        for (LocationWeatherRealm location : getRealm().where(LocationWeatherRealm.class).sort("createDate").findAll()) {
            locations.add(location.map2Model());
        }
        return locations;
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String locationKey) {
        LocationWeatherRealm location = findLocation(getRealm(), locationKey);
        // Returns null for an unknown page.
        return location != null ? location.map2Model() : null;
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String locationKey) {
        // The query runs now, when the Observable is built, not on subscription; RxJava's just
        // rejects null, so the page must exist.
        return Observable.just(getLocationDataById(locationKey));
    }

    @Override
    public SettingMapping getSetting() {
        SettingRealm setting = getRealm().where(SettingRealm.class).findFirst();
        // null until initSetting has created the row.
        return setting != null ? setting.map2Model() : null;
    }

    /**
     * Always the same default instance, so a listener removed here is the one added.
     */
    @Override
    public Realm getRealm() {
        // Realm keeps one cached instance per thread and counts each getDefaultInstance call
        // against it.
        return Realm.getDefaultInstance();
    }
}
