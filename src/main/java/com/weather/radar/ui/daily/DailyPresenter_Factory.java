/*
 * Dagger factory for the daily presenter. It keeps providers for DataManager and
 * CompositeDisposable. Each get pulls a value from both providers and builds a new presenter
 * through newInstance.
 */
package com.weather.radar.ui.daily;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DailyPresenter_Factory<V extends IDaillyView> implements Factory<DailyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DailyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Asks both providers again on every call, so each returned presenter gets whatever those
   * providers supply at that moment.
   */
  @Override
  public DailyPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static entry point used by the Dagger component to obtain a factory.
   */
  public static <V extends IDaillyView> DailyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DailyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Builds the presenter directly from already resolved dependencies.
   */
  public static <V extends IDaillyView> DailyPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new DailyPresenter<V>(dataManager, compositeDisposable);
  }
}
