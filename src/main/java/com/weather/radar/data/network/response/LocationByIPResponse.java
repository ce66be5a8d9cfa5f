package com.weather.radar.data.network.response;

/**
 * The IP lookup answers with the same location object as the geoposition search.
 */
public class LocationByIPResponse extends GeopositionSearchResponse {
}
