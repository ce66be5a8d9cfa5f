/*
 * Supplies a String binding from ApplicationModule.provideWebDomainInfo, calling the module on
 * every get() and refusing null. It takes no other dependency.
 */
package com.weather.radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvideWebDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideWebDomainInfo(module);
  }

  public static ApplicationModule_ProvideWebDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebDomainInfoFactory(module);
  }

  public static String provideWebDomainInfo(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebDomainInfo());
  }
}
