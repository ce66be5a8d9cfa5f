/*
 * Callback reporting whether the splash app-open ad finished loading successfully.
 */
package com.weather.radar;

public interface AppOpenAdsListners {
    void onAdLoad(boolean isAddLoad);

}
