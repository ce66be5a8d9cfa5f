/*
 * Lets Dagger fill UpdateDialog's presenter. injectMembers takes one presenter from the provider
 * and writes it straight into mPresenter, which must therefore stay reachable from this package.
 */
package com.weather.radar.ui.dialog.update;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateDialog_MembersInjector implements MembersInjector<UpdateDialog> {
  private final Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider;

  public UpdateDialog_MembersInjector(Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateDialog> create(
      Provider<IUpdatePresenter<IUpdateView>> mPresenterProvider) {
    return new UpdateDialog_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() again on each injection, so whether the presenter is new or shared depends on how
   * the provider is scoped.
   */
  @Override
  public void injectMembers(UpdateDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      UpdateDialog instance, IUpdatePresenter<IUpdateView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
