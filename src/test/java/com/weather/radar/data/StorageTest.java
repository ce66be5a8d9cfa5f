/*
 * Checks the storage behaviour that DataManager, taken from the application's component, provides
 * on top of Realm. It covers pages kept by id in creation order and their removal, settings writes
 * read back with one Realm change notice per write, and stored pages and settings found again
 * after the application is created anew. Robolectric gives each test a fresh application, so each
 * one starts with no pages.
 */
package com.weather.radar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.TestSupport;
import com.weather.radar.data.mapping.FeatureSettingMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.mapping.UnitsSettingMapping;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.weather.WeatherServer;

/** The storage rules the jobs rest on: pages by id in creation order, settings, a restart. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    private final ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
    /**
     * Not final: storedDataSurvivesARestart replaces it with the restarted component's manager,
     * and pageIds reads whichever one is current.
     */
    private DataManager data = app.getComponent().getDataManager();

    /**
     * Returns the ids in the order getLocations yields them, which the tests expect to be creation
     * order.
     */
    private List<String> pageIds() {
        List<String> ids = new ArrayList<>();
        for (LocationWeatherMapping page : data.getLocations()) ids.add(page.getPageId());
        return ids;
    }

    @Test
    public void placesAreAddedInCreationOrderAndRemoved() {
        assertTrue(data.getLocations().isEmpty());
        // A null place with true creates the current-location page, whose id is "0".
        data.addNewPlace(null, true);
        data.addNewPlace(new Place("paris", "Paris", new LatLng(48.86, 2.35)), false);
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);

        assertEquals(Arrays.asList("0", "paris", "lyon"), pageIds());
        assertTrue(data.isPlaceExist("lyon"));
        LocationWeatherMapping lyon = data.getLocationDataById("lyon");
        assertEquals("Lyon", lyon.getPlace());
        assertEquals(45.76, lyon.getLat(), 1e-9);
        assertEquals(4.84, lyon.getLng(), 1e-9);
        // A newly added place has no location key, a lastupdate of 0 and no days or hours until it
        // is loaded.
        assertEquals("", lyon.getLocationKey());
        assertEquals(0, lyon.getLastupdate());
        assertTrue(lyon.getDays().isEmpty() && lyon.getHours().isEmpty());
        // Page "0" holds latitude -1 until a position is known.
        assertEquals(-1, data.getLocationDataById("0").getLat(), 0);

        // Removing a page leaves the others in their order: "0", "paris".
        data.removePlace("lyon");
        assertFalse(data.isPlaceExist("lyon"));
        assertNull(data.getLocationDataById("lyon"));
        assertEquals(Arrays.asList("0", "paris"), pageIds());
    }

    @Test
    public void settingsWritesAreReadBackAndNotifyListeners() throws Exception {
        SettingMapping before = data.getSetting();
        // A one-element array, so the lambda can count each change.
        int[] changes = {0};
        RealmChangeListener<Realm> listener = realm -> changes[0]++;
        data.getRealm().addChangeListener(listener);
        // Without this pause, a write stamped in the same millisecond as the snapshot could make
        // the stamped > before check fail.
        Thread.sleep(5);

        // in the order the callers pass them: units (temp, 12h, precip, speed, km, pressure) and
        // features (photos, detail, 24h, 7 days, precipitation, air, sun, moon, radar, wind)
        data.updateUnits(false, false, true, 3, false, 4);
        // The ten arguments set photos through wind in the order above. Pollen count is not one of
        // them, so it reads false in the eleven-value check below.
        data.updateFeatures(false, true, false, true, false, true, false, true, false, true);
        data.updateLanguage("fr-fr");
        // Taken after the third write; the last three writes must leave it unchanged.
        long stamped = data.getSetting().getLastUpdate();
        data.updateTimeJob(120);
        data.updateDailyNoti(true);
        data.updateOnGoingNoti(true);
        // Realm change notices are delivered on the main looper, so they are counted only after
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        data.getRealm().removeChangeListener(listener);

        // Six update calls give six notices: one per write.
        assertEquals(6, changes[0]);
        SettingMapping after = data.getSetting();
        // The same id shows that the updates changed the one settings row instead of adding new
        // ones.
        assertEquals(before.getId(), after.getId());
        // units, features and language stamp lastUpdate (sections rebind); the others do not
        assertTrue(stamped > before.getLastUpdate());
        assertEquals(stamped, after.getLastUpdate());
        UnitsSettingMapping units = after.getUnitsSetting();
        assertFalse(units.isCDegreeUnit());
        assertFalse(units.is12HFormat());
        assertTrue(units.isPreciptitation());
        assertEquals(3, units.getSpeed());
        assertFalse(units.isKmh());
        assertEquals(4, units.getPressure());
        FeatureSettingMapping features = after.getFeatureSetting();
        assertEquals(Arrays.asList(false, true, false, true, false, true, false, false, true, false, true),
                Arrays.asList(features.isPhotos(), features.isDetail(), features.isNext24h(), features.isNext7days(),
                        features.isPreciptation(), features.isAirquality(), features.isPollentCount(), features.isSun(),
                        features.isMoon(), features.isRadar(), features.isWind()));
        assertEquals("fr-fr", after.getLanguageSetting().getCurrentLangCode());
        assertEquals(120, after.getUpdateSetting().getUpdateTime());
        assertTrue(after.getNotificationSetting().isDaily());
        assertTrue(after.getNotificationSetting().isOnGoing());
    }

    @Test
    public void storedDataSurvivesARestart() throws Exception {
        // The server is needed only to load page "0" and is stopped before the restart.
        WeatherServer server = TestSupport.startServer();
        try {
            TestSupport.loadCurrentPage(data);
        } finally {
            TestSupport.stopServer(server);
        }
        data.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        // Fahrenheit, 12-hour format, precipitation, speed 2, km, pressure 3: values that differ
        // from the defaults, so a reset by the restart would show.
        data.updateUnits(false, true, true, 2, true, 3);
        // Captured through the old manager, so the fields read after the restart can be compared
        // with what was stored.
        LocationWeatherMapping current = data.getLocationDataById("0");
        long settingId = data.getSetting().getId();

        // the application starts again: a new component over the stored file
        app.onCreate();
        DataManager restarted = app.getComponent().getDataManager();
        assertNotSame(data, restarted);
        data = restarted;

        assertEquals(Arrays.asList("0", "lyon"), pageIds());
        LocationWeatherMapping stored = data.getLocationDataById("0");
        assertEquals(current.getPlace(), stored.getPlace());
        assertEquals(current.getLocationKey(), stored.getLocationKey());
        assertEquals(current.getLastupdate(), stored.getLastupdate());
        assertEquals(current.getCurrentTemp().getValueUnitC(), stored.getCurrentTemp().getValueUnitC(), 0);
        // The page loaded before the restart still has its 5 days and 12 hours.
        assertEquals(5, stored.getDays().size());
        assertEquals(12, stored.getHours().size());
        // initSetting keeps the stored settings
        assertEquals(settingId, data.getSetting().getId());
        assertFalse(data.getSetting().getUnitsSetting().isCDegreeUnit());
        assertEquals(2, data.getSetting().getUnitsSetting().getSpeed());
    }
}
