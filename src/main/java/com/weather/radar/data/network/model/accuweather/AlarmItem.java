package com.weather.radar.data.network.model.accuweather;

/**
 * Nothing reads its content, so no field is bound.
 */
public class AlarmItem {
}
