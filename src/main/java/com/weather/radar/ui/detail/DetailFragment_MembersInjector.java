/*
 * Supplies DetailFragment's presenter from a Dagger Provider. create wraps the provider, and
 * injectMembers takes one instance from it on each call and passes it to injectMPresenter. That
 * method writes the mPresenter field directly, which works only because the field is not private.
 */
package com.weather.radar.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<IDetailPresenter<IDetailView>> mPresenterProvider;

  public DetailFragment_MembersInjector(Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<IDetailPresenter<IDetailView>> mPresenterProvider) {
    return new DetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DetailFragment instance, IDetailPresenter<IDetailView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
