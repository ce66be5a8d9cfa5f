/*
 * Turns ActivityModule.provideDailyPresenter into a Factory whose get() asks the held provider for
 * a DailyPresenter every time and returns the module's result as IDailyPresenter<IDaillyView>.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.daily.DailyPresenter;
import com.weather.radar.ui.daily.IDaillyView;
import com.weather.radar.ui.daily.IDailyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDailyPresenterFactory
        implements Factory<IDailyPresenter<IDaillyView>> {
    private final ActivityModule module;

    private final Provider<DailyPresenter<IDaillyView>> presenterProvider;

    /**
     * Both arguments are stored as given, with no null checks here. A null module or provider
     * fails only when get() is first called.
     */
    public ActivityModule_ProvideDailyPresenterFactory(
            ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IDailyPresenter<IDaillyView> get() {
        return provideDailyPresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideDailyPresenterFactory create(
            ActivityModule module, Provider<DailyPresenter<IDaillyView>> presenterProvider) {
        return new ActivityModule_ProvideDailyPresenterFactory(module, presenterProvider);
    }

    /**
     * Static, so the presenter can be provided without a factory instance. A null from the module
     * triggers an exception here instead of being returned.
     */
    public static IDailyPresenter<IDaillyView> provideDailyPresenter(
            ActivityModule instance, DailyPresenter<IDaillyView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideDailyPresenter(presenter));
    }
}
