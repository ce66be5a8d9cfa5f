/*
 * Declares the presenter contract for the update-frequency screen: show the stored interval on the
 * view, then save a newly picked one.
 */
package com.weather.radar.ui.dialog.update;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IUpdatePresenter<V extends IUpdateView> extends IPresenter<V> {
    void updateTime(int time);

    void initView(BaseActivity baseActivity);
}
