/*
 * Keeps a home-screen widget in step with stored weather. onUpdate injects the data manager,
 * builds the RemoteViews and target component, registers this instance as a Realm change listener
 * and renders once. Each later Realm change runs updateWidget again through onChange. updateWidget
 * reads the forecast and unit setting and pushes the whole RemoteViews to every widget of this
 * provider class. The static sListener field carries the current instance across broadcasts, so
 * the previous listener is removed before a new one is added.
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
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Renders up to six forecast days of location "0": weekday, day of month, max/min and icon.
 */
public class WidgetProvider4x1_3 extends AppWidgetProvider implements RealmChangeListener {

    /**
     * The four id arrays are parallel: index i of each addresses the same day slot. Their length
     * of six caps how many days are shown.
     */
    private static final int[] DAY_OF_WEEK_IDS = {R.id.dOfw_value_1, R.id.dOfw_value_2,
            R.id.dOfw_value_3, R.id.dOfw_value_4, R.id.dOfw_value_5, R.id.dOfw_value_6};
    private static final int[] DAY_OF_MONTH_IDS = {R.id.dOfm_value_1, R.id.dOfm_value_2,
            R.id.dOfm_value_3, R.id.dOfm_value_4, R.id.dOfm_value_5, R.id.dOfm_value_6};
    private static final int[] TEMP_IDS = {R.id.temp_value_1, R.id.temp_value_2,
            R.id.temp_value_3, R.id.temp_value_4, R.id.temp_value_5, R.id.temp_value_6};
    private static final int[] ICON_IDS = {R.id.weather_icon_1, R.id.weather_icon_2,
            R.id.weather_icon_3, R.id.weather_icon_4, R.id.weather_icon_5, R.id.weather_icon_6};

    /**
     * Set by the application component in onUpdate and null before that, which onDeleted checks.
     */
    @Inject
    AppDataManager appDataManager;

    /**
     * The instance that Realm changes redraw through.
     */
    private static WidgetProvider4x1_3 sListener;

    /**
     * Built in onUpdate. updateWidget, including calls from onChange, relies on onUpdate having
     * run on this instance.
     */
    private RemoteViews remoteViews;
    private ComponentName componentName;
    private Context mContext;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        ((ApplicationImpl) context.getApplicationContext()).getComponent().inject(this);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_4x1_3);
        componentName = new ComponentName(context, WidgetProvider4x1_3.class);

        // Each update broadcast reaches a new instance, so it takes the place of the one registered
        // before.
        if (sListener != null) appDataManager.getRealm().removeChangeListener(sListener);
        // Static so the next instance can find this one and remove it.
        sListener = this;
        appDataManager.getRealm().addChangeListener(this);

        // Kept for the icon lookup and for AppWidgetManager when a Realm change calls back without
        // a context.
        mContext = context;
        updateWidget();
    }

    /**
     * Fills one slot per stored day, at most six.
     */
    private void updateWidget() {
        LocationWeatherMapping mapping = appDataManager.getLocationDataById("0");
        SettingMapping settingMapping = appDataManager.getSetting();
        // Without stored days nothing is pushed, and the widget keeps its previous content.
        if (mapping != null && mapping.getDays() != null) {
            // This flag picks the Celsius or Fahrenheit value for every day's temperatures.
            boolean iscDegree = settingMapping.getUnitsSetting().isCDegreeUnit();
            try {
                // Stops at six slots or the stored day count, whichever is smaller. With four
                // days, slots five and six keep their old text.
                for (int i = 0; i < DAY_OF_WEEK_IDS.length && i < mapping.getDays().size(); i++) {
                    FullDayMapping day = mapping.getDays().get(i);
                    remoteViews.setTextViewText(DAY_OF_WEEK_IDS[i], DateTimeUtils.getDayOfWeek(day.getEpochDate()));
                    remoteViews.setTextViewText(DAY_OF_MONTH_IDS[i],
                            DateTimeFormat.forPattern("dd").print(new DateTime(day.getEpochDate())));
                    String maxText = "--";
                    if (day.getMaxTemp() != null) {
                        // Rounded, so 23.6 shows as 24°. A missing value shows as --, giving text
                        // such as 24°/--.
                        maxText = "" + Math.round(iscDegree ? day.getMaxTemp().getValueUnitC() : day.getMaxTemp().getValueUnitF()) + "°";
                    }
                    String minText = "--";
                    if (day.getMinTemp() != null) {
                        minText = "" + Math.round(iscDegree ? day.getMinTemp().getValueUnitC() : day.getMinTemp().getValueUnitF()) + "°";
                    }
                    remoteViews.setTextViewText(TEMP_IDS[i], maxText + "/" + minText);
                    if (mContext != null) {
                        remoteViews.setImageViewResource(ICON_IDS[i],
                                WeatherUtils.getIconWeather(mContext, day.getDay().getIcon(), false));
                    }
                }
            } catch (Exception e) {
            }

            // Runs even after an exception, pushing the slots filled so far to every widget of
            // this provider class.
            AppWidgetManager.getInstance(mContext).updateAppWidget(componentName, remoteViews);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Removes only this instance as a listener. An instance that never ran onUpdate has a null
        // data manager, hence the check.
        if (appDataManager != null && appDataManager.getRealm() != null)
            appDataManager.getRealm().removeChangeListener(this);
    }

    @Override
    public void onChange(Object o) {
        // Any Realm change redraws from the current stored data, using the views and context saved
        // in onUpdate.
        updateWidget();
    }
}
