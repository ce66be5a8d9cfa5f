/*
 * Supplies an AlarmReloadReciver with its AppDataManager by taking one from the provider whenever
 * injectMembers runs and assigning it to the receiver's package-visible field. create and the
 * constructor only store the provider and do no lookup.
 */
package com.weather.radar.alarm;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReloadReciver_MembersInjector implements MembersInjector<AlarmReloadReciver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReloadReciver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReloadReciver> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReloadReciver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReloadReciver instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an AppDataManager can set the field without going
   * through a provider.
   */
  public static void injectAppDataManager(AlarmReloadReciver instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
