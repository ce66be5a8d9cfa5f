/*
 * Fills an AlertsActivity's presenter field from a provider. create wraps the provider, and
 * injectMembers asks it for a presenter on each call and passes it to the static setter, which
 * writes the package-private field directly.
 */
package com.weather.radar.ui.aleart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsActivity_MembersInjector implements MembersInjector<AlertsActivity> {
  private final Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider;

  public AlertsActivity_MembersInjector(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlertsActivity> create(
      Provider<IAlertsPresenter<IAlertsView>> mPresenterProvider) {
    return new AlertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlertsActivity instance) {
    // Each injection calls get, so whether activities share one presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AlertsActivity instance,
      IAlertsPresenter<IAlertsView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
