/*
 * Ad hooks whose methods all have empty bodies, so calling them does nothing.
 */
package com.weather.radar.utils;

public class AdUtils {
    public static void closeAd() {
    }

    public static void loadFullScreenAdvertising() {
    }

    public static void loadBannerAd() {
    }
}
