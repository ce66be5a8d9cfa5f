/*
 * Runs WeatherService's load-page command under Robolectric against a local WeatherServer that is
 * started before each test and stopped after it. Each test then checks what DataManager stored for
 * the page and which integer result the service broadcast, with the page id as the action. The
 * service finishes asynchronously, so every check first polls with TestSupport.waitFor until the
 * broadcast or stored field appears. Geocoder answers come from the static list in FedGeocoder, so
 * a test sets that list before refreshing. The page created by addNewPlace(null, true) is
 * addressed as "0" and gets its position from a GPS fix, a last known fix or the server's IP
 * lookup.
 */
package com.weather.radar.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import stubs.weather.WeatherServer;

/** Jobs 4 and 5: WeatherService → WeatherJob → server → storage → the page's broadcast. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherRefreshTest.FedGeocoder.class)
public class WeatherRefreshTest {

    /** The Geocoder is made inside WeatherJob, so its answers are fed through this shadow. */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        /**
         * Static, because the Geocoder is built inside the service and the test cannot reach that
         * instance. The value outlives a test, so setUp resets it to an empty list.
         */
        static List<Address> addresses = Collections.emptyList();

        /**
         * Returns the fed list for any coordinates and ignores max, so a single address is enough
         * for every lookup.
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return addresses;
        }
    }

    private Application app;
    private DataManager data;
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The same DataManager the service writes to, so the tests can read the service's results
        // from it directly.
        data = ((ApplicationImpl) app).getComponent().getDataManager();
        server = TestSupport.startServer();
        // Without this reset, addresses fed by an earlier test would still name the page.
        FedGeocoder.addresses = Collections.emptyList();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Runs onCreate and onStartCommand (flags 0, start id 1) on the calling thread. The weather
     * work completes later, so callers wait on results() before asserting.
     */
    private void refresh(String pageId) {
        Intent intent = new Intent(app, WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", pageId);
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
    }

    /** The BROAD_CAST_EXTRA values of the broadcasts sent so far for the page. */
    private List<Integer> results(String pageId) {
        // Reads every broadcast the application has sent so far. The list only grows, so after a
        // second refresh the same page has two entries and the newest is at index 1.
        List<Integer> results = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // A missing extra reads as -1, so it cannot be mistaken for the 0 or 1 the service
            // sends.
            if (pageId.equals(intent.getAction())) results.add(intent.getIntExtra("BROAD_CAST_EXTRA", -1));
        }
        return results;
    }

    /**
     * Fetches the server's own JSON for a path, so the assertions compare stored values with the
     * server's answer instead of hard-coded numbers.
     */
    private JsonElement serverJson(String path) throws Exception {
        try (Reader reader = new InputStreamReader(new URL(server.baseUrl() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /**
     * Sets only the locality and admin area. Passing a null locality exercises the fallback to the
     * admin area.
     */
    private static Address address(String locality, String adminArea) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setAdminArea(adminArea);
        return address;
    }

    @Test
    public void storedPageIsRefreshedFromTheServer() throws Exception {
        // The place id doubles as the page id and as the broadcast action that results() filters
        // on.
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);

        refresh("lyon");
        TestSupport.waitFor(() -> !results("lyon").isEmpty());

        // A single broadcast with value 1 marks a successful refresh.
        assertEquals(Collections.singletonList(1), results("lyon"));
        LocationWeatherMapping page = data.getLocationDataById("lyon");
        assertNotNull(page.getCurrentTemp());
        // The refresh sets the last update time; a page that never loaded keeps 0, as the failure
        // test shows.
        assertTrue(page.getLastupdate() > 0);
        // what is stored is what the server answered for the stored key and position
        JsonArray days = serverJson("/forecasts/v1/daily/5day/" + page.getLocationKey()).getAsJsonObject().getAsJsonArray("DailyForecasts");
        // The location key here is the one the geoposition search returned, so the daily and
        // hourly paths ask for the same forecasts the service received.
        assertEquals(5, page.getDays().size());
        JsonObject day0 = days.get(0).getAsJsonObject();
        assertEquals(day0.get("Date").getAsString(), page.getDays().get(0).getEpochDate());
        JsonObject temperature = day0.getAsJsonObject("Temperature");
        // Temperatures are compared in Celsius, within 1e-4, because the server's values are
        // floats.
        assertEquals(temperature.getAsJsonObject("Minimum").get("Value").getAsFloat(), page.getDays().get(0).getMinTemp().getValueUnitC(), 1e-4);
        assertEquals(temperature.getAsJsonObject("Maximum").get("Value").getAsFloat(), page.getDays().get(0).getMaxTemp().getValueUnitC(), 1e-4);
        assertEquals(day0.getAsJsonObject("Night").get("Icon").getAsInt(), page.getDays().get(0).getNight().getIcon());
        JsonArray hours = serverJson("/forecasts/v1/hourly/12hour/" + page.getLocationKey()).getAsJsonArray();
        assertEquals(12, page.getHours().size());
        // Index 11 is the last of the 12 hours, so the whole list was stored in order.
        JsonObject hour11 = hours.get(11).getAsJsonObject();
        assertEquals(hour11.get("DateTime").getAsString(), page.getHours().get(11).getDateTime());
        assertEquals(hour11.getAsJsonObject("Temperature").get("Value").getAsFloat(), page.getHours().get(11).getTemperature().getValueUnitC(), 1e-4);
        // The air-quality feed is keyed by the place's position, and the path's numbers are the
        // Lyon coordinates given to addNewPlace.
        assertEquals(serverJson("/feed/geo:45.76;4.84/").getAsJsonObject().getAsJsonObject("data").get("aqi").getAsInt(), page.getAqiIndex());
        assertEquals(1, server.requestCount("/locations/v1/cities/geoposition/search"));

        // a second refresh uses the stored location key and asks no geoposition again
        refresh("lyon");
        // Waits for size 2 because the first broadcast is still in the list.
        TestSupport.waitFor(() -> results("lyon").size() == 2);
        assertEquals(1, server.requestCount("/locations/v1/cities/geoposition/search"));
    }

    @Test
    public void failedRefreshBroadcastsZeroAndKeepsTheStoredData() {
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        refresh("lyon");
        TestSupport.waitFor(() -> !results("lyon").isEmpty());
        long lastUpdate = data.getLocationDataById("lyon").getLastupdate();
        // With the server down, both the Lyon refresh and the new Paris page fail at the network.
        server.stop();

        // a page with a location key: the forecast calls fail
        refresh("lyon");
        TestSupport.waitFor(() -> results("lyon").size() == 2);
        // The second broadcast is 0. The last update time and the five stored days stay as the
        // first refresh left them.
        assertEquals(0, (int) results("lyon").get(1));
        assertEquals(lastUpdate, data.getLocationDataById("lyon").getLastupdate());
        assertEquals(5, data.getLocationDataById("lyon").getDays().size());

        // a new page: the geoposition search fails, no key is stored
        data.addNewPlace(new Place("paris", "Paris", new LatLng(48.86, 2.35)), false);
        refresh("paris");
        TestSupport.waitFor(() -> !results("paris").isEmpty());
        assertEquals(Collections.singletonList(0), results("paris"));
        // The geoposition search never answered, so the key stays empty and the last update stays
        // 0.
        assertEquals("", data.getLocationDataById("paris").getLocationKey());
        assertEquals(0, data.getLocationDataById("paris").getLastupdate());
    }

    @Test
    public void currentPageIsLocatedByTheFusedProvider() {
        // With permission granted and GPS enabled, the service is expected to ask the GPS provider
        // for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocation = shadowOf(locationManager);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The locality "Lyon" is what ends up as the page's place name.
        FedGeocoder.addresses = Collections.singletonList(address("Lyon", "Auvergne-Rhône-Alpes"));
        data.addNewPlace(null, true);

        refresh("0");
        // A simulated fix reaches only listeners already registered, so this wait must come before
        // simulateLocation.
        TestSupport.waitFor(() -> !shadowLocation.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 45.76, 4.84));
        // The wait covers both the broadcast and the stored name, so the assertions below do not
        // run before the name is written.
        TestSupport.waitFor(() -> !results("0").isEmpty() && "Lyon".equals(data.getLocationDataById("0").getPlace()));

        assertEquals(Collections.singletonList(1), results("0"));
        LocationWeatherMapping page = data.getLocationDataById("0");
        // The stored position is the simulated fix itself, hence the 1e-9 tolerance.
        assertEquals(45.76, page.getLat(), 1e-9);
        assertEquals(4.84, page.getLng(), 1e-9);
        assertEquals(5, page.getDays().size());
        // one fix is enough: the updates are removed again
        assertTrue(shadowLocation.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void currentPageFallsBackToTheIpLookupAndTheLastFix() {
        // No permission has been granted at this point, so no device fix can be used.
        data.addNewPlace(null, true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // no location permission: the server's IP lookup; the name falls back to the admin area
        FedGeocoder.addresses = Collections.singletonList(address(null, "Île-de-France"));
        refresh("0");
        TestSupport.waitFor(() -> results("0").size() == 1 && "Île-de-France".equals(data.getLocationDataById("0").getPlace()));
        assertEquals(Collections.singletonList(1), results("0"));
        // The position comes from the server's IP lookup and is compared against its constants
        // within 1e-3.
        assertEquals(WeatherServer.DEFAULT_IP_LAT, data.getLocationDataById("0").getLat(), 1e-3);
        assertEquals(WeatherServer.DEFAULT_IP_LNG, data.getLocationDataById("0").getLng(), 1e-3);

        // permission but GPS off: the last known fix; no address gives "NO NAME"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // GPS is off and the network provider is on with a last known fix, so no update request is
        // needed.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 35.68, 139.69));
        FedGeocoder.addresses = Collections.emptyList();
        refresh("0");
        // An empty address list leaves no locality and no admin area, so the stored name becomes
        // "NO NAME".
        TestSupport.waitFor(() -> results("0").size() == 2 && "NO NAME".equals(data.getLocationDataById("0").getPlace()));
        assertEquals(1, (int) results("0").get(1));
        assertEquals(35.68, data.getLocationDataById("0").getLat(), 1e-9);
        assertEquals(139.69, data.getLocationDataById("0").getLng(), 1e-9);
    }

    /**
     * Builds a fix for the given provider, stamped with the current wall-clock time.
     */
    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
