/*
 * A Dagger component for activity-level injection, scoped with PerActivity. It combines
 * ActivityModule's bindings with whatever ApplicationComponent exposes through its provision
 * methods, namely the context, the application and the DataManager. Building it therefore requires
 * an existing ApplicationComponent instance. Each inject method fills the @Inject members of one
 * screen, fragment or dialog, and must be called with an instance that already exists.
 */
package com.weather.radar.di.component;

import com.weather.radar.di.PerActivity;
import com.weather.radar.di.module.ActivityModule;
import com.weather.radar.ui.aleart.AlertsActivity;
import com.weather.radar.ui.daily.DailyActivity;
import com.weather.radar.ui.detail.DetailFragment;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.dialog.update.UpdateDialog;
import com.weather.radar.ui.feature.FeatureActivity;
import com.weather.radar.ui.fragement_demo.DemoFragment;
import com.weather.radar.ui.hourly.HourlyActivity;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.notification.NotiAcitivity;
import com.weather.radar.ui.setting.MainSettingActivity;
import com.weather.radar.ui.splash.SplashActivity;
import com.weather.radar.ui.units.UnitsActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Dagger picks an overload by the argument's static type, so a subclass of a listed class gets
     * only the listed class's members injected unless it has its own method.
     */
    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(FeatureActivity activity);

    void inject(HourlyActivity activity);

    void inject(DailyActivity activity);

    void inject(DemoFragment fragment);

    void inject(AlertsActivity activity);

    void inject(UnitsActivity unitsActivity);

    void inject(MainSettingActivity settingActivity);

    void inject(NotiAcitivity notiActivity);

    void inject(LanguageDialog dialog);

    void inject(UpdateDialog updateDialog);

    void inject(DetailFragment detailFragment);


}
