/*
 * Opens the hourly, daily and radar activities with Robolectric. Before each test, setUp fills the
 * "lyon" page from a local WeatherServer by running WeatherService's load-page command, then polls
 * until the page's last update time is set. The list tests bind each adapter row themselves and
 * work out the expected text from the stored HourMapping or FullDayMapping, so the expectations
 * follow whatever the server returned. The hourly test also switches units, shifts the default
 * zones of java.util and Joda, restoring both in a finally block, and compares the count of Volley
 * dispatcher threads before and after.
 */
package com.weather.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.weather.radar.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.daily.DailyActivity;
import com.weather.radar.ui.hourly.HourlyActivity;
import com.weather.radar.ui.radar.RadarActivity;
import com.weather.radar.utils.WeatherUtils;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.weather.WeatherServer;

/** The hourly, daily and radar screens, opened the way a page's sections open them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private WeatherServer server;
    private DataManager dm;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        dm = ((ApplicationImpl) app).getComponent().getDataManager();
        dm.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        Robolectric.buildService(WeatherService.class, new Intent(app, WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", "lyon"))
                .create().startCommand(0, 1);
        // Only a positive last update time shows the page was loaded, so the screens below always
        // have stored hours and days.
        TestSupport.waitFor(() -> dm.getLocationDataById("lyon").getLastupdate() > 0);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private static String text(View row, int id) {
        // Casts the view with this id to a TextView and returns its text as a plain String.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list's row i as its adapter makes and binds it. */
    private static View row(RecyclerView list, int i) {
        // Makes a fresh holder of view type 0 and binds position i, so every position can be
        // checked whether or not the RecyclerView has laid it out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static long volleyThreads() {
        // Each running Volley request queue owns NetworkDispatcher threads, so this count rises
        // while a screen's queue is alive.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void hourlyScreenListsTheHoursUnderDateHeadersInTheChosenUnits() {
        // Fahrenheit, 12 h clock, ft/s
        dm.updateUnits(false, true, true, 6, true, 1);
        List<HourMapping> hours = dm.getLocationDataById("lyon").getHours();
        // A device zone where it is now 20:xx, so the 12 hours run past midnight.
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        // Picks an offset in -12..+11 that puts the local hour at 20. For example, at 09 UTC:
        // floorMod(20 - 9 + 12, 24) - 12 = 23 - 12 = +11, and 09 + 11 = 20. At 23 UTC: floorMod(9,
        // 24) - 12 = -3, and 23 - 3 = 20.
        int offset = Math.floorMod(20 - OffsetDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        // Joda keeps its own default zone, apart from TimeZone's, so both are moved.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(offset));
        // Baseline taken before the screen opens; the final wait compares against it.
        long queues = volleyThreads();
        try (ActivityController<HourlyActivity> c = Robolectric.buildActivity(HourlyActivity.class,
                new Intent(app, HourlyActivity.class).putExtra("EXTRA_PAGE_ID", "lyon")).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleview_hourly);
            assertEquals(hours.size(), list.getAdapter().getItemCount());
            // Today is taken after the zone change, so "Today" is judged in the shifted zone.
            LocalDate today = LocalDate.now(), previous = null;
            int headers = 0;
            for (int i = 0; i < hours.size(); i++) {
                HourMapping h = hours.get(i);
                View row = row(list, i);
                OffsetDateTime t = OffsetDateTime.parse(h.getDateTime());
                LocalDate date = t.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                // A row opens a section when its local date differs from the row before it; the
                // first row always does, because previous starts as null.
                boolean header = !date.equals(previous);
                previous = date;
                assertEquals(header ? View.VISIBLE : View.GONE, row.findViewById(R.id.section_title).getVisibility());
                if (header) {
                    headers++;
                    assertEquals(date.equals(today) ? "Today" : DateUtils.formatDateTime(app,
                            t.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE), text(row, R.id.section_title));
                }
                // The hour is formatted in the offset carried by the server's timestamp, e.g. "8
                // PM", not in the shifted device zone.
                assertEquals(t.format(DateTimeFormatter.ofPattern("h a", Locale.US)), text(row, R.id.hour_value));
                assertEquals("" + Math.round(h.getTemperature().getValueUnitF()), text(row, R.id.current_value));
                assertEquals("" + Math.round(h.getRealFeelTemperature().getValueUnitF()), text(row, R.id.real_value));
                assertEquals(h.getIconPhrase(), text(row, R.id.weather_summary));
                assertEquals(h.getPrecipitationProbability() + " %", text(row, R.id.preciptation_pecent));
                // Converts the stored km/h to ft/s, since 1 ft/s is 1.09728 km/h. For example, 10
                // km/h gives 9.11, which rounds to 9. The shown text is trimmed before parsing.
                assertEquals(Math.round(h.getWindRealm().getSpeedUnit_KMH() / 1.09728f), Integer.parseInt(text(row, R.id.wind_value).trim()));
                assertEquals("Ft/s", text(row, R.id.wind_unit));
            }
            // Twelve hours starting around 20:xx local cross midnight exactly once, so there are
            // two headers: today and tomorrow.
            assertEquals(2, headers);
            click(c.get().findViewById(R.id.action_back));
            assertTrue(c.get().isFinishing());
        } finally {
            // Restored even when an assertion fails, so later tests do not run in the shifted
            // zone.
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
        // the closed screen leaves no request queue running
        TestSupport.waitFor(() -> volleyThreads() == queues);
    }

    @Test
    public void dailyScreenShowsOneRowPerStoredDay() {
        // No unit change is made in this test, so temperatures are expected in Celsius.
        List<FullDayMapping> days = dm.getLocationDataById("lyon").getDays();
        try (ActivityController<DailyActivity> c = Robolectric.buildActivity(DailyActivity.class,
                new Intent(app, DailyActivity.class).putExtra("EXTRA_PAGE_ID", "lyon")).setup()) {
            RecyclerView list = c.get().findViewById(R.id.recycleview_daily);
            assertEquals(days.size(), list.getAdapter().getItemCount());
            for (int i = 0; i < days.size(); i++) {
                FullDayMapping d = days.get(i);
                View row = row(list, i);
                String when = text(row, R.id.date_time);
                // Compared in lower case, because the row upper-cases the first letter, which the
                // next assertion checks.
                assertEquals(DateUtils.formatDateTime(app, OffsetDateTime.parse(d.getEpochDate()).toInstant().toEpochMilli(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY).toLowerCase(), when.toLowerCase());
                assertTrue(when, Character.isUpperCase(when.charAt(0)));
                assertEquals("" + Math.round(d.getMaxTemp().getValueUnitC()), text(row, R.id.max_temp_value));
                assertEquals("" + Math.round(d.getMinTemp().getValueUnitC()), text(row, R.id.min_temp_value));
                assertEquals(d.getDay().getLongPhrase(), text(row, R.id.weather_day_pharse));
                assertEquals(d.getNight().getLongPhrase(), text(row, R.id.weather_night_pharse));
                // The daily row shows the percentage with no space, unlike the hourly row's " %".
                assertEquals(d.getDay().getPrecipitationProbability() + "%", text(row, R.id.preciptation_pecent));
            }
            click(c.get().findViewById(R.id.action_back));
            assertTrue(c.get().isFinishing());
        }
    }

    @Test
    public void radarScreenLoadsTheUrlItWasGiven() {
        // The activity is given the finished URL as its "url" extra, so its WebView must load
        // exactly this string.
        String url = WeatherUtils.getWindyUrl(45.76, 4.84);
        try (ActivityController<RadarActivity> c = Robolectric.buildActivity(RadarActivity.class,
                new Intent(app, RadarActivity.class).putExtra("url", url)).setup()) {
            WebView web = c.get().findViewById(R.id.wind_radar_detail);
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            click(c.get().findViewById(R.id.action_back));
            assertTrue(c.get().isFinishing());
        }
    }
}
