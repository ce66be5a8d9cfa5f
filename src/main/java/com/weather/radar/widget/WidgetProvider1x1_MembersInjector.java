/*
 * Sets the appDataManager field of a WidgetProvider1x1 from a Provider. injectMembers asks the
 * provider for a value on each call. The static injectAppDataManager writes the field directly,
 * which works because the field is package-private and this class shares its package.
 */
package com.weather.radar.widget;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider1x1_MembersInjector implements MembersInjector<WidgetProvider1x1> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public WidgetProvider1x1_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<WidgetProvider1x1> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new WidgetProvider1x1_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(WidgetProvider1x1 instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(
      WidgetProvider1x1 instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
