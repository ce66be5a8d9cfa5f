/*
 * Supplies a RealmHelper for Dagger injection. get() obtains an AppRealmHelper from
 * appRealmHelperProvider, passes it to ApplicationModule.provideRealmHelper, and returns the
 * result after a null check. Both steps run on every get() because nothing is cached here.
 */
package com.weather.radar.di.module;

import com.weather.radar.data.realm.AppRealmHelper;
import com.weather.radar.data.realm.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final ApplicationModule module;

  // Resolved only inside get(), so no AppRealmHelper is built when the factory is created.
  private final Provider<AppRealmHelper> appRealmHelperProvider;

  public ApplicationModule_ProvideRealmHelperFactory(ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    this.module = module;
    this.appRealmHelperProvider = appRealmHelperProvider;
  }

  @Override
  public RealmHelper get() {
    return provideRealmHelper(module, appRealmHelperProvider.get());
  }

  public static ApplicationModule_ProvideRealmHelperFactory create(ApplicationModule module,
      Provider<AppRealmHelper> appRealmHelperProvider) {
    return new ApplicationModule_ProvideRealmHelperFactory(module, appRealmHelperProvider);
  }

  public static RealmHelper provideRealmHelper(ApplicationModule instance,
      AppRealmHelper appRealmHelper) {
    // A null from provideRealmHelper raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmHelper(appRealmHelper));
  }
}
