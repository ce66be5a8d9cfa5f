/*
 * Wraps ActivityModule.provideAlertsPresenter as a Factory. get() calls the held provider for an
 * AlertsPresenter on each call and passes it through the module, which returns it typed as
 * IAlertsPresenter<IAlertsView>.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.aleart.AlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAlertsPresenterFactory
        implements Factory<IAlertsPresenter<IAlertsView>> {
    private final ActivityModule module;

    private final Provider<AlertsPresenter<IAlertsView>> presenterProvider;

    public ActivityModule_ProvideAlertsPresenterFactory(
            ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IAlertsPresenter<IAlertsView> get() {
        return provideAlertsPresenter(module, presenterProvider.get());
    }

    /**
     * Static shortcut for the constructor. The factory itself caches nothing, so single-instance
     * behaviour would have to come from a wrapper such as DoubleCheck.
     */
    public static ActivityModule_ProvideAlertsPresenterFactory create(
            ActivityModule module, Provider<AlertsPresenter<IAlertsView>> presenterProvider) {
        return new ActivityModule_ProvideAlertsPresenterFactory(module, presenterProvider);
    }

    public static IAlertsPresenter<IAlertsView> provideAlertsPresenter(
            ActivityModule instance, AlertsPresenter<IAlertsView> presenter) {
        // checkNotNullFromProvides throws if the module returns null, so injection sites never
        // receive a null presenter from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideAlertsPresenter(presenter));
    }
}
