/*
 * Stand-in for Play services' location entry point. Play services (the fused provider) and GPS are
 * a host and a device this build has not; the client hands on to android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
