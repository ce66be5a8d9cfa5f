/*
 * Presenter for the demo screen that adds no behaviour of its own; it only passes its DataManager
 * and CompositeDisposable through to BasePresenter.
 */
package com.weather.radar.ui.fragement_demo;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DemoPresenter<V extends IDemoView> extends BasePresenter<V>
        implements IDemoPresenter<V> {
    @Inject
    public DemoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);


    }
}
