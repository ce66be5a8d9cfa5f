/*
 * Builds MainSettingPresenter instances for injection. create stores providers for the data
 * manager and the composite disposable. Each get() takes current values from both providers and
 * passes them to newInstance, which calls the injected constructor.
 */
package com.weather.radar.ui.setting;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainSettingPresenter_Factory<V extends IMainSetttingView> implements Factory<MainSettingPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainSettingPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainSettingPresenter<V> get() {
    // Nothing is cached here: every get() returns a new presenter built from whatever the two
    // providers return at that moment.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IMainSetttingView> MainSettingPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainSettingPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a presenter without any
   * providers.
   */
  public static <V extends IMainSetttingView> MainSettingPresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new MainSettingPresenter<V>(dataManager, compositeDisposable);
  }
}
