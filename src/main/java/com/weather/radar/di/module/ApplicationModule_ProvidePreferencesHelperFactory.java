/*
 * Binds PreferencesHelper to the AppPreferencesHelper its provider yields. The module method
 * returns its argument unchanged, so the interface binding is the very object the implementation
 * provider gave. get() resolves the provider on every call and routes through the static
 * providePreferencesHelper, whose null check turns a null into a NullPointerException.
 */
package com.weather.radar.di.module;

import com.weather.radar.data.prefs.AppPreferencesHelper;
import com.weather.radar.data.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AppPreferencesHelper under the PreferencesHelper interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePreferencesHelperFactory
    implements Factory<PreferencesHelper> {
  private final ApplicationModule module;

  // Not resolved until get(), so creating the factory does not create the helper.
  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvidePreferencesHelperFactory create(ApplicationModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new ApplicationModule_ProvidePreferencesHelperFactory(module,
        appPreferencesHelperProvider);
  }

  public static PreferencesHelper providePreferencesHelper(ApplicationModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    // Static so the component can call it with a helper instance it already holds, without going
    // through get().
    return Preconditions.checkNotNullFromProvides(
        instance.providePreferencesHelper(appPreferencesHelper));
  }
}
