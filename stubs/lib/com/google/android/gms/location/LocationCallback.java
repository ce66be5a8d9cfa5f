/*
 * Stand-in for Play services' location callback (Play services are a host this build has not).
 */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
