/*
 * Sets MainActivity's mPresenter for Dagger: create wraps a presenter provider, and injectMembers
 * asks it for a presenter and assigns it through the static injectMPresenter. The direct
 * assignment works because the field is not private and both classes share a package.
 */
package com.weather.radar.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<IMainPresenter<IMainView>> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<IMainPresenter<IMainView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      IMainPresenter<IMainView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
