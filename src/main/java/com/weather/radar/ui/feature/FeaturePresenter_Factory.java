/*
 * Builds FeaturePresenter instances for Dagger. Each get call takes a DataManager and a
 * CompositeDisposable from their providers and builds the presenter through newInstance. The type
 * parameter only passes the view type through.
 */
package com.weather.radar.ui.feature;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FeaturePresenter_Factory<V extends IFeatureView>
    implements Factory<FeaturePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public FeaturePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FeaturePresenter<V> get() {
    // Both providers are asked again on each get, so any sharing of these dependencies comes from
    // their bindings, not from this factory.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IFeatureView> FeaturePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FeaturePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * A direct constructor call, for callers that already hold both dependencies and need no
   * providers.
   */
  public static <V extends IFeatureView> FeaturePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new FeaturePresenter<V>(dataManager, compositeDisposable);
  }
}
