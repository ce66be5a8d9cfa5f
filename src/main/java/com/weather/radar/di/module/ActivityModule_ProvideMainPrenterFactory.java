/*
 * Supplies an IMainPresenter<IMainView> for Dagger injection. On each get(), a MainPresenter is
 * taken from mainPresenterProvider and handed to ActivityModule.provideMainPrenter, and the
 * returned value must not be null. No instance is kept here, so whether callers share a presenter
 * depends on the provider and the module.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.main.IMainPresenter;
import com.weather.radar.ui.main.IMainView;
import com.weather.radar.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMainPrenterFactory implements Factory<IMainPresenter<IMainView>> {
  private final ActivityModule module;

  // Called on each get() to obtain the concrete presenter argument.
  private final Provider<MainPresenter<IMainView>> mainPresenterProvider;

  public ActivityModule_ProvideMainPrenterFactory(ActivityModule module,
      Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public IMainPresenter<IMainView> get() {
    return provideMainPrenter(module, mainPresenterProvider.get());
  }

  public static ActivityModule_ProvideMainPrenterFactory create(ActivityModule module,
      Provider<MainPresenter<IMainView>> mainPresenterProvider) {
    return new ActivityModule_ProvideMainPrenterFactory(module, mainPresenterProvider);
  }

  // Static, so it can be called with a module and a presenter and no factory instance.
  public static IMainPresenter<IMainView> provideMainPrenter(ActivityModule instance,
      MainPresenter<IMainView> mainPresenter) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainPrenter(mainPresenter));
  }
}
