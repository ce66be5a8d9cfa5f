/*
 * Makes ActivityModule.provideFeaturePresenter usable as a Factory. get() pulls a FeaturePresenter
 * from the held provider each time and passes it through the module, which returns it as
 * IFeaturePresenter<IFeatureView>.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.feature.FeaturePresenter;
import com.weather.radar.ui.feature.IFeaturePresenter;
import com.weather.radar.ui.feature.IFeatureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state besides the module and the provider, so one instance can serve many get() calls
 * without caching anything itself.
 */
public final class ActivityModule_ProvideFeaturePresenterFactory
        implements Factory<IFeaturePresenter<IFeatureView>> {
    private final ActivityModule module;

    private final Provider<FeaturePresenter<IFeatureView>> presenterProvider;

    public ActivityModule_ProvideFeaturePresenterFactory(
            ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IFeaturePresenter<IFeatureView> get() {
        return provideFeaturePresenter(module, presenterProvider.get());
    }

    public static ActivityModule_ProvideFeaturePresenterFactory create(
            ActivityModule module, Provider<FeaturePresenter<IFeatureView>> presenterProvider) {
        return new ActivityModule_ProvideFeaturePresenterFactory(module, presenterProvider);
    }

    /**
     * Static entry for callers that already hold a presenter. checkNotNullFromProvides throws if
     * the module returns null.
     */
    public static IFeaturePresenter<IFeatureView> provideFeaturePresenter(
            ActivityModule instance, FeaturePresenter<IFeatureView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeaturePresenter(presenter));
    }
}
