/*
 * Supplies the String bound under @PreferenceInfo, which the module takes from
 * AppConstants.PREF_NAME. get() delegates to the static providePreferenceName, which rejects a
 * null value with a NullPointerException.
 */
package com.weather.radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the preferences file name from providePreferenceName; it takes no dependencies, so
 * only the module is kept.
 */
@SuppressWarnings("nullness")
public final class ApplicationModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceNameFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static ApplicationModule_ProvidePreferenceNameFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceNameFactory(module);
  }

  public static String providePreferenceName(ApplicationModule instance) {
    // A null PREF_NAME fails here at injection, not later when preferences are opened.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceName());
  }
}
