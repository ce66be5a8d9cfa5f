package com.weather.radar.ui.feature;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IFeaturePresenter<V extends IFeatureView> extends IPresenter<V> {
    /**
     * Loads the saved feature flags and pushes them to the view through initView.
     */
    void init();

    /**
     * Saves the ten flags in this order, then closes the screen.
     */
    void handleFinish(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation,
                      boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind);
}
