/*
 * Adapts ApplicationModule.provideCalligraphyDefaultConfig to Dagger's Provider interface. get()
 * calls the static helper, which invokes the module and rejects a null result with a
 * NullPointerException. The module method runs a new builder each time, so uncached calls yield
 * distinct config objects with the same font path.
 */
package com.weather.radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

/**
 * Supplies the default CalligraphyConfig; each get() calls the module again unless the component
 * caches the result.
 */
@SuppressWarnings("nullness")
public final class ApplicationModule_ProvideCalligraphyDefaultConfigFactory
    implements Factory<CalligraphyConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCalligraphyDefaultConfigFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CalligraphyConfig get() {
    return provideCalligraphyDefaultConfig(module);
  }

  public static ApplicationModule_ProvideCalligraphyDefaultConfigFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCalligraphyDefaultConfigFactory(module);
  }

  public static CalligraphyConfig provideCalligraphyDefaultConfig(ApplicationModule instance) {
    // A null from the module throws here instead of reaching the font setup.
    return Preconditions.checkNotNullFromProvides(instance.provideCalligraphyDefaultConfig());
  }
}
