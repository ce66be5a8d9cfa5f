/*
 * Supplies an ApiHelper for Dagger injection. On each get(), a Retrofit instance is taken from
 * retrofitProvider and handed to ApplicationModule.provideRestRequest, and the non-null result is
 * returned. Whether Retrofit or the ApiHelper is shared depends on the provider and the module.
 */
package com.weather.radar.di.module;

import com.weather.radar.data.network.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness"
})
public final class ApplicationModule_ProvideRestRequestFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  // Dereferenced per get(); construction alone creates no Retrofit instance.
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRestRequestFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiHelper get() {
    return provideRestRequest(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRestRequestFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRestRequestFactory(module, retrofitProvider);
  }

  public static ApiHelper provideRestRequest(ApplicationModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns a null ApiHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideRestRequest(retrofit));
  }
}
