/*
 * Keeps weather data fresh in the background. On boot it arms a repeating alarm that targets this
 * same receiver. Each time that alarm fires, it compares the age of the cached data for location
 * "0" with the user's update interval and starts a reload only once that interval has passed.
 * Before Android O the reload runs through ModActivity; from O on it is queued as work on
 * BackgroundService.
 */
package com.weather.radar.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.service.BackgroundService;
import com.weather.radar.ui.mod.ModActivity;

import javax.inject.Inject;

public class AlarmReloadReciver extends BroadcastReceiver {

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (context == null) return;

        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);

        if (intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            setAlram(context);
        } else {

            LocationWeatherMapping myLatsWeather = appDataManager.getLocationDataById("0");

            // With no cached location there is no timestamp to compare against, so nothing is
            // reloaded.
            if (myLatsWeather == null) return;

            // The setting is a long in minutes, so the product in ms does not overflow, e.g. 30
            // gives 1,800,000 ms.
            long refreshMils = appDataManager.getSetting().getUpdateSetting().getUpdateTime() * 60 * 1000;

            long needReload = System.currentTimeMillis() - myLatsWeather.getLastupdate();

            // E.g. data updated 10 minutes ago with a 30-minute interval is skipped; because the
            // alarm fires roughly every five minutes, the reload happens on the first firing after
            // the interval has passed.
            if ( needReload < refreshMils ) {
                // refresh time is not reached yet
                return ;
            }

            // reload data here
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent intentDone = new Intent(context, ModActivity.class);
                intentDone.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentDone);
            } else {
                try {
                    Intent workIntent = new Intent();
                    // The command extra tells the service what to load.
                    workIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
                    BackgroundService.enqueueWork(context, workIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Uses request code 0 with an intent for this class, and FLAG_UPDATE_CURRENT means re-arming
     * on every boot replaces the earlier PendingIntent rather than adding another. The first
     * firing is requested for now and then about every five minutes, and inexact repeating lets
     * the system batch it.
     */
    private void setAlram(Context context) {
        // start alarm to reload data
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendigIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReloadReciver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 5 * 60 * 1000, pendigIntent);
        Log.e("APP" , "Start Alamrm");
    }
}
