/*
 * Draws a 4x1 widget with the current time, date, rounded current temperature, today's high and
 * low, and the current weather icon for the location record under id "0". Setup matches the other
 * providers: onUpdate injects the data manager, builds fresh RemoteViews, makes this instance the
 * single Realm change listener in place of the previous sListener, and draws. Each Realm change
 * then redraws through onChange. Within a draw, getCurrentTime runs first because it both writes
 * the time text and returns the zone offset that the date line is formatted with.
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

import java.util.Timer;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;

public class WidgetProvider4x1_1 extends AppWidgetProvider implements RealmChangeListener {

    @Inject
    AppDataManager appDataManager;

    /**
     * The instance that Realm changes redraw through.
     */
    private static WidgetProvider4x1_1 sListener;

    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Timer timer;
    private Context mContext;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The injection on the next line must run before the Realm calls below, since
        // appDataManager is null until then.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_1);
        componentName = new ComponentName(context, WidgetProvider4x1_1.class);

        // Each update broadcast reaches a new instance, so it takes the place of the one registered
        // before.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);

        mContext = context;

        updateWidget();
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // appDataManager is set only by the injection in onUpdate, so this removal runs only on an
        // instance that has received onUpdate.
        if(appDataManager != null && appDataManager.getRealm() != null) appDataManager.getRealm().removeChangeListener(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onChange(Object o) {
        // Realm calls this after each change to the Realm this instance registered on; the redraw
        // reuses the views built in onUpdate.
        updateWidget();
    }

    private void updateWidget(){
        LocationWeatherMapping mapping = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        if (mapping != null) {
            // getCurrentTime is also called for its side effect of setting current_time. Its
            // return value is an offset in milliseconds, and the date line uses it so that both
            // lines follow the same zone.
            int offsetTimeZone = getCurrentTime(mapping, settingMapping);
            String dateCurrent = DateTimeUtils.getDateTime(mContext, offsetTimeZone);
            remoteViews.setTextViewText(R.id.current_date, dateCurrent);

            boolean iscDegree = settingMapping.getUnitsSetting().isCDegreeUnit();

            if (mapping.getCurrentTemp() != null) {
                String tempText;
                if (iscDegree) {
                    tempText = "" + Math.round(mapping.getCurrentTemp().getValueUnitC()) + "°";
                } else {
                    tempText = "" + Math.round(mapping.getCurrentTemp().getValueUnitF()) + "°";
                }
                remoteViews.setTextViewText(R.id.current_temp, tempText);
            }

            // Only the first entry of days is read, as today. Each bound falls back to "--" on its
            // own, so a 24.4 high with no low shows "24°/--".
            if ((mapping.getDays() != null && mapping.getDays().size() > 0)) {
                String maxText = "--";
                if (mapping.getDays().get(0).getMaxTemp() != null) {
                    if (iscDegree) {
                        maxText = "" + Math.round(mapping.getDays().get(0).getMaxTemp().getValueUnitC()) + "°";
                    } else {
                        maxText = "" + Math.round(mapping.getDays().get(0).getMaxTemp().getValueUnitF()) + "°";
                    }
                }
                String minText = "--";
                if (mapping.getDays().get(0).getMinTemp() != null) {
                    if (iscDegree) {
                        minText = "" + Math.round(mapping.getDays().get(0).getMinTemp().getValueUnitC()) + "°";
                    } else {
                        minText = "" + Math.round(mapping.getDays().get(0).getMinTemp().getValueUnitF()) + "°";
                    }
                }
                remoteViews.setTextViewText(R.id.max_min_temp_day, maxText + "/" + minText);
            }
            // The icon is set whenever a record exists, even when there is no current temperature.
            if (mContext != null) {
                remoteViews.setImageViewResource(R.id.current_weather_icon,
                        WeatherUtils.getIconWeather(mContext, mapping.getCurrentWeatherIcon(), false));
            }
            // The target is the ComponentName, so every placed widget of this class receives the
            // same views.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }

    /**
     * Returns the offset derived from the first day's epoch date. When there is no day or no epoch
     * date, it returns 0 and passes a null zone to the time formatter.
     */
    private int getCurrentTime(LocationWeatherMapping mapping, SettingMapping setting) {
        int timeZoneOffset = 0;
        DateTimeZone timeZone = null;
        if (mapping != null && mapping.getDays() != null && mapping.getDays().size() > 0 && mapping.getDays().size() > 0
                && mapping.getDays().get(0).getEpochDate() != null) {
            timeZoneOffset = DateTimeUtils.getTimeZoneOffset(mapping.getDays().get(0).getEpochDate());
            // Joda builds a fixed-offset zone from this millisecond value, so the zone carries no
            // daylight-saving rules of its own.
            timeZone = DateTimeZone.forOffsetMillis(timeZoneOffset);
        }

        // The 12-hour setting chooses the clock format here, independently of the temperature
        // unit.
        String time = DateTimeUtils.getCurrentTime(mContext, setting.getUnitsSetting().is12HFormat(), timeZone);
        remoteViews.setTextViewText(R.id.current_time, time);
        return timeZoneOffset;
    }
}
