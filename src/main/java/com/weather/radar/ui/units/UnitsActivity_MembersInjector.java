/*
 * Dagger members injector that fills UnitsActivity's presenter field. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectMPresenter.
 */
package com.weather.radar.ui.units;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitsActivity_MembersInjector implements MembersInjector<UnitsActivity> {
  private final Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider;

  public UnitsActivity_MembersInjector(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnitsActivity> create(
      Provider<IUnitsPresenter<IUnitsView>> mPresenterProvider) {
    return new UnitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnitsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UnitsActivity instance,
      IUnitsPresenter<IUnitsView> mPresenter) {
    // Assigns the package-private field directly, which needs this class to sit in the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
