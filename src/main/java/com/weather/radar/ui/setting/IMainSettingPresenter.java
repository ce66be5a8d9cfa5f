/*
 * Declares the settings presenter contract: init receives the hosting activity, and getLanguage
 * requests the supported languages.
 */
package com.weather.radar.ui.setting;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IMainSettingPresenter<V extends IMainSetttingView> extends IPresenter<V> {
    void init(BaseActivity mContext);
    void getLanguage();
}
