/*
 * Supplies an IMainSettingPresenter<IMainSetttingView> for Dagger injection. get() asks
 * presenterProvider for a MainSettingPresenter, gives it to
 * ActivityModule.provideSettingPresenter, and returns that result after a non-null check. The
 * factory keeps no result between calls, so instance sharing is decided by the provider and the
 * module method.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.setting.IMainSettingPresenter;
import com.weather.radar.ui.setting.IMainSetttingView;
import com.weather.radar.ui.setting.MainSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSettingPresenterFactory implements Factory<IMainSettingPresenter<IMainSetttingView>> {
  private final ActivityModule module;

  // Dereferenced on every get(), never at construction time.
  private final Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider;

  public ActivityModule_ProvideSettingPresenterFactory(ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IMainSettingPresenter<IMainSetttingView> get() {
    return provideSettingPresenter(module, presenterProvider.get());
  }

  // Builds a factory around the given module and provider without invoking either one.
  public static ActivityModule_ProvideSettingPresenterFactory create(ActivityModule module,
      Provider<MainSettingPresenter<IMainSetttingView>> presenterProvider) {
    return new ActivityModule_ProvideSettingPresenterFactory(module, presenterProvider);
  }

  // Static, so a caller that already holds the presenter can skip the provider.
  public static IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
      ActivityModule instance, MainSettingPresenter<IMainSetttingView> presenter) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingPresenter(presenter));
  }
}
