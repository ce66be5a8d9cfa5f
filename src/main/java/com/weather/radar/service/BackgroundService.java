package com.weather.radar.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;

import javax.inject.Inject;

/**
 * Queued work for the periodic background refresh. EXTRA_CMD_LOAD_ALL starts a WeatherJob for
 * every stored page, as WeatherService does.
 */
public class BackgroundService extends JobIntentService {

    private static final int JOB_ID = 1002;

    @Inject
    AppDataManager appDataManager;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, BackgroundService.class, JOB_ID, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if ("EXTRA_CMD_LOAD_ALL".equals(intent.getStringExtra("EXTRA_COMMAND"))) {
            for (LocationWeatherMapping mapping : appDataManager.getLocations()) {
                // The jobs finish asynchronously, so they get the application Context.
                new WeatherJob(appDataManager, getApplicationContext(), mapping.getPageId());
            }
        }
    }
}
