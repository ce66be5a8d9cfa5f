/*
 * Schedules ten exact one-off wake-up alarms that start DailyScheduleService, each a minute later
 * than the last and each with its own request code.
 */
package com.weather.radar.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.weather.radar.service.DailyScheduleService;

import java.util.Calendar;

public class AlarmUtils {

    /**
     * Shared across calls and never reset, so request codes and KEY_TYPE values keep climbing: the
     * first call uses 1 to 10, the next 11 to 20.
     */
    private static int INDEX = 1;

    public static void create(Context context) {
        AlarmManager manager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context, DailyScheduleService.class);
        for (int i = 0; i < 10; i++) {
            myIntent.putExtra("KEY_TYPE", INDEX);
            PendingIntent pendingIntent = PendingIntent.getService(context, INDEX, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            INDEX++;
            Calendar calendar = Calendar.getInstance();
            // INDEX has already been incremented here, so the first call's alarms land 2 to 11
            // minutes ahead and a second call's land 12 to 21 minutes ahead.
            calendar.add(Calendar.MINUTE, INDEX);
            manager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }
}
