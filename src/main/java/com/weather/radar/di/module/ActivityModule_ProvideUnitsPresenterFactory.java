/*
 * Supplies an IUnitsPresenter<IUnitsView> for Dagger injection. Each get() obtains a
 * UnitsPresenter from presenterProvider, passes it to ActivityModule.provideUnitsPresenter, and
 * checks the returned value for null. Nothing is retained, so repeated calls go through the
 * provider and the module again.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.units.IUnitsPresenter;
import com.weather.radar.ui.units.IUnitsView;
import com.weather.radar.ui.units.UnitsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideUnitsPresenterFactory implements Factory<IUnitsPresenter<IUnitsView>> {
  private final ActivityModule module;

  // Not touched in the constructor; resolved inside get().
  private final Provider<UnitsPresenter<IUnitsView>> presenterProvider;

  public ActivityModule_ProvideUnitsPresenterFactory(ActivityModule module,
      Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IUnitsPresenter<IUnitsView> get() {
    return provideUnitsPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideUnitsPresenterFactory create(ActivityModule module,
      Provider<UnitsPresenter<IUnitsView>> presenterProvider) {
    return new ActivityModule_ProvideUnitsPresenterFactory(module, presenterProvider);
  }

  // Static, so the module can be called without a factory object.
  public static IUnitsPresenter<IUnitsView> provideUnitsPresenter(ActivityModule instance,
      UnitsPresenter<IUnitsView> presenter) {
    // Throws NullPointerException if provideUnitsPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitsPresenter(presenter));
  }
}
