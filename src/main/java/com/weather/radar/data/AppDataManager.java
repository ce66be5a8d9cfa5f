/*
 * Acts as the app's single data access point: it implements DataManager by passing each call
 * straight to one of three injected helpers. ApiHelper handles remote weather, search, sun and
 * air-quality requests, RealmHelper handles stored places, forecasts and settings, and
 * PreferencesHelper handles simple counters and flags. The helpers are final and set once in the
 * constructor, and no other mutable state is kept, so any required call order comes only from the
 * helpers themselves. Most network methods first write a tag through LogUtils.LOG_API.
 * getPlaceName is the one method with logic of its own, turning a coordinate into a display name.
 */
package com.weather.radar.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.network.ApiHelper;
import com.weather.radar.data.network.model.accuweather.AlarmItem;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;
import com.weather.radar.data.network.model.accuweather.LanguageItem;
import com.weather.radar.data.network.response.AirQualityIndexResponse;
import com.weather.radar.data.network.response.AutoCompleteSearchResponse;
import com.weather.radar.data.network.response.CurrentConditionResponse;
import com.weather.radar.data.network.response.DailyForecastResponse;
import com.weather.radar.data.network.response.DarkSkyResponse;
import com.weather.radar.data.network.response.GeopositionSearchResponse;
import com.weather.radar.data.network.response.LocationByIPResponse;
import com.weather.radar.data.network.response.SunRiseSetResponse;
import com.weather.radar.data.prefs.PreferencesHelper;
import com.weather.radar.data.realm.RealmHelper;
import com.weather.radar.di.ApplicationContext;
import com.weather.radar.utils.LogUtils;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope makes the injector hand out one instance per component, so every caller shares
 * the same three helpers.
 */
