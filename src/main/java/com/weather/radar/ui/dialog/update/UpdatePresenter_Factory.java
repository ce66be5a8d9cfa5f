/*
 * Builds UpdatePresenter instances for Dagger. Each get call takes a DataManager and a
 * CompositeDisposable from their providers and passes them to the presenter's constructor through
 * newInstance. The type parameter only carries the view type through and does not change how the
 * presenter is built.
 */
package com.weather.radar.ui.dialog.update;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpdatePresenter_Factory<V extends IUpdateView>
    implements Factory<UpdatePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpdatePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The providers are asked again on each get, so any sharing of the DataManager or disposable
   * container comes from their own bindings, not from this factory.
   */
  @Override
  public UpdatePresenter<V> get() {
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends IUpdateView> UpdatePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpdatePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  /**
   * A plain constructor call, usable when both dependencies are already in hand and no providers
   * are needed.
   */
  public static <V extends IUpdateView> UpdatePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new UpdatePresenter<V>(dataManager, compositeDisposable);
  }
}
