/*
 * Keeps a 1x1 home-screen widget showing the place name, rounded current temperature and weather
 * icon of the location record stored under id "0". onUpdate injects the data manager, builds fresh
 * RemoteViews, registers itself as a Realm change listener and draws once. After that, each Realm
 * change reaches onChange and redraws through the same views. The static sListener holds the
 * single registered instance, so a new update broadcast replaces the old listener rather than
 * adding another.
 */
package com.weather.radar.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.data.AppDataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class WidgetProvider1x1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;

    /**
     * The instance that Realm changes redraw through.
     */
    private static WidgetProvider1x1 sListener;

    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The injection on the next line must come before any use of appDataManager, which stays
        // null until it runs.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_1x1);
        componentName = new ComponentName(context, WidgetProvider1x1.class);

        // Each update broadcast reaches a new instance, so it takes the place of the one registered
        // before.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);
        mContext = context;

        // remoteViews, componentName and mContext must all be set before this first draw, because
        // updateWidget reads them and later onChange calls reuse them.
        updateWidget();
    }

    private void updateWidget(){
        LocationWeatherMapping mapping = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        // When there is no record under id "0", nothing is pushed and the widget keeps what it
        // last showed.
        if (mapping != null) {
            remoteViews.setTextViewText(R.id.location, mapping.getPlace());
            boolean iscDegree = settingMapping.getUnitsSetting().isCDegreeUnit();

            if (mapping.getCurrentTemp() != null) {
                String tempText;
                if (iscDegree) {
                    // Math.round rounds half up, so 21.5 shows as "22°" and -3.5 as "-3°". The
                    // unit setting only picks which stored value is read.
                    tempText = "" + Math.round(mapping.getCurrentTemp().getValueUnitC()) + "°";
                } else {
                    tempText = "" + Math.round(mapping.getCurrentTemp().getValueUnitF()) + "°";
                }
                remoteViews.setTextViewText(R.id.current_temp, tempText);
                if (mContext != null) {
                    remoteViews.setImageViewResource(R.id.icon_weather,
                            WeatherUtils.getIconWeather(mContext, mapping.getCurrentWeatherIcon(), false));
                }
            }
            // The target is the ComponentName, so every placed widget of this class gets the same
            // views. This runs even without a current temperature, so the place name still
            // updates.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        if(appDataManager != null && appDataManager.getRealm() != null) appDataManager.getRealm().removeChangeListener(this);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onChange(Object element) {
        // Realm calls this after a change to the Realm it was registered on, and the redraw reads
        // the records fresh.
        updateWidget();
    }
}
