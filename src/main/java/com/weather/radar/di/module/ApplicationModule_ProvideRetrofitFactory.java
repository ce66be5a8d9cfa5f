/*
 * Builds the Retrofit client by pulling Gson, the OkHttpClient and the domain string from their
 * providers on each get(). It passes them to ApplicationModule.provideRetrofit, and the argument
 * order in get() must match that signature: gson, client, then domain. Unless the component caches
 * the result, every get() builds a new Retrofit from whatever the three providers return at that
 * moment.
 */
package com.weather.radar.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from the Gson, OkHttpClient and domain providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness"
})
public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Carries the @DomainInfo string. The qualifier is not checked here, so the component must pass
  // the matching provider.
  private final Provider<String> domainProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get(), domainProvider.get());
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> domainProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider, domainProvider);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance, Gson gson,
      OkHttpClient okHttpClient, String domain) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient, domain));
  }
}
