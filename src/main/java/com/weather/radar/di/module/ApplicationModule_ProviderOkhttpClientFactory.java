/*
 * Supplies an OkHttpClient by calling ApplicationModule.providerOkhttpClient on every get() and
 * rejecting null. The factory keeps no client, so whether one client is shared depends on the
 * module and the component.
 */
package com.weather.radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProviderOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderOkhttpClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providerOkhttpClient(module);
  }

  public static ApplicationModule_ProviderOkhttpClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProviderOkhttpClientFactory(module);
  }

  public static OkHttpClient providerOkhttpClient(ApplicationModule instance) {
    // Throws NullPointerException if the module method returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.providerOkhttpClient());
  }
}
