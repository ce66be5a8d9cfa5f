package com.weather.radar.data.network.model.accuweather;

/**
 * Nothing reads the headline, so no field is bound.
 */
public class Headline {
}
