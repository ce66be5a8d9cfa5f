/*
 * Fetches and stores weather data for one page, identified by mPageId, and reports the outcome as
 * a broadcast whose action is that page id. The constructor decodes the API key and starts the
 * work at once. Page "0" first resolves the device position, writes it with updateLatLon, and then
 * calls geoSearch and getPlaceName. The position comes from a live fix, the last known location,
 * or an IP lookup when permission is missing or the last location fails. Other pages go straight
 * to geoSearch, which stores a location key when needed before getWeatherAll zips four requests
 * and writes them through updateAllData. Every subscription goes into one CompositeDisposable
 * owned by the instance, and the coordinate fields are shared by the three location paths.
 */
package com.weather.radar.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;
import com.weather.radar.data.network.response.AirQualityIndexResponse;
import com.weather.radar.data.network.response.CurrentConditionResponse;
import com.weather.radar.data.network.response.DailyForecastResponse;
import com.weather.radar.utils.AppConstants;
import com.weather.radar.utils.GpsUtils;
import com.weather.radar.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeatherJob {

    private DataManager appDataManager;
    private CompositeDisposable mCompositeDisposable;
    private Context mContext;
    private String mPageId;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Latest latitude and longitude from whichever source answered last: the location callback,
     * the last known location or the IP lookup.
     */
    private double mCurrentLocLatutide;
    private double mCurrentLocLongitude;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Holds the decoded key that the location, search, forecast and alarm requests are sent with;
     * the air-quality request takes a separate token argument.
     */
    private String API_KEY;

    /**
     * All work starts inside the constructor, so creating an instance is enough to launch the
     * whole request chain. requestLocation must run before getPageInfor because the GPS path posts
     * a request that uses locationRequest and locationCallback.
     */
    public WeatherJob(DataManager dataManager, Context context, String pageId) {
        LogUtils.LOG_API("Init Weather Job");
        this.appDataManager = dataManager;
        mCompositeDisposable = new CompositeDisposable();
        this.mContext = context;
        this.mPageId = pageId;
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Reads the key from the values the remote config instance currently holds; no fetch is
        // triggered here.
        API_KEY = mFirebaseRemoteConfig.getString("api_key");
        Log.d("ImoLog", "Load Success API Key encode");
        // The config value is stored base64-encoded; a malformed value makes decode throw
        // IllegalArgumentException, which escapes the constructor.
        byte[] decoded = Base64.decode(API_KEY, Base64.DEFAULT);
        API_KEY = new String(decoded, StandardCharsets.UTF_8);
        Log.d("ImoLog", "Load Success API Key decode");
        // Only builds the request and the callback; no location updates start here.
        requestLocation();
        getPageInfor();
    }

    /**
     * Prepares a high-accuracy request whose callback removes itself after the first batch it
     * receives, so in practice only one delivered batch is used.
     */
    private void requestLocation() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000); // request every 10s
        locationRequest.setFastestInterval(5 * 1000); //but if available more frequent use - 5 seconds

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    return;
                }
                // Each non-null location in a batch repeats the store update, geoSearch and
                // place-name lookup, so a batch holding several fixes starts one chain per fix.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        mCurrentLocLatutide = location.getLatitude();
                        mCurrentLocLongitude = location.getLongitude();
                        // Page "0" is the current-location page; the coordinates must be stored
                        // before geoSearch, which reads them back from the store to build its
                        // query.
                        appDataManager.updateLatLon("0", mCurrentLocLatutide, mCurrentLocLongitude);
                        geoSearch(null);
                        getPlaceName("0", mCurrentLocLatutide, mCurrentLocLongitude);
                    }
                }
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
        };
    }


    /**
     * Page "0" needs its coordinates resolved first; any other page relies on coordinates already
     * in the store and goes straight to geoSearch.
     */
    private void getPageInfor() {
        if (mPageId.equals("0")) {
            getCurrentLocation();
        } else {
            getOtherPageInfor();
        }
    }

    /**
     * The page id doubles as the intent action, so a receiver listening for one page's action gets
     * only that page's results; the int extra carries AppConstants.SUCCESS or FAIL.
     */
    private void sentBroadCast(int result) {
        Intent intent = new Intent();
        intent.setAction(mPageId);
        intent.putExtra("BROAD_CAST_EXTRA", result);
        mContext.sendBroadcast(intent);
    }

    private CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Picks a position source in order. When either location permission is missing, it uses the IP
     * lookup. When GPS is off, it uses the last known location and falls back to IP if that task
     * fails or returns null. Otherwise it posts a live update request to the main thread.
     */
    private void getCurrentLocation() {
        LogUtils.LOG_API("getCurrentLocation");
        GpsUtils gpsUtils = new GpsUtils(mContext);
        if (ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            getByIp();
        } else {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);

            if (!gpsUtils.isTurnOnGPS()) {
                mFusedLocationClient
                        .getLastLocation()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful() && task.getResult() != null) {
                                Location location = task.getResult();
                                mCurrentLocLatutide = location.getLatitude();
                                mCurrentLocLongitude = location.getLongitude();
                                appDataManager.updateLatLon("0", mCurrentLocLatutide, mCurrentLocLongitude);
                                geoSearch(null);
                                getPlaceName("0", mCurrentLocLatutide, mCurrentLocLongitude);
                            } else {
                                getByIp();
                            }
                        });
            } else {

                // requestLocationUpdates with a null Looper uses the calling thread's Looper, so
                // the call is posted to the main thread, and the callback then runs there as well.
                Handler mainHandler = new Handler(Looper.getMainLooper());

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Permissions are checked again inside the posted task; if both are now
                        // missing, the request is dropped and no broadcast is sent for this page.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
                    }
                });
            }
        }
    }


    /**
     * IP-based fallback. A request error, a null response or a missing geo position all broadcast
     * FAIL. The success branch runs on the computation scheduler, so geoSearch and getPlaceName
     * are started from there.
     */
    private void getByIp() {
        getCompositeDisposable().add(appDataManager.getLocationByIP(API_KEY)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(locationByIPResponse -> {
                    LogUtils.LOG_API("getByIp");
                    if (locationByIPResponse != null && locationByIPResponse.getGeoPosition() != null) {
                        mCurrentLocLatutide = locationByIPResponse.getGeoPosition().getLatitude();
                        mCurrentLocLongitude = locationByIPResponse.getGeoPosition().getLongitude();
                        appDataManager.updateLatLon("0", mCurrentLocLatutide, mCurrentLocLongitude);
                        LogUtils.LOG_API("getByIp lat = " + mCurrentLocLatutide + "Lon = " + mCurrentLocLongitude);
                        geoSearch(null);
                        getPlaceName("0", mCurrentLocLatutide, mCurrentLocLongitude);
                    } else {
                        sentBroadCast(AppConstants.FAIL);
                        LogUtils.LOG_API("Cannot get IP Address");
                    }
                }, e -> {
                    sentBroadCast(AppConstants.FAIL);
                    LogUtils.LOG_API("Cannot get IP Address");
                }));
    }

    /**
     * Only a failure broadcasts here; a successful name is just stored and logged, and the page's
     * SUCCESS broadcast comes from getWeatherAll.
     */
    private void getPlaceName(String pageId, double lat, double lon) {
        LogUtils.LOG_E("getPlaceName");
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // defer postpones calling appDataManager.getPlaceName until subscription, so the geocoder
        // work itself happens on the io scheduler chosen below.
        Observable<String> placeNameLookup = Observable.defer(() -> appDataManager.getPlaceName(geocoder, lat, lon));
        getCompositeDisposable().add(placeNameLookup.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(placeName -> {
                    // The store write is a side effect inside map on the computation scheduler;
                    // the name passes through unchanged for logging.
                    appDataManager.updatePlaceName(pageId, placeName);
                    return placeName;
                })
                .subscribe(s -> {
                    LogUtils.LOG_E("getPlaceName --> " + s);
                }, e -> {
                    LogUtils.LOG_E(e.getMessage());
                    // A place-name failure broadcasts FAIL even if the weather chain for the same
                    // page later broadcasts SUCCESS, so a receiver may see both results.
                    sentBroadCast(AppConstants.FAIL);
                }));
    }

    private void updateLocationKey(String locationKey) {
        appDataManager.updateLocationKey(mPageId, locationKey);
    }

    private void getOtherPageInfor() {
        geoSearch(null);
    }

    /**
     * Needs a stored location, settings and a non-empty location key; if any is missing, it
     * returns without broadcasting. zip writes only after all four requests have emitted, and an
     * error from any of them skips the write and broadcasts FAIL.
     */
    private void getWeatherAll() {
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping currentLocation = appDataManager.getLocationDataById(mPageId);
        if (currentLocation != null) {
            if (settingMapping != null) {
                if (currentLocation.getLocationKey() != null && !currentLocation.getLocationKey().isEmpty()) {
                    String locationKey = currentLocation.getLocationKey();
                    String language = settingMapping.getLanguageSetting().getCurrentLangCode();
                    // Example: lat 21.03 and lng 105.85 give "geo:21.03;105.85" for the
                    // air-quality request.
                    String position = "geo:" + String.valueOf(currentLocation.getLat()) + ";" + String.valueOf(currentLocation.getLng());
                    Observable<DailyForecastResponse> dailyForecast = appDataManager.getDailyForecast(locationKey, API_KEY, true, language,true);
                    Observable<ArrayList<HourlyForecastItem>> hourlyForecast = appDataManager.getHourlyForecast(locationKey, API_KEY, true, language,true);
                    Observable<ArrayList<CurrentConditionResponse>> currentCondition = appDataManager.getCurrentCondidion(locationKey, API_KEY, true, language);
                    Observable<AirQualityIndexResponse> airQualityIndex = appDataManager.getAQI(position, "YOUR_AQI_TOKEN");
                    getCompositeDisposable().add(Observable.zip(dailyForecast, hourlyForecast, currentCondition, airQualityIndex, (dailyForecastResponse, hourlyForecastResponses, currentConditionResponses, airQualityIndexResponse) -> {
                        // Only the first current-condition entry is stored. An empty list or a
                        // null AQI data object throws here, and zip turns that into the FAIL
                        // broadcast.
                        appDataManager.updateAllData(mPageId, dailyForecastResponse, currentConditionResponses.get(0), hourlyForecastResponses, airQualityIndexResponse.getData().getAqi());
                        // The returned value is ignored; the subscriber only needs one emission to
                        // broadcast SUCCESS.
                        return Observable.just("");
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(zipResult -> sentBroadCast(AppConstants.SUCCESS), throwable -> sentBroadCast(AppConstants.FAIL)));
                }
            }
        }
    }

    private void geoSearch(String geoPosition) {
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping currentLocation = appDataManager.getLocationDataById(mPageId);
        if (currentLocation != null) {
            if (settingMapping != null) {
                // Page "0" always searches again, so a new device position gets a new key. Other
                // pages reuse a stored key and skip the search. A missing location or missing
                // settings returns silently, with no broadcast.
                if (!mPageId.equals("0") && currentLocation.getLocationKey() != null && !currentLocation.getLocationKey().isEmpty()) {
                    getWeatherAll();
                } else {
                    // Example: stored lat 10.5 and lng 106.7 give the query "10.5,106.7".
                    String query = currentLocation.getLat() + "," + currentLocation.getLng();
                    String language = settingMapping.getLanguageSetting().getCurrentLangCode();
                    getCompositeDisposable().add(appDataManager.geoSearch(API_KEY, query, language)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(geoPositionSearchResponse -> {
                                // The key must be stored before getWeatherAll runs, because
                                // getWeatherAll reads it back from the store rather than taking it
                                // as an argument.
                                updateLocationKey(geoPositionSearchResponse.getKey());
                                return geoPositionSearchResponse.getKey();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(200, TimeUnit.MILLISECONDS)
                            .subscribe(result -> {
                                getWeatherAll();
                            }, e -> {
                                Log.e("Error", "" + e.getMessage());
                                sentBroadCast(AppConstants.FAIL);
                            }));
                }

            }
        }
    }

    /**
     * The result is only logged.
     */
    public void getAlarm(String pageId) {
        // Uses the page id passed in rather than mPageId, and sends no broadcast for either
        // outcome.
        getCompositeDisposable().add(appDataManager.getAlarm(pageId, API_KEY)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    Log.e("Error", "Success");
                }, e -> {
                    Log.e("Error", "" + e.getMessage());
                }));
    }
}
