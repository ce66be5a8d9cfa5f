/*
 * Dagger members injector that fills SplashActivity's presenter field. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectMPresenter.
 */
package com.weather.radar.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ISplashPresenter<ISplashView>> mPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ISplashPresenter<ISplashView>> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance,
      ISplashPresenter<ISplashView> mPresenter) {
    // Writes the package-private field directly, which needs this class to sit in the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
