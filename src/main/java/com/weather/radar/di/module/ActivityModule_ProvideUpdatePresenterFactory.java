/*
 * Supplies an IUpdatePresenter<IUpdateView> for Dagger injection. get() first resolves an
 * UpdatePresenter through presenterProvider, then calls ActivityModule.provideUpdatePresenter with
 * it and returns the result only if it is not null. The factory holds only the module and the
 * provider, so it performs both steps again on every request.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.dialog.update.IUpdatePresenter;
import com.weather.radar.ui.dialog.update.IUpdateView;
import com.weather.radar.ui.dialog.update.UpdatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideUpdatePresenterFactory implements Factory<IUpdatePresenter<IUpdateView>> {
  private final ActivityModule module;

  // Resolved per get() call, not eagerly.
  private final Provider<UpdatePresenter<IUpdateView>> presenterProvider;

  public ActivityModule_ProvideUpdatePresenterFactory(ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUpdatePresenter<IUpdateView> get() {
    return provideUpdatePresenter(module, presenterProvider.get());
  }

  // Wraps the module and the provider without calling either of them.
  public static ActivityModule_ProvideUpdatePresenterFactory create(ActivityModule module,
      Provider<UpdatePresenter<IUpdateView>> presenterProvider) {
    return new ActivityModule_ProvideUpdatePresenterFactory(module, presenterProvider);
  }

  public static IUpdatePresenter<IUpdateView> provideUpdatePresenter(ActivityModule instance,
      UpdatePresenter<IUpdateView> presenter) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatePresenter(presenter));
  }
}
