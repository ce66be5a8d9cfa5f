/*
 * Dagger factory for DetailPresenter. get builds a new presenter on each call from a DataManager
 * and a CompositeDisposable drawn from the two providers. create wraps those providers, and
 * newInstance calls the constructor directly for code that already holds the values.
 */
package com.weather.radar.ui.detail;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailPresenter_Factory<V extends IDetailView> implements Factory<DetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // The providers are asked on every call, so whether presenters share a DataManager or
    // disposable depends on the scope behind each provider.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IDetailView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DetailPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IDetailView> DetailPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new DetailPresenter<V>(dataManager, compositeDisposable);
  }
}
