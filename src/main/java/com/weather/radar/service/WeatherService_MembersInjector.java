/*
 * Dagger member injector that copies an AppDataManager from its provider into WeatherService's
 * package-private field. WeatherService.onCreate reaches it through the application component's
 * inject call.
 */
package com.weather.radar.service;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherService_MembersInjector implements MembersInjector<WeatherService> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WeatherService_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WeatherService> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WeatherService_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WeatherService instance) {
    // Fetches a value from the provider on every call; whether that is a shared instance depends
    // on the binding's scope.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      WeatherService instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
