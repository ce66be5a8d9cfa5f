/*
 * Supplies an IHourlyPresenter<IHourlyView> for Dagger injection. Each get() first takes a
 * concrete HourlyPresenter from the injected provider, then passes it to
 * ActivityModule.provideHourlyPresenter and rejects a null result. This factory caches nothing, so
 * any reuse of instances comes from the provider or the module.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.hourly.HourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideHourlyPresenterFactory implements Factory<IHourlyPresenter<IHourlyView>> {
  private final ActivityModule module;

  // Resolved only inside get(), not in the constructor, so the presenter is built when it is
  // requested.
  private final Provider<HourlyPresenter<IHourlyView>> presenterProvider;

  public ActivityModule_ProvideHourlyPresenterFactory(ActivityModule module,
      Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IHourlyPresenter<IHourlyView> get() {
    return provideHourlyPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideHourlyPresenterFactory create(ActivityModule module,
      Provider<HourlyPresenter<IHourlyView>> presenterProvider) {
    return new ActivityModule_ProvideHourlyPresenterFactory(module, presenterProvider);
  }

  // Static, so the module method can be called without a factory instance.
  public static IHourlyPresenter<IHourlyView> provideHourlyPresenter(ActivityModule instance,
      HourlyPresenter<IHourlyView> presenter) {
    // Throws NullPointerException if the module returns null, so get() cannot hand out null.
    return Preconditions.checkNotNullFromProvides(instance.provideHourlyPresenter(presenter));
  }
}
