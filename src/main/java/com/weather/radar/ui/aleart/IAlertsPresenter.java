/*
 * Alerts presenter contract, marked PerActivity, adding no methods to IPresenter.
 */
package com.weather.radar.ui.aleart;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IAlertsPresenter<V extends IAlertsView> extends IPresenter<V> {


}
