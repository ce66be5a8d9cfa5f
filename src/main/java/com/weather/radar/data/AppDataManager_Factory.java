/*
 * Builds AppDataManager for Dagger from four providers: context, preferences helper, API helper
 * and Realm helper. get asks every provider for a value on each call and passes the four values to
 * the constructor through newInstance. create is the static entry point that wraps the providers.
 * Any reuse of instances depends on the component's scoping, not on this factory.
 */
package com.weather.radar.data;

import android.content.Context;

import com.weather.radar.data.network.ApiHelper;
import com.weather.radar.data.prefs.PreferencesHelper;
import com.weather.radar.data.realm.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // Each get call pulls fresh values from all four providers, so any singleton behaviour depends
    // on how those providers are scoped.
    return newInstance(mContextProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get(), realmHelperProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider, Provider<RealmHelper> realmHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mPreferencesHelperProvider, mApiHelperProvider, realmHelperProvider);
  }

  /**
   * Arguments must stay in the constructor's order (context, preferences, API, Realm), because the
   * three helper types are distinct but are passed by position.
   */
  public static AppDataManager newInstance(Context mContext,
      PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper, RealmHelper realmHelper) {
    return new AppDataManager(mContext, mPreferencesHelper, mApiHelper, realmHelper);
  }
}
