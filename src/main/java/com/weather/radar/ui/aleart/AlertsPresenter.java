/*
 * Alerts presenter with no behavior of its own. The injected constructor hands the data manager
 * and disposable container straight to BasePresenter, so attach, detach and the rest are
 * inherited.
 */
package com.weather.radar.ui.aleart;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlertsPresenter<V extends IAlertsView> extends BasePresenter<V> implements IAlertsPresenter<V> {
    @Inject
    public AlertsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
