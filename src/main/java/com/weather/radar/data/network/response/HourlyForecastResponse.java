/*
 * Holds a HourlyForecastItem list with no accessors, so only reflective mapping can fill or read
 * it.
 */
package com.weather.radar.data.network.response;

import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;

import java.util.ArrayList;

public class HourlyForecastResponse {

    private ArrayList<HourlyForecastItem> HourlyForecasts;

}
