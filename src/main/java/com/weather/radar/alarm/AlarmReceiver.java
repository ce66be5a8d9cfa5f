/*
 * Reacts to two kinds of broadcast. On device boot it re-arms the daily reminder from the stored
 * hour and minute. On any other broadcast, such as the daily alarm itself, it reads the cached
 * weather for location "0" and posts a notification through NotificationScheduler. The injected
 * AppDataManager must be filled before either branch runs, so injection happens first.
 */
package com.weather.radar.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.TempMapping;
import com.weather.radar.ui.main.MainActivity;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver {

    @Inject
    AppDataManager appDataManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Without a context there is no application component to inject from, so nothing runs.
        if ( context == null) return ;

        ((ApplicationImpl)context.getApplicationContext()).getComponent().inject(this);

        if ( intent.getAction() !=null && intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            Log.d("AlarmReceiver" , "onReceive: BOOT_COMPLETED");
            LocalData settings = new LocalData(context);
            // Passing this class makes the reminder broadcast come back to this same receiver,
            // which closes the daily loop.
            NotificationScheduler.setReminder(context, AlarmReceiver.class, settings.get_hour() , settings.get_min());
        }
        else {

            boolean isC = appDataManager.getSetting().getUnitsSetting().isCDegreeUnit();
            LocationWeatherMapping myLatsWeather = appDataManager.getLocationDataById("0");

            if (myLatsWeather!=null && myLatsWeather.getCurrentTemp()!=null) {
                Log.d("alaram_notif" , " Notification Reminder Activated");

                TempMapping tempMapping = myLatsWeather.getCurrentTemp();
                String status = myLatsWeather.getWeatherCurrentText();

                String title = "";
                // The temperature is rounded to whole degrees in the chosen unit, e.g. 21.6 in
                // Celsius with status "Cloudy" gives "22° - Cloudy".
                if ( isC ) title = Math.round(tempMapping.getValueUnitC()) + "°" + " - " + status ;
                else title = Math.round(tempMapping.getValueUnitF()) + "°"+ " - " + status ;

                // The body text is the day phrase of the first forecast entry.
                String mesage = myLatsWeather.getDays().get(0).getDay().getLongPhrase();
                NotificationScheduler.showNotification(context, MainActivity.class, title ,mesage);
            }
            else {
                Log.d("alaram_notif" , "Notification Reminder is not Activated");
            }

        }
    }

}
