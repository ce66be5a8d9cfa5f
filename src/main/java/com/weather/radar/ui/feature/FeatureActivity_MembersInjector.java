/*
 * Lets Dagger fill FeatureActivity's presenter. injectMembers takes one presenter from the
 * provider and assigns it directly to mPresenter, so that field must stay reachable from this
 * package.
 */
package com.weather.radar.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureActivity_MembersInjector implements MembersInjector<FeatureActivity> {
  private final Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider;

  public FeatureActivity_MembersInjector(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureActivity> create(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    return new FeatureActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calls get() again on each injection, so whether the presenter is new or shared depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(FeatureActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      FeatureActivity instance, IFeaturePresenter<IFeatureView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
