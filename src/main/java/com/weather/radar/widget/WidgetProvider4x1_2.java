/*
 * Fills a 4x1 widget with six hourly forecast slots, each holding a rounded temperature, an hour
 * label and an icon. The data comes from the first six entries of the hours list of the location
 * record under id "0". onUpdate injects the data manager, builds fresh RemoteViews, makes this
 * instance the single Realm change listener in place of the previous sListener, and draws.
 * onChange then redraws on each Realm change. Slot n reads hours index n-1 and writes the views
 * whose ids end in _n, so slot 3 uses index 2 and temp_value_3, hour_value_3 and weather_icon_3.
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
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProvider4x1_2 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;

    /**
     * The instance that Realm changes redraw through.
     */
    private static WidgetProvider4x1_2 sListener;

    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The injection on the next line must come before any appDataManager call, since the field
        // is null until it runs.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_2);
        componentName = new ComponentName(context, WidgetProvider4x1_2.class);

        // Each update broadcast reaches a new instance, so it takes the place of the one registered
        // before.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);

        mContext = context;
        // remoteViews, componentName and mContext must be set before this draw, because
        // updateWidget reads all three and onChange reuses them later.
        updateWidget();
    }

    private void updateWidget() {
        LocationWeatherMapping mapping = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        // Indices 0 to 5 are read below, so at least six hours are needed. With five or fewer, or
        // no record at all, nothing is pushed and the widget keeps its previous content.
        if (mapping != null && mapping.getHours().size() > 5) {
            // Both unit settings are read once and shared by all six slots.
            boolean iscDegree = settingMapping.getUnitsSetting().isCDegreeUnit();
            boolean is12hFormat = settingMapping.getUnitsSetting().is12HFormat();
            //Item 1
            try {
                // A slot whose temperature is null is skipped whole, so its hour and icon are not
                // set either. That slot keeps whatever was last set on these RemoteViews, or the
                // layout's defaults after a fresh onUpdate.
                if (mapping.getHours().get(0).getTemperature() != null) {
                    String tempValue;
                    if (iscDegree) {
                        // Math.round rounds half up, so 21.5 becomes "22°" and -3.5 becomes "-3°".
                        // Only the unit setting decides whether the Celsius or Fahrenheit value is
                        // read.
                        tempValue = "" + Math.round(mapping.getHours().get(0).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(0).getTemperature().getValueUnitF()) + "°";
                    }
                    // The hour label is formatted from the entry's own date-time in 12- or 24-hour
                    // form, according to the setting.
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(0).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_1, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_1, hourValue);
                    // The icon resource is looked up from the entry's icon value through
                    // WeatherUtils with the same false flag used by the other widgets.
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_1,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(0).getWeatherIcon(), false));
                    }
                }

                //Item 2
                if (mapping.getHours().get(1).getTemperature() != null) {
                    // Slot 2 repeats slot 1's steps for hours index 1 and the _2 view ids.
                    String tempValue;
                    if (iscDegree) {
                        tempValue = "" + Math.round(mapping.getHours().get(1).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(1).getTemperature().getValueUnitF()) + "°";
                    }
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(1).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_2, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_2, hourValue);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_2,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(1).getWeatherIcon(), false));
                    }
                }

                //Item 3
                if (mapping.getHours().get(2).getTemperature() != null) {
                    // Slot 3 handles hours index 2; each slot checks its own temperature, so a gap
                    // in one slot does not stop the others.
                    String tempValue;
                    if (iscDegree) {
                        tempValue = "" + Math.round(mapping.getHours().get(2).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(2).getTemperature().getValueUnitF()) + "°";
                    }
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(2).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_3, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_3, hourValue);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_3,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(2).getWeatherIcon(), false));
                    }
                }

                //Item 4
                if (mapping.getHours().get(3).getTemperature() != null) {
                    // Slot 4 reads hours index 3 and writes the _4 views.
                    String tempValue;
                    if (iscDegree) {
                        tempValue = "" + Math.round(mapping.getHours().get(3).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(3).getTemperature().getValueUnitF()) + "°";
                    }
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(3).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_4, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_4, hourValue);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_4,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(3).getWeatherIcon(), false));
                    }
                }

                //Item 5
                if (mapping.getHours().get(4).getTemperature() != null) {
                    // Slot 5 reads hours index 4 and writes the _5 views.
                    String tempValue;
                    if (iscDegree) {
                        tempValue = "" + Math.round(mapping.getHours().get(4).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(4).getTemperature().getValueUnitF()) + "°";
                    }
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(4).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_5, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_5, hourValue);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_5,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(4).getWeatherIcon(), false));
                    }
                }

                //Item 6
                if (mapping.getHours().get(5).getTemperature() != null) {
                    // Slot 6 reads the last checked entry, index 5, which the size test above
                    // guarantees exists.
                    String tempValue;
                    if (iscDegree) {
                        tempValue = "" + Math.round(mapping.getHours().get(5).getTemperature().getValueUnitC()) + "°";
                    } else {
                        tempValue = "" + Math.round(mapping.getHours().get(5).getTemperature().getValueUnitF()) + "°";
                    }
                    String hourValue = DateTimeUtils.getTimeByZone(mapping.getHours().get(5).getDateTime(), is12hFormat);
                    remoteViews.setTextViewText(R.id.temp_value_6, tempValue);
                    remoteViews.setTextViewText(R.id.hour_value_6, hourValue);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(R.id.weather_icon_6,
                                WeatherUtils.getIconWeather(mContext, mapping.getHours().get(5).getWeatherIcon(), false));
                    }
                }
            } catch (Exception e) {
            }

            // This line is also reached after an exception inside the try, which the catch
            // ignores. Slots written before the failure are pushed, and the later slots keep their
            // prior values.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // appDataManager is set only by onUpdate's injection, so this removal runs only on an
        // instance that has received onUpdate.
        if (appDataManager != null && appDataManager.getRealm() != null)
            appDataManager.getRealm().removeChangeListener(this);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object o) {
        // Realm calls this after each change to the Realm this instance registered on. The six
        // slots are rebuilt from freshly read records.
        updateWidget();
    }
}
