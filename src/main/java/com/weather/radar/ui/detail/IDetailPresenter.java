/*
 * Contract for one weather page's presenter, scoped per activity. init hands over the host
 * activity, the page's order, city name, page id and coordinates.
 */
package com.weather.radar.ui.detail;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

/**
 * Presenter contract of one weather page.
 */
@PerActivity
public interface IDetailPresenter<V extends IDetailView> extends IPresenter<V> {

    void init(BaseActivity context, int order, String cityName, String pageId, double lat, double lon);

    void checkUpdate();

    /**
     * Ten section switches, in the same order as the feature screen's handleFinish and initView.
     */
    void handleShowSection(boolean photos, boolean details, boolean next24h, boolean next7days,
                           boolean precipitation, boolean airQuality, boolean sun, boolean moon,
                           boolean radar, boolean wind);
}
