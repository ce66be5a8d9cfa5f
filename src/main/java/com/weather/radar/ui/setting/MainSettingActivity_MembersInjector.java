/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a
 * presenter on each call and stores it through injectMPresenter, which writes the package-visible
 * field directly, so mPresenter must not become private.
 */
package com.weather.radar.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingActivity_MembersInjector implements MembersInjector<MainSettingActivity> {
  private final Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider;

  public MainSettingActivity_MembersInjector(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSettingActivity> create(
      Provider<IMainSettingPresenter<IMainSetttingView>> mPresenterProvider) {
    return new MainSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSettingActivity instance) {
    // get() is called once per injection; whether each call returns the same instance depends on
    // the provider it was given.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainSettingActivity instance,
      IMainSettingPresenter<IMainSetttingView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
