/*
 * Keeps three app values in one private SharedPreferences file, named by the injected file name:
 * the last job id, how often the app was opened, and whether ad removal was bought. Writes use
 * apply(), which queues the disk write; reads return a default for keys never written.
 */
package com.weather.radar.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.weather.radar.di.ApplicationContext;
import com.weather.radar.di.PreferenceInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private String PREF_LAST_JOB_ID = "PREF_LAST_JOB_ID";
    private String PREF_COUNT_OPEN_APP = "PREF_COUNT_OPEN_APP";
    private String PREF_BUY_REMOVE_ADS = "PREF_BUY_REMOVE_ADS";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                                   @PreferenceInfo String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastJobId(int jobId) {
        mPrefs.edit().putInt(PREF_LAST_JOB_ID, jobId).apply();
    }

    @Override
    public int getLastJobId() {
        // Returns -1 when no job id has been saved.
        return mPrefs.getInt(PREF_LAST_JOB_ID, -1);
    }

    @Override
    public void increaseOpenApp() {
        int countOpenApp = mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
        // Adds one to the stored count, starting from 0 when the key is absent, so the first call
        // stores 1.
        mPrefs.edit().putInt(PREF_COUNT_OPEN_APP, countOpenApp + 1).apply();
    }

    @Override
    public int getOpenApp() {
        return mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPrefs.getBoolean(PREF_BUY_REMOVE_ADS, false);
    }

    @Override
    public void saveByRemoveAds(boolean byRemoveAds) {
        mPrefs.edit().putBoolean(PREF_BUY_REMOVE_ADS, byRemoveAds).apply();
    }
}
