/*
 * Checks whether the GPS provider is on and, from an Activity, asks the user to turn it on.
 */
package com.weather.radar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

public class GpsUtils {

    private final Context mContext;
    private final LocationManager mLocationManager;

    public GpsUtils(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean isTurnOnGPS() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Calls back true when GPS is already on. Otherwise an Activity opens the location settings
     * (result code AppConstants.GPS_REQUEST) and the callback gets false.
     */
    public void turnGPSOn(OnGpsListener onGpsListener) {
        if (isTurnOnGPS()) {
            onGpsListener.gpsStatus(true);
            return;
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), AppConstants.GPS_REQUEST);
        }
        onGpsListener.gpsStatus(false);
    }

    public interface OnGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
