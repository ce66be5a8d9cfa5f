/*
 * Builds AlertsPresenter instances from providers of a DataManager and a CompositeDisposable. get
 * pulls values from both providers on every call and passes them to newInstance, so each presenter
 * receives whatever the providers return at that moment. create takes the providers and
 * newInstance takes the values directly, giving two static entry points.
 */
package com.weather.radar.ui.aleart;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AlertsPresenter_Factory<V extends IAlertsView> implements Factory<AlertsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AlertsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AlertsPresenter<V> get() {
    // The argument order matches the constructor: the data manager first, then the disposable
    // container.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IAlertsView> AlertsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AlertsPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IAlertsView> AlertsPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new AlertsPresenter<V>(dataManager, compositeDisposable);
  }
}
