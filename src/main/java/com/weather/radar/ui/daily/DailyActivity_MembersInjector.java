/*
 * Dagger member injector for the daily screen. It holds a provider for the presenter, and
 * injectMembers takes one instance from it and writes it into the activity's mPresenter field.
 */
package com.weather.radar.ui.daily;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyActivity_MembersInjector implements MembersInjector<DailyActivity> {
  private final Provider<IDailyPresenter<IDaillyView>> mPresenterProvider;

  public DailyActivity_MembersInjector(Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyActivity> create(
      Provider<IDailyPresenter<IDaillyView>> mPresenterProvider) {
    return new DailyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyActivity instance) {
    // A new get call is made on every injection; how many instances result depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay non-private.
   */
  public static void injectMPresenter(DailyActivity instance,
      IDailyPresenter<IDaillyView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
