/*
 * Combines the preferences, API and Realm contracts with one geocoding method, so a single
 * injected object serves all data access.
 */
package com.weather.radar.data;

import android.location.Geocoder;

import com.weather.radar.data.network.ApiHelper;
import com.weather.radar.data.prefs.PreferencesHelper;
import com.weather.radar.data.realm.RealmHelper;

import io.reactivex.Observable;

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {
    Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude);
}
