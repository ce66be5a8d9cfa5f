/*
 * Presenter contract for the hourly screen, scoped PerActivity; init receives the host activity
 * and a page id.
 */
package com.weather.radar.ui.hourly;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IHourlyPresenter<V extends IHourlyView> extends IPresenter<V> {

    void init(BaseActivity activity,String page_id);
}
