/*
 * Dagger factory for LanguagePresenter. get builds a new presenter on each call from a DataManager
 * and a CompositeDisposable taken from the providers at that moment. create wraps the two
 * providers, and newInstance calls the constructor directly for code that already holds both
 * values.
 */
package com.weather.radar.ui.dialog.language;

import com.weather.radar.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePresenter_Factory<V extends ILanguageView> implements Factory<LanguagePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LanguagePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LanguagePresenter<V> get() {
    // Each presenter shares its DataManager and disposable with others only if the providers
    // behind them are scoped to do so.
    return newInstance(dataManagerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends ILanguageView> LanguagePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LanguagePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
  }

  public static <V extends ILanguageView> LanguagePresenter<V> newInstance(
      DataManager dataManager, CompositeDisposable compositeDisposable) {
    return new LanguagePresenter<V>(dataManager, compositeDisposable);
  }
}
