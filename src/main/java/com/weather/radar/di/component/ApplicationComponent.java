/*
 * The Singleton-scoped root Dagger component, built from ApplicationModule. Its inject methods
 * fill the @Inject members of entry points that have no activity: the application class, services,
 * a job, alarm receivers and home-screen widget providers. Dependent components such as
 * ActivityComponent can reach only the three provision methods below. Any other ApplicationModule
 * binding stays hidden from them.
 */
package com.weather.radar.di.component;

import android.app.Application;
import android.content.Context;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.alarm.AlarmReceiver;
import com.weather.radar.alarm.AlarmReloadReciver;
import com.weather.radar.data.DataManager;
import com.weather.radar.di.ApplicationContext;
import com.weather.radar.di.module.ApplicationModule;
import com.weather.radar.service.BackgroundService;
import com.weather.radar.service.WeatherJob;
import com.weather.radar.service.WeatherService;
import com.weather.radar.widget.WidgetProvider1x1;
import com.weather.radar.widget.WidgetProvider4x1_1;
import com.weather.radar.widget.WidgetProvider4x1_2;
import com.weather.radar.widget.WidgetProvider4x1_3;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(BackgroundService backgroundService);

    void inject(ApplicationImpl application);

    void inject(WeatherService weatherService);

    void inject(WeatherJob weatherJob);

    void inject(AlarmReloadReciver alarmReloadReciver);

    void inject(AlarmReceiver alarmReceiver);

    void inject(WidgetProvider1x1 widgetProvider1x1);

    void inject(WidgetProvider4x1_1 widgetProvider4x1_1);

    void inject(WidgetProvider4x1_2 widgetProvider4x1_2);

    void inject(WidgetProvider4x1_3 widgetProvider4x1_3);

    /**
     * The qualifier separates this Context from any other Context binding, so consumers must
     * request it with the same annotation.
     */
    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();

}
