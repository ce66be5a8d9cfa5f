/*
 * Contract for reading and writing the last job id, app-open count and ad-removal flag.
 */
package com.weather.radar.data.prefs;

public interface PreferencesHelper {
    void saveLastJobId(int lastJobId);

    int getLastJobId();

    void increaseOpenApp();

    int getOpenApp();

    boolean isBuyRemoveAds();
    void saveByRemoveAds(boolean byRemoveAds);
}
