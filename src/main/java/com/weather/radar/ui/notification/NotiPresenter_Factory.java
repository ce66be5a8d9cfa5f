/*
 * Dagger factory that builds NotiPresenter instances from providers of a DataManager and a
 * CompositeDisposable. get asks both providers for values on every call and passes them to
 * newInstance, so each call yields a new presenter. create only wraps the providers, while
 * newInstance constructs a presenter directly for callers that already hold both dependencies.
 */
package com.weather.radar.ui.notification;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotiPresenter_Factory<V extends INotiView> implements Factory<NotiPresenter<V>> {

    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public NotiPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                 Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public NotiPresenter<V> get() {
        // Nothing is cached here; any scoping must come from the component that uses this factory.
        return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends INotiView> NotiPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider,
                                                                        Provider<CompositeDisposable> compositeDisposableProvider) {
        return new NotiPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
    }

    public static <V extends INotiView> NotiPresenter<V> newInstance(DataManager dataManager,
                                                                     CompositeDisposable compositeDisposable) {
        return new NotiPresenter<>(dataManager, compositeDisposable);
    }
}
