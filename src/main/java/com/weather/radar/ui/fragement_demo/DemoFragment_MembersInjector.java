/*
 * Sets DemoFragment's mPresenter field from a Provider. injectMembers asks the provider for a
 * value on every call, so whether fragments share a presenter depends on how that provider is
 * scoped. The static injectMPresenter assigns a presenter directly, with no provider involved.
 */
package com.weather.radar.ui.fragement_demo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoFragment_MembersInjector implements MembersInjector<DemoFragment> {
  private final Provider<IDemoPresenter<IDemoView>> mPresenterProvider;

  public DemoFragment_MembersInjector(Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DemoFragment> create(
      Provider<IDemoPresenter<IDemoView>> mPresenterProvider) {
    return new DemoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DemoFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DemoFragment instance,
      IDemoPresenter<IDemoView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
