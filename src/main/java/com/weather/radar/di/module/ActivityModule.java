/*
 * Supplies per-activity objects: the activity itself, both as a plain Activity and as a Context
 * tagged with the ActivityContext qualifier; a new CompositeDisposable on each call; and thirteen
 * presenter bindings. Each presenter method takes a concrete presenter that the graph builds
 * elsewhere and returns it unchanged as its interface type. A consumer asking for
 * IMainPresenter<IMainView> therefore receives a MainPresenter<IMainView>. No method here carries
 * a scope annotation.
 */
package com.weather.radar.di.module;

import android.app.Activity;
import android.content.Context;

import com.weather.radar.di.ActivityContext;
import com.weather.radar.ui.aleart.AlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsPresenter;
import com.weather.radar.ui.aleart.IAlertsView;
import com.weather.radar.ui.daily.DailyPresenter;
import com.weather.radar.ui.daily.IDaillyView;
import com.weather.radar.ui.daily.IDailyPresenter;
import com.weather.radar.ui.detail.DetailPresenter;
import com.weather.radar.ui.detail.IDetailPresenter;
import com.weather.radar.ui.detail.IDetailView;
import com.weather.radar.ui.dialog.language.ILanguagePresenter;
import com.weather.radar.ui.dialog.language.ILanguageView;
import com.weather.radar.ui.dialog.language.LanguagePresenter;
import com.weather.radar.ui.dialog.update.IUpdatePresenter;
import com.weather.radar.ui.dialog.update.IUpdateView;
import com.weather.radar.ui.dialog.update.UpdatePresenter;
import com.weather.radar.ui.feature.FeaturePresenter;
import com.weather.radar.ui.feature.IFeaturePresenter;
import com.weather.radar.ui.feature.IFeatureView;
import com.weather.radar.ui.fragement_demo.DemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoPresenter;
import com.weather.radar.ui.fragement_demo.IDemoView;
import com.weather.radar.ui.hourly.HourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyPresenter;
import com.weather.radar.ui.hourly.IHourlyView;
import com.weather.radar.ui.main.IMainPresenter;
import com.weather.radar.ui.main.IMainView;
import com.weather.radar.ui.main.MainPresenter;
import com.weather.radar.ui.notification.INotiPresenter;
import com.weather.radar.ui.notification.INotiView;
import com.weather.radar.ui.notification.NotiPresenter;
import com.weather.radar.ui.setting.IMainSettingPresenter;
import com.weather.radar.ui.setting.IMainSetttingView;
import com.weather.radar.ui.setting.MainSettingPresenter;
import com.weather.radar.ui.splash.ISplashPresenter;
import com.weather.radar.ui.splash.ISplashView;
import com.weather.radar.ui.splash.SplashPresenter;
import com.weather.radar.ui.units.IUnitsPresenter;
import com.weather.radar.ui.units.IUnitsView;
import com.weather.radar.ui.units.UnitsPresenter;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ActivityModule {

    /**
     * The activity passed at construction is held for as long as this module object is referenced.
     */
    private Activity activity;

    /**
     * No null check is done here; whatever is passed is returned as is by both activity providers.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only injection points carrying the same ActivityContext qualifier receive the activity
     * through this method; an unqualified Context request does not match it.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }

    /**
     * Returns the same stored activity as provideContext(), but typed as Activity.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Each call of this method creates a new container, so disposing one consumer's container
     * leaves any other container untouched.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Each presenter method below is an identity mapping. It takes the concrete presenter, which
     * the graph must be able to build elsewhere, and returns it typed as its interface, binding
     * the interface request to that implementation.
     */
    @Provides
    IAlertsPresenter<IAlertsView> provideAlertsPresenter(AlertsPresenter<IAlertsView> presenter) {
        return presenter;
    }

    @Provides
    IDailyPresenter<IDaillyView> provideDailyPresenter(DailyPresenter<IDaillyView> presenter) {
        return presenter;
    }

    @Provides
    IDemoPresenter<IDemoView> provideDemoPresenter(DemoPresenter<IDemoView> presenter) {
        return presenter;
    }

    @Provides
    IDetailPresenter<IDetailView> provideDetailPresenter(DetailPresenter<IDetailView> presenter) {
        return presenter;
    }

    @Provides
    IFeaturePresenter<IFeatureView> provideFeaturePresenter(FeaturePresenter<IFeatureView> presenter) {
        return presenter;
    }

    @Provides
    IHourlyPresenter<IHourlyView> provideHourlyPresenter(HourlyPresenter<IHourlyView> presenter) {
        return presenter;
    }

    @Provides
    ILanguagePresenter<ILanguageView> provideLanguagePresenter(LanguagePresenter<ILanguageView> presenter) {
        return presenter;
    }

    @Provides
    IMainPresenter<IMainView> provideMainPrenter(MainPresenter<IMainView> presenter) {
        return presenter;
    }

    @Provides
    INotiPresenter<INotiView> provideNotiPresenter(NotiPresenter<INotiView> presenter) {
        return presenter;
    }

    /**
     * Same pattern as the others: the view type parameter IMainSetttingView must match the one the
     * concrete MainSettingPresenter is declared with.
     */
    @Provides
    IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(MainSettingPresenter<IMainSetttingView> presenter) {
        return presenter;
    }

    @Provides
    ISplashPresenter<ISplashView> provideSplashPresenter(SplashPresenter<ISplashView> presenter) {
        return presenter;
    }

    @Provides
    IUnitsPresenter<IUnitsView> provideUnitsPresenter(UnitsPresenter<IUnitsView> presenter) {
        return presenter;
    }

    @Provides
    IUpdatePresenter<IUpdateView> provideUpdatePresenter(UpdatePresenter<IUpdateView> presenter) {
        return presenter;
    }
}
