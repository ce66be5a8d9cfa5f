/*
 * Exposes ActivityModule.provideDetailPresenter as a Factory. get() fetches a DetailPresenter from
 * its provider on every call and returns the module's answer typed as
 * IDetailPresenter<IDetailView>.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.detail.DetailPresenter;
import com.weather.radar.ui.detail.IDetailPresenter;
import com.weather.radar.ui.detail.IDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailPresenterFactory
        implements Factory<IDetailPresenter<IDetailView>> {
    private final ActivityModule module;

    private final Provider<DetailPresenter<IDetailView>> presenterProvider;

    public ActivityModule_ProvideDetailPresenterFactory(
            ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public IDetailPresenter<IDetailView> get() {
        return provideDetailPresenter(module, presenterProvider.get());
    }

    /**
     * Equivalent to the public constructor. The module and provider are only stored, so nothing is
     * built until get() runs.
     */
    public static ActivityModule_ProvideDetailPresenterFactory create(
            ActivityModule module, Provider<DetailPresenter<IDetailView>> presenterProvider) {
        return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
    }

    /**
     * checkNotNullFromProvides turns a null result from the module into an exception instead of
     * letting it be injected.
     */
    public static IDetailPresenter<IDetailView> provideDetailPresenter(
            ActivityModule instance, DetailPresenter<IDetailView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideDetailPresenter(presenter));
    }
}
