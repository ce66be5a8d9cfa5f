/*
 * Supplies an ISplashPresenter<ISplashView> for Dagger injection. Control runs from get() to
 * splashPresenterProvider.get(), which yields a SplashPresenter, then into
 * ActivityModule.provideSplashPresenter. A null result is refused with an exception. No caching
 * happens here, so each get() repeats the lookup and the module call.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.splash.ISplashPresenter;
import com.weather.radar.ui.splash.ISplashView;
import com.weather.radar.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<ISplashPresenter<ISplashView>> {
  private final ActivityModule module;

  // Queried at each get() so the presenter is created on demand.
  private final Provider<SplashPresenter<ISplashView>> splashPresenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    this.module = module;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public ISplashPresenter<ISplashView> get() {
    return provideSplashPresenter(module, splashPresenterProvider.get());
  }

  // Only stores its arguments; the first provider call happens in get().
  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashPresenter<ISplashView>> splashPresenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }

  public static ISplashPresenter<ISplashView> provideSplashPresenter(ActivityModule instance,
      SplashPresenter<ISplashView> splashPresenter) {
    // Converts a null from the module into a NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(splashPresenter));
  }
}
