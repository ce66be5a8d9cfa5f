/*
 * Binds DataManager by resolving an AppDataManager from its provider and passing it through
 * ApplicationModule.provideDataManager, which returns it unchanged. get() resolves the provider on
 * each call, so whether the same AppDataManager comes back depends on how that provider is scoped.
 * The null check then rejects a null result.
 */
package com.weather.radar.di.module;

import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes AppDataManager under the DataManager interface.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  // Resolved inside get(), not at construction, so building the factory does not build the data
  // manager or its dependencies.
  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(ApplicationModule module,
      Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager provideDataManager(ApplicationModule instance,
      AppDataManager appDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(appDataManager));
  }
}
