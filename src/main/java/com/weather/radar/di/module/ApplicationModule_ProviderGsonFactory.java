/*
 * Supplies a Gson instance by calling ApplicationModule.providerGson on every get() and rejecting
 * null. Any reuse of a single Gson depends on the module method.
 */
package com.weather.radar.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProviderGsonFactory implements Factory<Gson> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providerGson(module);
  }

  public static ApplicationModule_ProviderGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderGsonFactory(module);
  }

  public static Gson providerGson(ApplicationModule instance) {
    // A null return becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerGson());
  }
}
