/*
 * Declares the app's remote calls as Retrofit interface methods, each returning an RxJava
 * Observable of the parsed response body. Each method selects its server through a Domain-Name
 * header holding one of four name constants and takes its relative path from ApiEndPoint. Braced
 * path parts are filled from @Path arguments, and @Query arguments are appended to the query
 * string. The ACCUWEATHER_SERVER_NAME calls share an apikey query, while the air-quality and Dark
 * Sky calls send their key as token.
 */
package com.weather.radar.data.network;

import com.weather.radar.data.network.model.accuweather.AlarmItem;
import com.weather.radar.data.network.model.accuweather.HourlyForecastItem;
import com.weather.radar.data.network.model.accuweather.LanguageItem;
import com.weather.radar.data.network.response.AirQualityIndexResponse;
import com.weather.radar.data.network.response.AutoCompleteSearchResponse;
import com.weather.radar.data.network.response.CurrentConditionResponse;
import com.weather.radar.data.network.response.DailyForecastResponse;
import com.weather.radar.data.network.response.DarkSkyResponse;
import com.weather.radar.data.network.response.GeopositionSearchResponse;
import com.weather.radar.data.network.response.LocationByIPResponse;
import com.weather.radar.data.network.response.SunRiseSetResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and the returned Observables are cold: nothing is
 * sent until subscription, and each new subscription sends the request again.
 */
public interface ApiHelper {
    /**
     * These constants are header values that name a server, not addresses; each annotation
     * concatenates them into its header text, so they must stay compile-time constants.
     */
    String ACCUWEATHER_SERVER_NAME = "ACCUWEATHER_SERVER_NAME";
    String SUNRISE_SET_SERVER_NAME = "SUNRISE_SET_SERVER_NAME";
    String AQI_SERVER_NAME = "AQI_SERVER_NAME";
    String DARK_SKY_SERVERNAME = "DARK_SKY_SERVERNAME";

    /**
     * location_key replaces {location_key} in the path and is URL-encoded, and the boolean details
     * goes out as true or false in the query.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_CURRENT_CONDITION)
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("location_key") String location_key,
                                                                        @Query("apikey") String apikey,
                                                                        @Query("details") boolean details,
                                                                        @Query("language") String language);

    /**
     * Only the location key and apikey are sent, and the JSON array reply is parsed into an
     * ArrayList of AlarmItem.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_ALARM_1_DAY)
    Observable<ArrayList<AlarmItem>> getAlarm(@Path("location_key") String location_key,
                                              @Query("apikey") String apikey);

    /**
     * cooridination fills {geo_path} between two slashes, and the key is sent under the query name
     * token, not apikey.
     */
    @Headers("Domain-Name: " + AQI_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_AIR_QUALITY)
    Observable<AirQualityIndexResponse> getAQI(@Path("geo_path") String cooridination,
                                               @Query("token") String apiKey);

    /**
     * The search text goes out under q, with language sent alongside; the auto-complete call below
     * uses the same three queries.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_GEO_SEARCH)
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String apikey,
                                           @Query("q") String query,
                                           @Query("language") String language);

    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_AUTO_COMPLETE_SEARCH)
    Observable<AutoCompleteSearchResponse> autoCompleteSearch(@Query("apikey") String apikey,
                                                       @Query("q") String query,
                                                       @Query("language") String language);

    /**
     * Sends only the apikey query; no address is passed as an argument.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_LOCATION_BY_IP)
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String apikey);


    /**
     * Sends metric as true or false, alongside details and language, which are the same four
     * queries getHourlyForecast uses.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_FORECAST_15_DAYS)
    Observable<DailyForecastResponse> getDailyForecast(@Path("location_key") String location_key,
                                                                @Query("apikey") String apikey,
                                                                @Query("details") boolean details,
                                                                @Query("language") String language,
                                                                @Query("metric") boolean metric);

    /**
     * token and geo are both path segments, so the key sits in the URL path, and units is the only
     * query parameter.
     */
    @Headers({ "Domain-Name: " + DARK_SKY_SERVERNAME})
    @GET(ApiEndPoint.ENDPOINT_DARK_FORCAST)
    Observable<DarkSkyResponse> getDarkSkyForecast(@Path("token") String token,
                                                   @Path("geo") String geo,
                                                   @Query("units") String units);

    /**
     * Takes the same parameters as getDailyForecast, but the body is parsed as a list of
     * HourlyForecastItem.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_FORECAST_72_HOURS)
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("location_key") String location_key,
                                                                @Query("apikey") String apikey,
                                                                @Query("details") boolean details,
                                                                @Query("language") String language,
                                                                @Query("metric") boolean metric);

    /**
     * Only apikey is sent, and the reply is parsed into an ArrayList of LanguageItem.
     */
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    @GET(ApiEndPoint.ENDPOINT_LIST_LANGUAGE)
    Observable<ArrayList<LanguageItem>> getLanguageSupport(@Query("apikey") String apikey);

    /**
     * The date is sent under the query key "date"; format is sent as an integer.
     */
    @Headers({ "Domain-Name: " + SUNRISE_SET_SERVER_NAME})
    @GET(ApiEndPoint.ENDPOINT_SUNRISE)
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String latitude,
                                                 @Query("lng") String longitude,
                                                 @Query("date") String date,
                                                 @Query("format") int format);

}
