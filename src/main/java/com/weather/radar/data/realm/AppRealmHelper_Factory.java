/*
 * Builds a new AppRealmHelper from the Context its provider yields. get() resolves the provider on
 * every call and hands the result to newInstance, which the component can also call directly with
 * a Context it already holds.
 */
package com.weather.radar.data.realm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppRealmHelper; the Singleton scope comes from the provider wrapping it.
 */
public final class AppRealmHelper_Factory implements Factory<AppRealmHelper> {
  /**
   * Resolved inside get(), not at construction, so building the factory does not build a Context.
   */
  private final Provider<Context> contextProvider;

  public AppRealmHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppRealmHelper get() {
    return newInstance(contextProvider.get());
  }

  public static AppRealmHelper_Factory create(Provider<Context> contextProvider) {
    return new AppRealmHelper_Factory(contextProvider);
  }

  public static AppRealmHelper newInstance(Context context) {
    return new AppRealmHelper(context);
  }
}
