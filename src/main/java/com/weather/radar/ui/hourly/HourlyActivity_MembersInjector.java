/*
 * Sets HourlyActivity's mPresenter field from a Provider. injectMembers asks the provider for a
 * value each time it runs, and the static injectMPresenter sets the field directly. One of them
 * must run before the activity calls onAttach or init on mPresenter.
 */
package com.weather.radar.ui.hourly;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HourlyActivity_MembersInjector implements MembersInjector<HourlyActivity> {
  private final Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider;

  public HourlyActivity_MembersInjector(Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HourlyActivity> create(
      Provider<IHourlyPresenter<IHourlyView>> mPresenterProvider) {
    return new HourlyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HourlyActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HourlyActivity instance,
      IHourlyPresenter<IHourlyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
