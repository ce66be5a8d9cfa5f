/*
 * Drives the four home-screen widget providers through Robolectric's AppWidgetManager and checks
 * what their views show for page "0", served by a local weather stub server. setUp moves both the
 * java.util and Joda default zones to Pacific/Kiritimati and starts the server, and tearDown
 * undoes both. The widgets must therefore show the place's clock while the device zone is far
 * away. check recomputes every expected text from the page data.getLocationDataById returns,
 * either in Celsius with a 12-hour clock or in Fahrenheit with 24 hours. The second test counts
 * redraws per provider kind across repeated updates.
 */
package com.weather.radar.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.TempMapping;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import stubs.weather.WeatherServer;

/** Job 21: the four home-screen widgets show page "0". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsTest.ProviderUpdates.class)
public class WidgetsTest {

    /** Robolectric's AppWidgetManager lacks the update by provider that all four widgets use. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Robolectric's shadow lacks this provider overload. This version forwards it to the
         * id-array overload for every widget id of that provider, so a provider-wide update
         * reaches each widget createWidget made.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /**
     * Captured when the class loads, before setUp changes the default, so tearDown can put back
     * the real device zone.
     */
    private static final TimeZone DEVICE_ZONE = TimeZone.getDefault();
    private Application app;
    private DataManager data;
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        // the device is elsewhere than page "0", whose clock the widgets show
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        // Joda keeps its own default zone, so it is set as well; otherwise Joda-based code would
        // still run in the old zone.
        DateTimeZone.setDefault(DateTimeZone.forID("Pacific/Kiritimati"));
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The DataManager comes from the application's component, so page loads and unit changes
        // made here go through the app's own instance.
        data = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
        // Both defaults are restored so later tests run in the device zone again.
        TimeZone.setDefault(DEVICE_ZONE);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(DEVICE_ZONE));
    }

    private static String text(View widget, int id) { return ((TextView) widget.findViewById(id)).getText().toString(); }

    private int icon(int weatherIcon) {
        // For example, icon 7 looks up the drawable ic_weather_7; a name with no such drawable
        // gives 0.
        return app.getResources().getIdentifier("ic_weather_" + weatherIcon, "drawable", app.getPackageName());
    }

    private static int shownIcon(View widget, int id) {
        // Robolectric records which resource id a drawable was created from, so icons are compared
        // by resource rather than by pixels.
        return shadowOf(((ImageView) widget.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String degrees(TempMapping temp, boolean celsius) {
        // Math.round rounds half up, so 20.5 gives "21°" and -0.5 gives "0°".
        return Math.round(celsius ? temp.getValueUnitC() : temp.getValueUnitF()) + "°";
    }

    @Test
    public void widgetsShowPageZeroAndFollowItsChanges() {
        // createWidget binds a new widget id to each provider with its layout; the ids read back
        // each widget's current views.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1);
        int clock = widgets.createWidget(WidgetProvider4x1_1.class, R.layout.widget_4x1_1);
        int hourly = widgets.createWidget(WidgetProvider4x1_2.class, R.layout.widget_4x1_2);
        int daily = widgets.createWidget(WidgetProvider4x1_3.class, R.layout.widget_4x1_3);
        // no page "0" yet: the layouts stay as they are
        assertEquals(app.getString(R.string.dash), text(widgets.getViewFor(small), R.id.current_temp));

        // the first refresh fills them, in the default Celsius and 12 h; then Fahrenheit and 24 h
        TestSupport.loadCurrentPage(data);
        // Idling runs whatever was posted to the main looper, so the views are read after any
        // redraw it triggered.
        shadowOf(Looper.getMainLooper()).idle();
        check(widgets.getViewFor(small), widgets.getViewFor(clock), widgets.getViewFor(hourly), widgets.getViewFor(daily), true);
        // These arguments switch to Fahrenheit and a 24-hour clock, which check(..., false) then
        // expects; the widgets must follow without a new page load.
        data.updateUnits(false, false, true, 0, true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        check(widgets.getViewFor(small), widgets.getViewFor(clock), widgets.getViewFor(hourly), widgets.getViewFor(daily), false);
    }

    /** Each update broadcast reaches a new provider; a later change redraws each widget once. */
    @Test
    public void repeatedUpdatesRedrawEachWidgetOnceOnAChange() {
        TestSupport.loadCurrentPage(data);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // An array, because the anonymous providers can only capture effectively final locals;
        // each slot counts redraws for one provider kind.
        int[] redraws = new int[4];
        for (int i = 0; i < 3; i++) {
            // Empty ids, so each call only exercises what onUpdate sets up; every round uses a
            // fresh instance.
            new WidgetProvider1x1() { @Override public void onChange(Object o) { redraws[0]++; } }.onUpdate(app, manager, new int[0]);
            new WidgetProvider4x1_1() { @Override public void onChange(Object o) { redraws[1]++; } }.onUpdate(app, manager, new int[0]);
            new WidgetProvider4x1_2() { @Override public void onChange(Object o) { redraws[2]++; } }.onUpdate(app, manager, new int[0]);
            new WidgetProvider4x1_3() { @Override public void onChange(Object o) { redraws[3]++; } }.onUpdate(app, manager, new int[0]);
        }
        data.updateUnits(false, false, true, 0, true, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Twelve onUpdate calls but one redraw per kind: what the three rounds set up must not add
        // up into repeated redraws.
        assertArrayEquals(new int[] {1, 1, 1, 1}, redraws);
    }

    /** celsius: also the 12 h clock (the defaults), else Fahrenheit and 24 h. */
    private void check(View small, View clock, View hourly, View daily, boolean celsius) {
        LocationWeatherMapping page = data.getLocationDataById("0");
        assertEquals(page.getPlace(), text(small, R.id.location));
        assertEquals(degrees(page.getCurrentTemp(), celsius), text(small, R.id.current_temp));
        assertEquals(icon(page.getCurrentWeatherIcon()), shownIcon(small, R.id.icon_weather));

        // the clock and the date of the place, whose offset day 0's date gives
        ZoneOffset offset = OffsetDateTime.parse(page.getDays().get(0).getEpochDate()).getOffset();
        // Celsius goes with the 12-hour clock, as in "07:05 AM", and Fahrenheit with 24 hours, as
        // in "07:05".
        DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern(celsius ? "hh:mm a" : "HH:mm", Locale.US);
        String shownTime = text(clock, R.id.current_time);
        OffsetDateTime now = OffsetDateTime.now(offset);
        // The widget drew its time before now was taken here, so a minute boundary may have passed
        // in between; the previous minute is accepted too.
        assertTrue(shownTime, shownTime.equals(now.format(timeFormat)) || shownTime.equals(now.minusMinutes(1).format(timeFormat)));
        // The place's local date becomes UTC midnight and is formatted with FORMAT_UTC, so the
        // device zone cannot shift it to another day.
        assertEquals(android.text.format.DateUtils.formatDateTime(app,
                        now.toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                        android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_UTC),
                text(clock, R.id.current_date));
        assertEquals(degrees(page.getCurrentTemp(), celsius), text(clock, R.id.current_temp));
        FullDayMapping today = page.getDays().get(0);
        // Today's maximum and minimum, joined as in "21°/12°".
        assertEquals(degrees(today.getMaxTemp(), celsius) + "/" + degrees(today.getMinTemp(), celsius), text(clock, R.id.max_min_temp_day));
        assertEquals(icon(page.getCurrentWeatherIcon()), shownIcon(clock, R.id.current_weather_icon));

        // six hours, each at its own clock time
        int[] hourIds = {R.id.hour_value_1, R.id.hour_value_2, R.id.hour_value_3, R.id.hour_value_4, R.id.hour_value_5, R.id.hour_value_6};
        int[] tempIds = {R.id.temp_value_1, R.id.temp_value_2, R.id.temp_value_3, R.id.temp_value_4, R.id.temp_value_5, R.id.temp_value_6};
        int[] iconIds = {R.id.weather_icon_1, R.id.weather_icon_2, R.id.weather_icon_3, R.id.weather_icon_4, R.id.weather_icon_5, R.id.weather_icon_6};
        // Hours read like "7 AM" on the 12-hour clock and "07:00" on the 24-hour one.
        DateTimeFormatter hourFormat = DateTimeFormatter.ofPattern(celsius ? "h a" : "HH:mm", Locale.US);
        for (int i = 0; i < 6; i++) {
            HourMapping hour = page.getHours().get(i);
            // Each hour is formatted in the offset its own timestamp carries, so the labels show
            // the place's clock.
            assertEquals(OffsetDateTime.parse(hour.getDateTime()).format(hourFormat), text(hourly, hourIds[i]));
            assertEquals(degrees(hour.getTemperature(), celsius), text(hourly, tempIds[i]));
            assertEquals(icon(hour.getWeatherIcon()), shownIcon(hourly, iconIds[i]));
        }

        // one slot per forecast day (5); the sixth keeps its placeholder
        int[] weekdayIds = {R.id.dOfw_value_1, R.id.dOfw_value_2, R.id.dOfw_value_3, R.id.dOfw_value_4, R.id.dOfw_value_5};
        int[] monthDayIds = {R.id.dOfm_value_1, R.id.dOfm_value_2, R.id.dOfm_value_3, R.id.dOfm_value_4, R.id.dOfm_value_5};
        // The stub page has five days, so only five slots are checked.
        assertEquals(5, page.getDays().size());
        for (int i = 0; i < 5; i++) {
            FullDayMapping day = page.getDays().get(i);
            // Unlike the clock, day labels are expected in the device zone. At +14:00, a day
            // starting 07:00+05:30 (01:30 UTC) reads 15:30 on the same date, while a later start
            // could roll over to the next day.
            OffsetDateTime date = OffsetDateTime.parse(day.getEpochDate()).atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime();
            assertEquals(date.format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault())), text(daily, weekdayIds[i]));
            // "dd" pads to two digits, as in "07".
            assertEquals(date.format(DateTimeFormatter.ofPattern("dd")), text(daily, monthDayIds[i]));
            // The daily layout reuses the temp_value and weather_icon ids of the hourly one, here
            // holding max/min and the day part's icon.
            assertEquals(degrees(day.getMaxTemp(), celsius) + "/" + degrees(day.getMinTemp(), celsius), text(daily, tempIds[i]));
            assertEquals(icon(day.getDay().getIcon()), shownIcon(daily, iconIds[i]));
        }
        // No sixth forecast day exists, so slot six keeps its dash.
        assertEquals(app.getString(R.string.dash), text(daily, R.id.temp_value_6));
    }
}
