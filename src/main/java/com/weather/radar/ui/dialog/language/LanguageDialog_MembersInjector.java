/*
 * Dagger member injector for LanguageDialog's non-private mPresenter field. injectMembers takes a
 * value from the provider on each call and passes it to the static injectMPresenter. Other code
 * holding an instance and a presenter can also call injectMPresenter directly.
 */
package com.weather.radar.ui.dialog.language;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider;

  public LanguageDialog_MembersInjector(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    return new LanguageDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LanguageDialog instance,
      ILanguagePresenter<ILanguageView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
