/*
 * Presenter contract for the demo screen, marked with the PerActivity scope annotation.
 */
package com.weather.radar.ui.fragement_demo;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IDemoPresenter<V extends IDemoView> extends IPresenter<V> {
}
