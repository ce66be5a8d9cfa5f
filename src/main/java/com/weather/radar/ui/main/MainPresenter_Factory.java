/*
 * Creates MainPresenter instances for Dagger: get pulls a DataManager and a CompositeDisposable
 * from its providers on each call and passes them to the constructor, so every get yields a new
 * presenter. create builds the factory from the two providers, while newInstance takes ready
 * dependencies directly. The type parameter only carries the presenter's view type through.
 */
package com.weather.radar.ui.main;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends IMainView> implements Factory<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IMainView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends IMainView> MainPresenter<V> newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    return new MainPresenter<V>(dataManager, compositeDisposable);
  }
}
