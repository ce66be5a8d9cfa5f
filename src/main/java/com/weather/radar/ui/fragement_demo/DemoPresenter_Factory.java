/*
 * Builds DemoPresenter instances from two Providers. create only stores the providers and calls
 * neither, so nothing is resolved until get() runs. get() then pulls a DataManager and a
 * CompositeDisposable and hands them to newInstance, which calls the injectable constructor.
 */
package com.weather.radar.ui.fragement_demo;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DemoPresenter_Factory<V extends IDemoView> implements Factory<DemoPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DemoPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DemoPresenter<V> get() {
    // Each call builds a new presenter, because the factory keeps no instance of its own.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDemoView> DemoPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DemoPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDemoView> DemoPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DemoPresenter<>(dataManager, compositeDisposable);
  }
}
