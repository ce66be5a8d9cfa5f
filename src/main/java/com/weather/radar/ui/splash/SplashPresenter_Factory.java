/*
 * Dagger factory that builds a SplashPresenter from a DataManager and a CompositeDisposable
 * supplied by providers. create wraps the two providers. get asks each provider for a value on
 * every call and passes both to newInstance, which calls the injected constructor directly.
 */
package com.weather.radar.ui.splash;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends ISplashView>
    implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Each call fetches both dependencies again and returns a new presenter; whether those
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ISplashView> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashPresenter_Factory<>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ISplashView> SplashPresenter<V> newInstance(
      DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
    return new SplashPresenter<>(mDataManager, mCompositeDisposable);
  }
}
