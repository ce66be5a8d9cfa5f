/*
 * Opens MainActivity with two places stored and checks the Lyon page's sections against the
 * weather the data manager holds after a WeatherService load against the test weather server. Each
 * test gets a fresh server in @Before, which is stopped in @After. Setup stores the places before
 * building the activity, so the pager has Lyon at index 1, and the field page holds that page's
 * view. Helpers read section texts by id and collect the strings a custom view draws, because the
 * chart and sun views paint their values instead of holding TextViews. Further tests cover the
 * hourly section bound to a place stored later, the reload and detail buttons, and the banners
 * when ads cannot load.
 */
package com.weather.radar.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.adapter.HourlyAdapter;
import com.weather.radar.ui.custom.section.SectionHourlyView;
import com.weather.radar.ui.daily.DailyActivity;
import com.weather.radar.ui.hourly.HourlyActivity;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.utils.AiqUtils;
import com.weather.radar.utils.DateTimeUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import stubs.weather.WeatherServer;

/** Job 6: a place's page loads its weather from the server stand-in and every section shows it. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * Started fresh for every test and stopped in tearDown.
     */
    private WeatherServer server;
    private DataManager dm;
    /**
     * Root view of the pager's item 1, the Lyon page; every lookup in the tests starts here.
     */
    private View page;

    @Before
    public void openLyonPage() throws Exception {
        server = TestSupport.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        dm = ((ApplicationImpl) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // Stored first, with no Place, so that Lyon becomes the second page, at index 1.
        dm.addNewPlace(null, true);
        dm.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.764, 4.8357)), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Reading getView right after setup relies on the pager having already created page 1's
        // view.
        page = main.getPagerAdapter().getItem(1).getView();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private String text(int sectionId, int id) {
        // Finds the section first, so an id used in several sections, such as cmd_detail, resolves
        // inside the one named.
        return ((TextView) page.findViewById(sectionId).findViewById(id)).getText().toString();
    }

    /** What a custom view draws as text. */
    private static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        // The canvas subclass records each string passed to drawText(String, float, float, Paint)
        // and draws nothing; text drawn through other drawText overloads is not collected. The
        // 400x400 bitmap only gives the canvas a surface to draw on.
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void pageLoadsItsWeatherAndEverySectionShowsIt() {
        // Units are set before the load runs, so the page first renders with them.
        dm.updateUnits(false, false, true, 3, true, 1);   // °F, mph
        Intent load;
        // Drains every queued service start and runs only Lyon's page load; the others are
        // dropped, and the loop ends when getNextStartedService returns null.
        while ((load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("lyon".equals(load.getStringExtra("EXTRA_PAGE_ID"))) {
                assertEquals("EXTRA_CMD_LOAD_PAGE", load.getStringExtra("EXTRA_COMMAND"));
                Robolectric.buildService(WeatherService.class, load).create().startCommand(0, 1);
            }
        }
        // Waits for the header temperature before reading stored data, so the expectations come
        // from the finished load.
        TestSupport.waitFor(() -> !text(R.id.section_photo, R.id.today_degree_value).isEmpty());
        LocationWeatherMapping data = dm.getLocationDataById("lyon");

        assertEquals("Lyon", text(R.id.section_photo, R.id.place_label));
        // Shown values are the stored Fahrenheit figures rounded with Math.round, so 71.6 shows as
        // 72.
        assertEquals(String.valueOf(Math.round(data.getCurrentTemp().getValueUnitF())), text(R.id.section_photo, R.id.today_degree_value));
        assertEquals("F", text(R.id.section_photo, R.id.unit_real));
        assertEquals(String.valueOf(Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF())), text(R.id.section_photo, R.id.max_value));
        assertEquals(String.valueOf(Math.round(data.getDays().get(0).getMinTemp().getValueUnitF())), text(R.id.section_photo, R.id.min_value));
        assertEquals(data.getWeatherCurrentText(), text(R.id.section_photo, R.id.weather_status));

        RecyclerView hours = page.findViewById(R.id.recycleview_hourly);
        // One hourly row for each stored hour.
        assertEquals(data.getHours().size(), hours.getAdapter().getItemCount());
        // the rows follow a settings update given to the adapter: °C and the other clock
        SettingMapping other = dm.getSetting();
        other.getUnitsSetting().setTemperature(true);
        // Flipping is12HFormat makes sure the clock differs from what the rows showed before,
        // whichever format was stored.
        other.getUnitsSetting().setTimeFormat(!other.getUnitsSetting().is12HFormat());
        ((HourlyAdapter) hours.getAdapter()).updateSetting(other);
        // Gives the RecyclerView 100 ms of main-looper time to rebind and lay out its rows after
        // the update.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewByPosition returns row 0 only if it has been laid out.
        View row = hours.getLayoutManager().findViewByPosition(0);
        assertEquals(String.valueOf(Math.round(data.getHours().get(0).getTemperature().getValueUnitC())),
                ((TextView) row.findViewById(R.id.temp_value)).getText().toString());
        assertEquals(DateTimeUtils.getTimeByZone(data.getHours().get(0).getDateTime(), other.getUnitsSetting().is12HFormat()),
                ((TextView) row.findViewById(R.id.hour_value)).getText().toString());
        // Only the suffix is checked: the hourly header text ends with the day's long phrase.
        assertTrue(text(R.id.section_hourly, R.id.current_status).endsWith(data.getDays().get(0).getDay().getLongPhrase()));

        assertEquals(String.valueOf(Math.round(data.getRealFeelTemp().getValueUnitF())), text(R.id.section_details, R.id.real_value));
        assertEquals(String.valueOf(data.getHumidity()), text(R.id.section_details, R.id.humidity_value));

        assertTrue(!text(R.id.section_7_days, R.id.day_4_name).isEmpty());
        // The chart draws each of the first four days' max and min in °F with a degree sign, so a
        // max of 75.2 appears as 75°.
        List<String> chart = drawnTexts(page.findViewById(R.id.doubline_char));
        for (int i = 0; i < 4; i++) {
            assertTrue(chart.contains(Math.round(data.getDays().get(i).getMaxTemp().getValueUnitF()) + "°"));
            assertTrue(chart.contains(Math.round(data.getDays().get(i).getMinTemp().getValueUnitF()) + "°"));
        }

        assertEquals(String.valueOf(Math.round(data.getWind().getSpeedUnit_MPH())), text(R.id.section_wind, R.id.wind_value));
        assertEquals("Mph", text(R.id.section_wind, R.id.wind_unit));

        List<String> sun = drawnTexts(page.findViewById(R.id.sunView));
        // Exactly two texts are drawn, sunrise then sunset. Comparing the strings works because
        // both are two-digit hh:mm, so 06:12 sorts before 20:47.
        assertEquals(2, sun.size());
        assertTrue("sunrise, then sunset: " + sun, sun.get(0).matches("\\d\\d:\\d\\d")
                && sun.get(1).matches("\\d\\d:\\d\\d") && sun.get(0).compareTo(sun.get(1)) < 0);

        assertEquals(data.getDays().get(0).getMoonRealm().getMoonPharse(), text(R.id.section_moon, R.id.moon_today_pharse));

        assertEquals(String.valueOf(data.getAqiIndex()), text(R.id.section_air, R.id.current_index));
        // The status comes from AiqUtils for the same index and the page's context.
        assertEquals(AiqUtils.getStatus(page.getContext(), data.getAqiIndex()), text(R.id.section_air, R.id.aqi_status));

        String radar = shadowOf((WebView) page.findViewById(R.id.wind_radar)).getLastLoadedUrl();
        // The embed URL must carry the Lyon coordinates given in setup.
        assertTrue(radar, radar.startsWith("https://embed.windy.com/embed.html") && radar.contains("45.764") && radar.contains("4.8357"));
        // a later change with no new weather leaves the radar page as it is
        WebViewClient radarClient = ((WebView) page.findViewById(R.id.wind_radar)).getWebViewClient();
        // Only the first flag differs from the earlier call, and no new weather is loaded, so the
        // WebView must keep the same client instance, which shows the radar page was not set up
        // again.
        dm.updateUnits(true, false, true, 3, true, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(radarClient, ((WebView) page.findViewById(R.id.wind_radar)).getWebViewClient());

        assertEquals("precipitation stays hidden", View.GONE, page.findViewById(R.id.section_preci).getVisibility());
    }

    /** The hourly strip fills for a page stored after it was given, and follows a second page. */
    @Test
    public void hourlySectionFollowsALaterStoredPageAndThenAnother() {
        // Built on its own, outside any page, and given Paris's id before Paris is stored.
        SectionHourlyView section = new SectionHourlyView(page.getContext());
        section.setPlaceId(dm, "paris");
        dm.addNewPlace(new Place("paris", "Paris", new LatLng(48.857, 2.352)), false);
        // The page-load intent is built by hand with the same command and page-id extras the pages
        // send.
        Robolectric.buildService(WeatherService.class, new Intent(RuntimeEnvironment.getApplication(), WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", "paris")).create().startCommand(0, 1);
        // A lastupdate above 0 means Paris's weather is stored; idling afterwards runs the UI
        // updates that were posted.
        TestSupport.waitFor(() -> dm.getLocationDataById("paris").getLastupdate() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView hours = section.findViewById(R.id.recycleview_hourly);
        // Without a layout manager the RecyclerView lays out no rows.
        assertNotNull(hours.getLayoutManager());
        assertEquals(dm.getLocationDataById("paris").getHours().size(), hours.getAdapter().getItemCount());
        // Stops the equality above from passing with both counts at 0.
        assertTrue(hours.getAdapter().getItemCount() > 0);

        // Lyon is stored but not loaded yet: no hours
        section.setPlaceId(dm, "lyon");
        // Lyon's place exists from setup, but this test ran no load for it, so switching ids must
        // empty the strip instead of keeping Paris's hours.
        assertEquals(0, hours.getAdapter().getItemCount());
    }

    @Test
    public void reloadButtonAndDetailLinksActForThePage() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drops the loads queued when setup opened MainActivity, so the next started service is
        // the one the reload button starts.
        app.clearStartedServices();
        TestSupport.click(page.findViewById(R.id.section_photo).findViewById(R.id.cmd_reload));
        Intent reload = app.getNextStartedService();
        assertEquals(WeatherService.class.getName(), reload.getComponent().getClassName());
        assertEquals("EXTRA_CMD_RELOAD_PAGE", reload.getStringExtra("EXTRA_COMMAND"));
        // The reload carries the page's own id.
        assertEquals("lyon", reload.getStringExtra("EXTRA_PAGE_ID"));

        TestSupport.click(page.findViewById(R.id.section_hourly).findViewById(R.id.cmd_detail));
        // Each getNextStartedActivity removes the intent it returns, so the second click's intent
        // is the next one read.
        Intent hourly = app.getNextStartedActivity();
        assertEquals(HourlyActivity.class.getName(), hourly.getComponent().getClassName());
        assertEquals("lyon", hourly.getStringExtra("EXTRA_PAGE_ID"));
        TestSupport.click(page.findViewById(R.id.section_7_days).findViewById(R.id.cmd_detail));
        Intent daily = app.getNextStartedActivity();
        assertEquals(DailyActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals("lyon", daily.getStringExtra("EXTRA_PAGE_ID"));
    }

    @Test
    public void failedAdLoadsFoldTheBannersAndRemoteConfigKeepsItsDefaults() {
        // the ad config request cannot reach its host: both banner boxes fold, their shimmers stop
        TestSupport.waitFor(() -> page.findViewById(R.id.box_ads).getVisibility() == View.GONE
                && page.findViewById(R.id.box_ads_1).getVisibility() == View.GONE);
        // Both shimmers must be stopped and hidden, so no placeholder keeps animating after its
        // banner folded.
        for (int id : new int[] {R.id.banner_shimmer_container, R.id.banner_shimmer_container_1}) {
            ShimmerFrameLayout shimmer = page.findViewById(id);
            assertFalse(shimmer.isShimmerStarted());
            assertEquals(View.GONE, shimmer.getVisibility());
        }
        // Folding the banners must not hide the weather sections.
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_photo).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_hourly).getVisibility());
        // MainActivity's remote config: no server values, so the defaults resource's api_key (empty there)
        assertEquals("", FirebaseRemoteConfig.getInstance().getString("api_key"));
    }
}
