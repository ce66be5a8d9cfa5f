/*
 * Runs once when Android creates the app process. It loads Joda time zone data, starts Realm with
 * a default configuration at schema version 0 plus a migration, then builds the Dagger component
 * and injects the font config and data manager. The data manager then creates the stored settings,
 * and ads, the font interceptor and Firebase are started. The component stays in a field for
 * getComponent.
 */
package com.weather.radar;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.realm.RealmMigrations;
import com.weather.radar.di.component.ApplicationComponent;
import com.weather.radar.di.component.DaggerApplicationComponent;
import com.weather.radar.di.module.ApplicationModule;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Builds the application component and sets up time zones, Realm, settings, ads, fonts and
 * Firebase before any screen, service, receiver or widget runs.
 */
public class ApplicationImpl extends Application {

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    @Inject
    AppDataManager mDataManager;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        // Realm.init must come before the default configuration is set, and both before injection,
        // so Realm.getDefaultInstance calls made through the injected helpers find a
        // configuration.
        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(0)
                .migration(new RealmMigrations())
                .build());

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Both injected fields stay null until this call, so the initSetting and ViewPump steps
        // below must stay after it.
        mApplicationComponent.inject(this);

        // Nothing else creates the settings, and most readers assume they exist.
        mDataManager.initSetting();
        AdmobHelp.getInstance().init(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
        FirebaseApp.initializeApp(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
