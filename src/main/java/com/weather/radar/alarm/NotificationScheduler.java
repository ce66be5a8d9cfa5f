/*
 * Schedules, cancels and posts the app's daily reminder. setReminder computes the next occurrence
 * of a given hour and minute, clears any earlier alarm, enables the target receiver and registers
 * a daily inexact repeating broadcast to it. cancelReminder undoes both steps by disabling the
 * receiver and cancelling a matching PendingIntent. showNotification is what the receiver calls
 * when the alarm fires, turning a title and text into a notification that opens the given
 * activity. All three share one request code, so there is only ever one reminder alarm and one
 * reminder notification.
 */
package com.weather.radar.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.weather.radar.R;

import java.util.Calendar;

/***
 * This is the class that handles our alarm logic.
 *  - setReminder(Context, Class<?>, int, int) -> Sets up the alarm
 *  - showNotification(Context, Class<?>, String, String) -> Posts the notification
 *  - cancelReminder(Context, Class<?>) -> Cancels the alarm
 *
 */
public class NotificationScheduler {

    private static final String TAG = "NotificationScheduler";
    /**
     * Serves as the broadcast request code, the content-intent request code and the notification
     * ID. The alarm in cancelReminder matches the one set in setReminder only because both use
     * this code with the same target class.
     */
    private static final int DAILY_REMINDER_REQUEST_CODE = 100;

    public static void setReminder(Context context, Class<?> cls, int hour, int min) {
        Calendar now = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        // Cancelling must come before enabling, because cancelReminder disables the receiver; in
        // the reverse order the receiver would end up disabled.
        cancelReminder(context,cls);

        // If the time has already passed today, the first firing moves to tomorrow, e.g. at 18:30
        // a reminder for 8:00 first fires at 8:00 the next day, while one for 20:00 fires today.
        if (calendar.before(now)) {
            calendar.add(Calendar.DATE, 1);
        }

        // Enable the receiver so that it restarts the alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP keeps the app process running while the component state changes.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT  | PendingIntent.FLAG_IMMUTABLE );
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);


        Log.d("updateDailyNoti" , " Reminder Activated at :" + hour + ":" + min);
    }

    public static void cancelReminder(Context context, Class<?> cls) {
        // Disable the receiver so that it doesn't restart the alarm when the device is rebooted.
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT  | PendingIntent.FLAG_IMMUTABLE );
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
        // Besides removing the alarm, this cancels the PendingIntent itself so it can no longer be
        // sent.
        pendingIntent.cancel();

        Log.d("updateDailyNoti" , " Reminder Canceled");
    }

    static void showNotification(Context context, Class<?> cls, String title, String content) {

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notificationIntent = new Intent(context, cls);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The parent stack of cls is added first so that back navigation from the opened activity
        // follows its declared parents instead of leaving the app.
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notificationIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(DAILY_REMINDER_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        String CHANNEL_ID = "1";
        // Channels exist only from Android O, and creating channel "1" again on every notification
        // leaves an existing channel with that ID in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_ID,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("Job demo job");
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)

                .setChannelId( CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setSound(notificationSound)
                .setSmallIcon(R.drawable.logo_app_notif)
                .setColor(ContextCompat.getColor(context, R.color.blue_logo))
                .setContentIntent(pendingIntent)
                .build();


        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under a fixed ID replaces the previous reminder notification instead of stacking
        // a new one.
        mNotificationManager.notify(DAILY_REMINDER_REQUEST_CODE, notification);
    }



}
