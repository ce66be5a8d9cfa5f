/*
 * Supplies an ILanguagePresenter<ILanguageView> for Dagger injection. The path is get(), then
 * presenterProvider.get() for a concrete LanguagePresenter, then
 * ActivityModule.provideLanguagePresenter, then a null check on what the module returns. Both
 * calls repeat on every get() because the factory stores no result.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.dialog.language.ILanguagePresenter;
import com.weather.radar.ui.dialog.language.ILanguageView;
import com.weather.radar.ui.dialog.language.LanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideLanguagePresenterFactory implements Factory<ILanguagePresenter<ILanguageView>> {
  private final ActivityModule module;

  // Queried once per get() call and never at construction time.
  private final Provider<LanguagePresenter<ILanguageView>> presenterProvider;

  public ActivityModule_ProvideLanguagePresenterFactory(ActivityModule module,
      Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ILanguagePresenter<ILanguageView> get() {
    return provideLanguagePresenter(module, presenterProvider.get());
  }

  // Holds the arguments without calling either of them; the work waits until get().
  public static ActivityModule_ProvideLanguagePresenterFactory create(ActivityModule module,
      Provider<LanguagePresenter<ILanguageView>> presenterProvider) {
    return new ActivityModule_ProvideLanguagePresenterFactory(module, presenterProvider);
  }

  public static ILanguagePresenter<ILanguageView> provideLanguagePresenter(ActivityModule instance,
      LanguagePresenter<ILanguageView> presenter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguagePresenter(presenter));
  }
}
