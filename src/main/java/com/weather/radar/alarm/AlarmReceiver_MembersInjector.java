/*
 * Hands an AlarmReceiver its AppDataManager. injectMembers pulls one instance from the provider at
 * call time and writes it straight into the receiver's package-visible field, which is why that
 * field cannot be private.
 */
package com.weather.radar.alarm;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public AlarmReceiver_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new AlarmReceiver_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The provider is asked again on every call, so each injected receiver gets whatever the
    // provider returns at that moment.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(AlarmReceiver instance,
      AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