@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";
    private final Context mContext;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final RealmHelper mRealmHelper;

    /**
     * Dagger builds the object through AppDataManager_Factory; the qualifier selects the
     * application-wide context, not an Activity.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context mContext, PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper, RealmHelper mRealmHelper) {
        this.mContext = mContext;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
        this.mRealmHelper = mRealmHelper;
    }

    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey, String apiKey, boolean details, String languageCode) {
        // LOG_API runs when the Observable is built, which may be before any subscription, so a
        // log line does not prove that a request was sent.
        LogUtils.LOG_API("getCurrentCondidion");
        return mApiHelper.getCurrentCondidion(locationKey,apiKey,details,languageCode);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String accessKey) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(accessKey);
    }

    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String accessKey, String query, String language) {
        // Unlike its neighbours, this method writes no LOG_API line.
        return mApiHelper.autoCompleteSearch(accessKey,query,language);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String accessKey, String q, String language) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(accessKey,q,language);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey,  String apiKey, boolean details, String languageCode, boolean isMetric) {
        LogUtils.LOG_API("getDailyForecast");
        // The isMetric flag goes through unchanged, so unit choice is left to the caller and the
        // API layer.
        return mApiHelper.getDailyForecast(locationKey,apiKey,details,languageCode,isMetric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details, String languageCode, boolean isMetric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey,apiKey,details,languageCode,isMetric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String apiKey) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey,apiKey);
    }

    @Override
    public Observable<ArrayList<LanguageItem>> getLanguageSupport(String apiKey) {
        LogUtils.LOG_API("getLanguageSupport");
        return mApiHelper.getLanguageSupport(apiKey);
    }

    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String latitude, String longitude, String date, int format) {
       // This method also writes no log line, and date and format reach the API exactly as given.
       return mApiHelper.getSunRiseSet(latitude,longitude,date,format);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String position, String token) {
        LogUtils.LOG_API("getAQI");
        return mApiHelper.getAQI(position,token);
    }

    /**
     * The position is passed as one string, so the caller decides its formatting and
     * precision.
     */
    @Override
    public Observable<DarkSkyResponse> getDarkSkyForecast(String token, String geo, String units) {
        return mApiHelper.getDarkSkyForecast(token,geo,units);
    }

    @Override
    public Realm getRealm() {
        // The Realm instance comes straight from RealmHelper, which decides how it is obtained.
        return mRealmHelper.getRealm();
    }

    @Override
    public void initSetting() {
        // Setting defaults are prepared by RealmHelper, so callers need this before getSetting can
        // find stored settings.
        mRealmHelper.initSetting();
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        return mRealmHelper.getLocations();
    }

    @Override
    public void addNewPlace(Place place,boolean isCurrentLocation) {
        // The isCurrentLocation flag is forwarded as-is, letting RealmHelper mark the
        // device-position entry apart from places added by hand.
        mRealmHelper.addNewPlace(place, isCurrentLocation);
    }

    @Override
    public boolean isPlaceExist(String id) {
        return mRealmHelper.isPlaceExist(id);
    }

    @Override
    public void removePlace(String id) {
        mRealmHelper.removePlace(id);
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String id) {
        return mRealmHelper.getLocationDataById(id);
    }

    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String id) {
        return mRealmHelper.getLocationDataOb(id);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    @Override
    public void updateLatLng(String placeID, String name, double lat, double lng) {
        mRealmHelper.updateLatLng(placeID,name,lat,lng);
    }

    @Override
    public void updatePlaceName(String placeID, String name) {
        mRealmHelper.updatePlaceName(placeID,name);
    }

    @Override
    public void updateLatLon(String placeID, double lat, double lng) {
        mRealmHelper.updateLatLon(placeID,lat,lng);
    }

    @Override
    public void updateLocationKey(String placeID, String locationKey) {
        mRealmHelper.updateLocationKey(placeID,locationKey);
    }

    @Override
    public void insertForecast(String placeID, DailyForecastResponse forecastResponse) {
        mRealmHelper.insertForecast(placeID,forecastResponse);
    }

    @Override
    public void insertCurrentCondition(String placeID, CurrentConditionResponse conditionResponse) {
        mRealmHelper.insertCurrentCondition(placeID,conditionResponse);
    }

    @Override
    public void insert72Hours(String placeID, ArrayList<HourlyForecastItem> hours) {
        mRealmHelper.insert72Hours(placeID,hours);
    }

    @Override
    public void updateAiq(String placeID, int aiq) {
        mRealmHelper.updateAiq(placeID,aiq);
    }

    @Override
    public void updateAllData(String placeID, DailyForecastResponse forecastResponse, CurrentConditionResponse conditionResponse, ArrayList<HourlyForecastItem> hours, int aiq) {
        // All four fetched results and the AQI value travel in one call, so RealmHelper can store
        // a place's data together instead of through four separate insert or update calls.
        mRealmHelper.updateAllData(placeID,forecastResponse,conditionResponse,hours,aiq);
    }

    /**
     * Arguments pass on in the order FeatureSettingRealm.update takes them.
     */
    @Override
    public void updateFeatures(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        mRealmHelper.updateFeatures(photos,detail,next24h,next7days,preciptation,airquality,sun, moon, radar, wind);
    }

    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        // speed and pressure are ints while the other units are booleans, so those two can hold
        // more than two unit choices.
        mRealmHelper.updateUnits(temperature,timeFormat,preciptitation,speed,distance,pressure);
    }

    @Override
    public void updateLanguage(String lang_code) {
        mRealmHelper.updateLanguage(lang_code);
    }

    @Override
    public void updateTimeJob(long time) {
        // The time value is passed as a long without any conversion here.
        mRealmHelper.updateTimeJob(time);
    }

    @Override
    public void updateDailyNoti(boolean enable) {
        mRealmHelper.updateDailyNoti (enable);
    }

    @Override
    public void updateOnGoingNoti(boolean enable) {
        mRealmHelper.updateOnGoingNoti(enable);
    }

    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude) {
        List<Address> addresses = null;
        try {
            // Only one result is requested, so only the best match is examined; the list may still
            // come back null or empty, which the next check handles.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0){
                String subAdminArea = addresses.get(0).getSubAdminArea();
                String subLocilty = addresses.get(0).getSubLocality();
                String locality = addresses.get(0).getLocality();
                String adminArea = addresses.get(0).getAdminArea();
                String adresStr = addresses.get(0).getAddressLine(0);
                // Fields are tried in this order: locality, adminArea, subAdminArea, then the
                // first address line. Empty strings are skipped like nulls, so an address with an
                // empty locality and a set adminArea returns the adminArea, even when subAdminArea
                // is also set.
                if(locality!=null && !locality.isEmpty()){
                    return Observable.just(locality);
                }
                else if(adminArea!=null && !adminArea.isEmpty()){
                    return Observable.just(adminArea);
                }
                else if(subAdminArea!=null && !subAdminArea.isEmpty()){
                    return Observable.just(subAdminArea);
                }
                else if(adresStr!=null && !adresStr.isEmpty()){
                    return Observable.just(adresStr);
                }
            }
        } catch (IOException e) {
            LogUtils.LOG_E(e.getMessage());
        }
        // This fallback is reached for a null or empty result list, for an address whose four
        // checked fields are all null or empty, or after an IOException; callers can spot a failed
        // lookup only by comparing with this literal.
        return Observable.just("NO NAME");
    }

    @Override
    public void saveLastJobId(int id) {
        // The job id, the app-open counter and the ad purchase flag go to preferences rather than
        // Realm.
        mPreferencesHelper.saveLastJobId(id);
    }

    @Override
    public int getLastJobId() {
        return mPreferencesHelper.getLastJobId();
    }

    @Override
    public void increaseOpenApp() {
        // The stored counter is incremented inside PreferencesHelper; getOpenApp reads back the
        // current total.
        mPreferencesHelper.increaseOpenApp();
    }

    @Override
    public int getOpenApp() {
        return mPreferencesHelper.getOpenApp();
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPreferencesHelper.isBuyRemoveAds();
    }

    @Override
    public void saveByRemoveAds(boolean isBy) {
        mPreferencesHelper.saveByRemoveAds(isBy);
    }


}
