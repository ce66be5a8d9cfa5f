/*
 * Supplies a String binding by calling ApplicationModule.provideDomainInfo on every get() and
 * rejecting null. It has no other dependency, so the module alone decides the value.
 */
package com.weather.radar.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class ApplicationModule_ProvideDomainInfoFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDomainInfoFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDomainInfo(module);
  }

  public static ApplicationModule_ProvideDomainInfoFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDomainInfoFactory(module);
  }

  public static String provideDomainInfo(ApplicationModule instance) {
    // Throws NullPointerException rather than injecting a null String.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainInfo());
  }
}
