/*
 * Completes a BackgroundService after it is constructed. injectMembers resolves one AppDataManager
 * from the provider and writes it into the service's field through the static
 * injectAppDataManager. The field stays null until this runs.
 */
package com.weather.radar.service;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BackgroundService. It sets the package-visible appDataManager field
 * from the provider.
 */
public final class BackgroundService_MembersInjector implements MembersInjector<BackgroundService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public BackgroundService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<BackgroundService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new BackgroundService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(BackgroundService instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      BackgroundService instance, AppDataManager appDataManager) {
    // A plain field write, so a second call replaces the earlier value.
    instance.appDataManager = appDataManager;
  }
}
