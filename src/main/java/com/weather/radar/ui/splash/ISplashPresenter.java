/*
 * Per-activity presenter contract for the splash screen, with one navigation call.
 */
package com.weather.radar.ui.splash;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IPresenter<V> {
    void handleShowNextScreen();
}
