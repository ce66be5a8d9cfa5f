package com.weather.radar.ui.base;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What every presenter may ask of its screen. onError is the screen's message sink, used for
 * success messages as well.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void onError(String message);

    void showNativeAds(NativeAd nativeAd);
}
