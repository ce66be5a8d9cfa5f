/*
 * Maps an air quality index to a status text, a description text and a color resource. All three
 * use the same six bands, with inclusive upper limits of 50, 100, 150, 200 and 300.
 */
package com.weather.radar.utils;

import android.content.Context;

import com.weather.radar.R;

public class AiqUtils {
    public static String getStatus(Context context, int aqi) {
        // Limits are tested in rising order, so 100 gives the 51 to 100 text and 301 gives the
        // last one. Negative values fall into the first band and values above 500 fall into the
        // last.
        if (aqi <= 50) return context.getString(R.string.aiq_0_50);
        else if (aqi <= 100) return context.getString(R.string.aiq_51_100);
        else if (aqi <= 150) return context.getString(R.string.aiq_101_150);
        else if (aqi <= 200) return context.getString(R.string.aiq_151_200);
        else if (aqi <= 300) return context.getString(R.string.aiq_201_300);
        else return context.getString(R.string.aiq_301_500);
    }

    public static String getDes(Context context, int aqi) {
        if (aqi <= 50) return context.getString(R.string.aiq_0_50_des);
        else if (aqi <= 100) return context.getString(R.string.aiq_51_100_des);
        else if (aqi <= 150) return context.getString(R.string.aiq_101_150_des);
        else if (aqi <= 200) return context.getString(R.string.aiq_151_200_des);
        else if (aqi <= 300) return context.getString(R.string.aiq_201_300_des);
        else return context.getString(R.string.aiq_301_500_des);
    }

    public static int getColor(int aqi) {
        // Returns a color resource id, which callers must resolve through a context before using
        // it.
        if (aqi <= 50) return R.color.aqi_1;
        else if (aqi <= 100) return R.color.aqi_2;
        else if (aqi <= 150) return R.color.aqi_3;
        else if (aqi <= 200) return R.color.aqi_4;
        else if (aqi <= 300) return R.color.aqi_5;
        else return R.color.aqi_6;
    }
}
