/*
 * Presenter contract for the daily screen, scoped per activity. init receives the hosting activity
 * and the page id to load.
 */
package com.weather.radar.ui.daily;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IDailyPresenter<V extends IDaillyView> extends IPresenter<V> {

    void init(BaseActivity context, String pageId);
}
