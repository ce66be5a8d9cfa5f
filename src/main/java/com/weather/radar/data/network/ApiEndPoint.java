/*
 * Collects the four base addresses and the relative paths that the request interface pairs with
 * them. A path holding a brace-wrapped name such as {location_key} is a template that Retrofit
 * fills from a matching @Path argument. Every other parameter travels in the query string.
 */
package com.weather.radar.data.network;

public final class ApiEndPoint {
    /**
     * The base constants hold only scheme and host, and every path constant starts with a slash,
     * so the two join without an extra separator.
     */
    public static final String BASE_ACCUWEATHER = "https://dataservice.accuweather.com";
    public static final String BASE_SUNRISE_SET = "https://api.sunrise-sunset.org";
    public static final String BASE_DARKSKY_NET = "https://api.darksky.net";
    public static final String BASE_AIR_QUALITY = "https://api.waqi.info";
    /*
        Current Condition Endpoint
     */
    public static final String ENDPOINT_CURRENT_CONDITION = "/currentconditions/v1/{location_key}";

    /*
        Alarm Endpoint
     */
    public static final String ENDPOINT_ALARM_1_DAY = "/alarms/v1/1day/{location_key}";

    /*
        Air Quality
     */
    public static final String ENDPOINT_AIR_QUALITY = "/feed/{geo_path}/";

    /*
        Location Endpoint
     */
    public static final String ENDPOINT_CITY_SEARCH = "/locations/v1/cities/search";
    /**
     * These location paths have no template part; the key, search text and language are all sent
     * as query parameters.
     */
    public static final String ENDPOINT_AUTO_COMPLETE_SEARCH = "/locations/v1/cities/autocomplete";
    public static final String ENDPOINT_GEO_SEARCH = "/locations/v1/cities/geoposition/search";
    public static final String ENDPOINT_TEXT_SEARCH = "/locations/v1/search";
    public static final String ENDPOINT_LOCATION_BY_IP = "/locations/v1/cities/ipaddress";

    /*
        Forecast
     */
    public static final String ENDPOINT_FORECAST_72_HOURS = "/forecasts/v1/hourly/12hour/{location_key}";
    public static final String ENDPOINT_FORECAST_15_DAYS = "/forecasts/v1/daily/5day/{location_key}";
    public static final String ENDPOINT_DARK_FORCAST = "/forecast/{token}/{geo}";
    public static final String ENDPOINT_SUNRISE = "/json?";


    /*
    Indices
     */
    public static final String ENDPOINT_INDICES_1_DAY = "/indices/v1/daily/1day/";

    /*
        Language
     */
    public static final String ENDPOINT_LIST_LANGUAGE = "/translations/v1/languages";

}
