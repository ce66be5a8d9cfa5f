package com.weather.radar.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Target of the alarms AlarmUtils sets; it has no work of its own.
 */
public class DailyScheduleService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
