/*
 * Dagger members injector for ApplicationImpl; it sits in the same package because the fields it
 * assigns are not public. injectMembers reads each provider once per call and passes the values to
 * the static inject methods, which can also be called on their own with values already in hand.
 */
package com.weather.radar;

import com.weather.radar.data.AppDataManager;

import dagger.MembersInjector;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Provider;

/**
 * Dagger members injector for ApplicationImpl. It sets the package-visible mCalligraphyConfig and
 * mDataManager fields from their providers.
 */
public final class ApplicationImpl_MembersInjector implements MembersInjector<ApplicationImpl> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<AppDataManager> mDataManagerProvider;

  public ApplicationImpl_MembersInjector(Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ApplicationImpl> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<AppDataManager> mDataManagerProvider) {
    return new ApplicationImpl_MembersInjector(mCalligraphyConfigProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationImpl instance) {
    // Whether get() returns the same CalligraphyConfig or AppDataManager each time depends on how
    // the providers are scoped, not on this class.
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMCalligraphyConfig(
      ApplicationImpl instance, CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectMDataManager(ApplicationImpl instance, AppDataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
