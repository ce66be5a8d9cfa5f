/*
 * Supplies an INotiPresenter<INotiView> for Dagger injection. get() pulls a concrete NotiPresenter
 * from presenterProvider and passes it through ActivityModule.provideNotiPresenter. The result is
 * checked for null before it is returned. Because nothing is stored, each get() runs the full
 * chain again.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.notification.INotiPresenter;
import com.weather.radar.ui.notification.INotiView;
import com.weather.radar.ui.notification.NotiPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideNotiPresenterFactory implements Factory<INotiPresenter<INotiView>> {
  private final ActivityModule module;

  // Read lazily in get(), so the constructor only stores it.
  private final Provider<NotiPresenter<INotiView>> presenterProvider;

  public ActivityModule_ProvideNotiPresenterFactory(ActivityModule module,
      Provider<NotiPresenter<INotiView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public INotiPresenter<INotiView> get() {
    return provideNotiPresenter(module, presenterProvider.get());
  }

  // Only wraps the two arguments; neither is called until get().
  public static ActivityModule_ProvideNotiPresenterFactory create(ActivityModule module,
      Provider<NotiPresenter<INotiView>> presenterProvider) {
    return new ActivityModule_ProvideNotiPresenterFactory(module, presenterProvider);
  }

  public static INotiPresenter<INotiView> provideNotiPresenter(ActivityModule instance,
      NotiPresenter<INotiView> presenter) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotiPresenter(presenter));
  }
}
