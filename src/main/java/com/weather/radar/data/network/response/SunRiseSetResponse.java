package com.weather.radar.data.network.response;

/**
 * Nothing reads its content, so no field is bound.
 */
public class SunRiseSetResponse {
}
