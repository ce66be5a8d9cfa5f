/*
 * Fills WidgetProvider4x1_3's appDataManager field: injectMembers fetches an instance from the
 * provider and passes it to the static injectAppDataManager, which assigns the field directly.
 */
package com.weather.radar.widget;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected AppDataManager field on WidgetProvider4x1_3 from a provider.
 */
public final class WidgetProvider4x1_3_MembersInjector
    implements MembersInjector<WidgetProvider4x1_3> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider4x1_3_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider4x1_3> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider4x1_3_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider4x1_3 instance) {
    // The provider is queried on every call, so whether instances share one manager depends on
    // that provider.
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      WidgetProvider4x1_3 instance, AppDataManager appDataManager) {
    // Direct assignment requires the field to stay non-private and in this package.
    instance.appDataManager = appDataManager;
  }
}
