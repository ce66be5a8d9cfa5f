/*
 * Presenter contract for the notification settings screen: setup, the daily and ongoing
 * notification toggles, and the daily time picker, scoped to one activity.
 */
package com.weather.radar.ui.notification;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface INotiPresenter <V extends INotiView> extends IPresenter<V> {
    void init(BaseActivity activity);

    void updateDailyNoti(boolean onOff);

    void showTimerPicker(BaseActivity activity);

    void updateOnGoing(boolean isChecked);
}
