package com.weather.radar.ui.feature;

import com.weather.radar.ui.base.IView;

public interface IFeatureView extends IView {
    /**
     * One flag per switch, in the same order as handleFinish.
     */
    void initView(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation,
                  boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind);

    void finishAc();
}
