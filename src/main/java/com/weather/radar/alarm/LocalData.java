/*
 * Keeps the daily reminder time and the daily and ongoing notification switches in
 * SharedPreferences. Defaults match NotificationSettingRealm: 8:00, both switches off.
 */
package com.weather.radar.alarm;

import android.content.Context;
import android.content.SharedPreferences;

import com.weather.radar.utils.DefaultConfig;

/**
 * Every instance opens the same private preferences file, so a value written through one instance
 * is read by any other.
 */
public class LocalData {

    private static final String APP_SHARED_PREFS = "LocalData";

    private static final String REMINDER_STATUS = "reminderStatus";
    private static final String ONGOING_STATUS = "onGoingStatus";
    private static final String HOUR = "hour";
    private static final String MIN = "min";

    private final SharedPreferences appSharedPrefs;

    public LocalData(Context context) {
        appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public boolean getReminderStatus() {
        // Returns false while the key has never been written, as on a fresh install.
        return appSharedPrefs.getBoolean(REMINDER_STATUS, false);
    }

    public void setReminderStatus(boolean status) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        appSharedPrefs.edit().putBoolean(REMINDER_STATUS, status).apply();
    }

    public boolean getOnGoingStatus() {
        return appSharedPrefs.getBoolean(ONGOING_STATUS, false);
    }

    public void setOnGoingStatus(boolean status) {
        appSharedPrefs.edit().putBoolean(ONGOING_STATUS, status).apply();
    }

    public int get_hour() {
        // DefaultConfig.TIME_REPEAT is narrowed to int here, and it is used only while no hour has
        // been saved.
        return appSharedPrefs.getInt(HOUR, (int) DefaultConfig.TIME_REPEAT);
    }

    public void set_hour(int hour) {
        appSharedPrefs.edit().putInt(HOUR, hour).apply();
    }

    public int get_min() {
        // The minute reads 0 until set_min has been called.
        return appSharedPrefs.getInt(MIN, 0);
    }

    public void set_min(int min) {
        appSharedPrefs.edit().putInt(MIN, min).apply();
    }
}
