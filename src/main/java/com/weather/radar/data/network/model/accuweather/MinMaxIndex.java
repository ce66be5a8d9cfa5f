package com.weather.radar.data.network.model.accuweather;

/**
 * Nothing reads a range, so no field is bound.
 */
public class MinMaxIndex {
}
