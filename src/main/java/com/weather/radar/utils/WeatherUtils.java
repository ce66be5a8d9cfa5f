/*
 * Maps a weather condition id to drawable resource ids for day or night icons and for backgrounds,
 * and builds the embed URL of a Windy wind map centred on given coordinates.
 */
package com.weather.radar.utils;

import android.content.Context;

public class WeatherUtils {

    public static int getIconWeather(Context context, int id, boolean isNight) {
        try {
            // Night icons use a different prefix, so id 3 looks up "ic_weather_3" by day and
            // "ica_weather_3" at night.
            String iconWeathersName = "ic_weather_" + id;
            if (isNight) {
                iconWeathersName = "ica_weather_" + id;
            }
            // getIdentifier returns 0 when no drawable has that name. Callers can see 0 for an
            // unknown id and -1 only when an exception is thrown.
            return context.getResources().getIdentifier(iconWeathersName, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static int getBgWeather(Context context, int id) {
        try {
            // For example, id 800 looks up the drawable "bg800".
            String iconWeathersName = "bg" + id;
            return context.getResources().getIdentifier(iconWeathersName, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getWindyUrl(double latitude, double longitude) {
        // The map settings are fixed: zoom 7, wind overlay, surface level and default metric
        // units. Only the coordinates vary, and they are appended in Java's default double text,
        // so 51.5 becomes "lat=51.5".
        String link = "https://embed.windy.com/embed.html" + "?" +
                "type=map" + "&" +
                "location=coordinates" + "&" +
                "metricRain=default" + "&" +
                "metricTemp=default" + "&" +
                "metricWind=default" + "&" +
                "zoom=7" + "&" +
                "overlay=wind" + "&" +
                "product=ecmwf" + "&" +
                "level=surface" + "&" +
                "lat=" + latitude + "&" +
                "lon=" + longitude;
        LogUtils.LOG_VIEW("Section Radar -> link = " + link);
        return link;
    }

}
