/*
 * Dagger factory for RadarPresenter that holds providers for the DataManager and
 * CompositeDisposable it needs. Each get call pulls a value from both providers and builds a fresh
 * presenter through newInstance. create is the static entry point that wraps the providers, and
 * newInstance builds a presenter directly from dependencies that are already resolved.
 */
package com.weather.radar.ui.radar;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RadarPresenter_Factory<V extends IRadarView> implements Factory<RadarPresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RadarPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                  Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RadarPresenter<V> get() {
        // Returns a new presenter on each call; any scoping is applied by the component that holds
        // this factory.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends IRadarView> RadarPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                          Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RadarPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends IRadarView> RadarPresenter<V> newInstance(DataManager dataManager,
                                                                       CompositeDisposable compositeDisposable) {
        return new RadarPresenter<>(dataManager, compositeDisposable);
    }
}
