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
import com.weather.radar.ApplicationImpl;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;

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
        static List<Address> addresses = Collections.emptyList();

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
        data = ((ApplicationImpl) app).getComponent().getDataManager();
        server = TestSupport.startServer();
        FedGeocoder.addresses = Collections.emptyList();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private void refresh(String pageId) {
        Intent intent = new Intent(app, WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", pageId);
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
    }

    /** The BROAD_CAST_EXTRA values of the broadcasts sent so far for the page. */
    private List<Integer> results(String pageId) {
        List<Integer> results = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (pageId.equals(intent.getAction())) results.add(intent.getIntExtra("BROAD_CAST_EXTRA", -1));
        }
        return results;
    }

    private static Address address(String locality, String adminArea) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setAdminArea(adminArea);
        return address;
    }

    @Test
    public void storedPageIsRefreshedFromTheServer() {
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);

        refresh("lyon");
        TestSupport.waitFor(() -> !results("lyon").isEmpty());

        assertEquals(Collections.singletonList(1), results("lyon"));
        LocationWeatherMapping page = data.getLocationDataById("lyon");
        assertNotNull(page.getCurrentTemp());
        assertEquals(5, page.getDays().size());
        assertEquals(12, page.getHours().size());
        assertTrue(page.getAqiIndex() > 0);
        assertTrue(page.getLastupdate() > 0);
        assertEquals(1, server.requestCount("/locations/v1/cities/geoposition/search"));

        // a second refresh uses the stored location key and asks no geoposition again
        refresh("lyon");
        TestSupport.waitFor(() -> results("lyon").size() == 2);
        assertEquals(1, server.requestCount("/locations/v1/cities/geoposition/search"));
    }

    @Test
    public void failedRefreshBroadcastsZeroAndKeepsTheStoredData() {
        // a stored position the server rejects: the geoposition search fails
        data.addNewPlace(new Place("nowhere", "Nowhere", new LatLng(95, 200)), false);
        refresh("nowhere");
        TestSupport.waitFor(() -> !results("nowhere").isEmpty());
        assertEquals(Collections.singletonList(0), results("nowhere"));
        assertEquals(0, data.getLocationDataById("nowhere").getDays().size());

        // a page with weather and a key, then the server is gone: the forecast calls fail
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        refresh("lyon");
        TestSupport.waitFor(() -> !results("lyon").isEmpty());
        long lastUpdate = data.getLocationDataById("lyon").getLastupdate();
        server.stop();
        refresh("lyon");
        TestSupport.waitFor(() -> results("lyon").size() == 2);
        assertEquals(0, (int) results("lyon").get(1));
        assertEquals(lastUpdate, data.getLocationDataById("lyon").getLastupdate());
        assertEquals(5, data.getLocationDataById("lyon").getDays().size());
    }

    @Test
    public void currentPageIsLocatedByTheFusedProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadowLocation = shadowOf(locationManager);
        shadowLocation.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FedGeocoder.addresses = Collections.singletonList(address("Lyon", "Auvergne-Rhône-Alpes"));
        data.addNewPlace(null, true);

        refresh("0");
        TestSupport.waitFor(() -> !shadowLocation.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        shadowLocation.simulateLocation(fix(LocationManager.GPS_PROVIDER, 45.76, 4.84));
        TestSupport.waitFor(() -> !results("0").isEmpty() && "Lyon".equals(data.getLocationDataById("0").getPlace()));

        assertEquals(Collections.singletonList(1), results("0"));
        LocationWeatherMapping page = data.getLocationDataById("0");
        assertEquals(45.76, page.getLat(), 1e-9);
        assertEquals(4.84, page.getLng(), 1e-9);
        assertEquals(5, page.getDays().size());
        // one fix is enough: the updates are removed again
        assertTrue(shadowLocation.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void currentPageFallsBackToTheIpLookupAndTheLastFix() {
        data.addNewPlace(null, true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        // no location permission: the server's IP lookup; the name falls back to the admin area
        FedGeocoder.addresses = Collections.singletonList(address(null, "Île-de-France"));
        refresh("0");
        TestSupport.waitFor(() -> results("0").size() == 1 && "Île-de-France".equals(data.getLocationDataById("0").getPlace()));
        assertEquals(Collections.singletonList(1), results("0"));
        assertEquals(WeatherServer.DEFAULT_IP_LAT, data.getLocationDataById("0").getLat(), 1e-9);
        assertEquals(WeatherServer.DEFAULT_IP_LNG, data.getLocationDataById("0").getLng(), 1e-9);

        // permission but GPS off: the last known fix; no address gives "NO NAME"
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 35.68, 139.69));
        FedGeocoder.addresses = Collections.emptyList();
        refresh("0");
        TestSupport.waitFor(() -> results("0").size() == 2 && "NO NAME".equals(data.getLocationDataById("0").getPlace()));
        assertEquals(1, (int) results("0").get(1));
        assertEquals(35.68, data.getLocationDataById("0").getLat(), 1e-9);
        assertEquals(139.69, data.getLocationDataById("0").getLng(), 1e-9);
    }

    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
