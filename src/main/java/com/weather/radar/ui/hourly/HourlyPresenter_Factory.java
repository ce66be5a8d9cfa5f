/*
 * Builds HourlyPresenter instances from Providers for DataManager and CompositeDisposable. create
 * only stores the providers. Each get() resolves both and passes them to newInstance, which calls
 * the injectable constructor, so every call yields a new presenter.
 */
package com.weather.radar.ui.hourly;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HourlyPresenter_Factory<V extends IHourlyView> implements Factory<HourlyPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HourlyPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HourlyPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IHourlyView> HourlyPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HourlyPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IHourlyView> HourlyPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    // V only limits the kind of view the presenter accepts; generics are erased, so it is not
    // checked at run time.
    return new HourlyPresenter<V>(dataManager, compositeDisposable);
  }
}
