/*
 * Bridges ActivityModule.provideDemoPresenter to the Factory interface. Each get() reads a
 * DemoPresenter from demoPresenterProvider and hands it through the module, returning it as
 * IDemoPresenter<IDemoView>.
 */
package com.weather.radar.di.module;

import com.weather.radar.ui.fragement_demo.DemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDemoPresenterFactory
        implements Factory<IDemoPresenter<IDemoView>> {
    private final ActivityModule module;

    private final Provider<DemoPresenter<IDemoView>> demoPresenterProvider;

    public ActivityModule_ProvideDemoPresenterFactory(
            ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
        this.module = module;
        this.demoPresenterProvider = demoPresenterProvider;
    }

    /**
     * Nothing is cached here. Whether two get() calls yield one presenter or two depends only on
     * what demoPresenterProvider returns.
     */
    @Override
    public IDemoPresenter<IDemoView> get() {
        return provideDemoPresenter(module, demoPresenterProvider.get());
    }

    public static ActivityModule_ProvideDemoPresenterFactory create(
            ActivityModule module, Provider<DemoPresenter<IDemoView>> demoPresenterProvider) {
        return new ActivityModule_ProvideDemoPresenterFactory(module, demoPresenterProvider);
    }

    /**
     * Calls the module method and fails with an exception rather than return null.
     */
    public static IDemoPresenter<IDemoView> provideDemoPresenter(
            ActivityModule instance, DemoPresenter<IDemoView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.provideDemoPresenter(presenter));
    }
}
