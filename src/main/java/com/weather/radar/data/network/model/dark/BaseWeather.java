package com.weather.radar.data.network.model.dark;

/**
 * Nothing reads its content, so no field is bound.
 */
public class BaseWeather {
}
