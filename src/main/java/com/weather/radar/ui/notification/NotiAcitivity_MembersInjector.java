/*
 * Fills NotiAcitivity's presenter field from a provider. injectMembers asks the provider for an
 * instance on every call and hands it to injectMPresenter, which writes it directly into the
 * package-visible mPresenter field.
 */
package com.weather.radar.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiAcitivity_MembersInjector implements MembersInjector<NotiAcitivity> {
  private final Provider<INotiPresenter<INotiView>> mPresenterProvider;

  public NotiAcitivity_MembersInjector(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotiAcitivity> create(
      Provider<INotiPresenter<INotiView>> mPresenterProvider) {
    return new NotiAcitivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotiAcitivity instance) {
    // Each injection makes a fresh provider lookup; whether that returns the same presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NotiAcitivity instance,
      INotiPresenter<INotiView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
