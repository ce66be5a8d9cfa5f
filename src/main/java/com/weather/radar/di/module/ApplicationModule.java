/*
 * Declares the application-level Dagger bindings that all screens and services share. The
 * Application and its Context come from the instance passed to the constructor. The network stack
 * is a chain: Gson and the OkHttpClient feed Retrofit, whose base URL is the @DomainInfo string,
 * and Retrofit creates the ApiHelper proxy. The OkHttpClient's interceptor rewrites each request's
 * host from its Domain-Name header. The interface bindings for preferences, Realm and data return
 * their injected App* implementations unchanged, so with @Singleton each interface and its
 * implementation resolve to one object per component.
 */
package com.weather.radar.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.network.ApiEndPoint;
import com.weather.radar.data.network.ApiHelper;
import com.weather.radar.data.prefs.AppPreferencesHelper;
import com.weather.radar.data.prefs.PreferencesHelper;
import com.weather.radar.data.realm.AppRealmHelper;
import com.weather.radar.data.realm.RealmHelper;
import com.weather.radar.di.ApplicationContext;
import com.weather.radar.di.DomainInfo;
import com.weather.radar.di.PreferenceInfo;
import com.weather.radar.di.WebDomainInfo;
import com.weather.radar.utils.AppConstants;

import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings; the module carries the Application.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * Both the Context and the Application bindings return this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Quicksand-Bold.ttf")
                .build();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson providerGson() {
        return new Gson();
    }

    /**
     * Sends each request to the host its Domain-Name header names and drops the header. The
     * system property "weather.api.base" (e.g. "http://127.0.0.1:8089"), when set, points every
     * name at that base instead.
     */
    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        // Maps each Domain-Name header value to its base URL. It is filled once while the client
        // is built and is only read afterwards, from the interceptor.
        Map<String, String> domains = new HashMap<>();
        domains.put(ApiHelper.ACCUWEATHER_SERVER_NAME, ApiEndPoint.BASE_ACCUWEATHER);
        domains.put(ApiHelper.AQI_SERVER_NAME, ApiEndPoint.BASE_AIR_QUALITY);
        domains.put(ApiHelper.SUNRISE_SET_SERVER_NAME, ApiEndPoint.BASE_SUNRISE_SET);
        domains.put(ApiHelper.DARK_SKY_SERVERNAME, ApiEndPoint.BASE_DARKSKY_NET);
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // A request with no Domain-Name header, or with a name not in the map, gets null here
            // and is sent unchanged.
            String base = domains.get(request.header("Domain-Name"));
            if (base == null) {
                return chain.proceed(request);
            }
            // The property is read on every request, so a change takes effect on the next call. A
            // value HttpUrl cannot parse makes HttpUrl.get throw IllegalArgumentException.
            HttpUrl domain = HttpUrl.get(System.getProperty("weather.api.base", base));
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
            return chain.proceed(request.newBuilder().url(url).removeHeader("Domain-Name").build());
        }).build();
    }

    @Provides
    @DomainInfo
    String provideDomainInfo() {
        return ApiEndPoint.BASE_ACCUWEATHER;
    }

    @Provides
    @WebDomainInfo
    String provideWebDomainInfo() {
        return ApiEndPoint.BASE_ACCUWEATHER;
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, @DomainInfo String domain) {
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // create returns a dynamic proxy. Requests it makes go through the OkHttpClient above, so
        // any Domain-Name header on them is rewritten there.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
