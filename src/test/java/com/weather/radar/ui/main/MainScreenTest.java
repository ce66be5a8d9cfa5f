/*
 * Exercises the main screen's pager of place pages and its drawer list. It covers how the pager
 * adapter orders pages after a removal, how stored places become pages and drawer rows with loaded
 * temperatures, how a searched place is added through the autocomplete screen, and how the
 * drawer's delete control removes places. Every test starts the test weather server in @Before,
 * stops it in @After, and grants location permissions before MainActivity is built. Places are
 * stored through the data manager before open(), so the activity builds its pages from them.
 * Weather reaches the rows only when a test runs the WeatherService intents the pages queued.
 */
package com.weather.radar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.service.WeatherService;

import com.weather.radar.ui.adapter.MainViewPaperStateAdapter;
import com.weather.radar.ui.detail.DetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowActivity;

import stubs.weather.WeatherServer;

/** Jobs 2 and 3: the main screen's pages and drawer, adding and deleting a place. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started for each test and stopped in tearDown.
     */
    private WeatherServer server;
    /**
     * The application's data manager; the places stored in it before open() decide the pages
     * MainActivity builds.
     */
    private DataManager dm;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        dm = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private MainActivity open() {
        // setup() takes the activity through create, start and resume, so the pages and the drawer
        // exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String rowText(RecyclerView rows, int i, int id) {
        // Reads by child index, so it sees only rows the RecyclerView has laid out.
        return ((TextView) rows.getChildAt(i).findViewById(id)).getText().toString();
    }

    /** A page removed from the middle leaves the others at 0 to count-1, and a new one goes last. */
    @Test
    public void statePagerKeepsItsPagesInOrderAfterAMiddleOneIsRemoved() {
        // The adapter uses the activity's fragment manager but is not attached to any pager; only
        // its list order is checked.
        MainViewPaperStateAdapter pages = new MainViewPaperStateAdapter(open().getSupportFragmentManager());
        List<DetailFragment> made = new ArrayList<>();
        for (int i = 0; i < 4; i++) made.add(DetailFragment.newInstance(i, "p" + i, i, i, "P" + i));
        // subList is a view backed by made, so the adapter gets its own copy holding p0, p1 and
        // p2; removing index 1 leaves p0 and p2, and p3 is then appended.
        pages.addFragemts(new ArrayList<>(made.subList(0, 3)));
        pages.removeDetailFragment(1);
        pages.addDetailFragment(made.get(3));
        assertEquals(Arrays.asList(made.get(0), made.get(2), made.get(3)),
                Arrays.asList(pages.getItem(0), pages.getItem(1), pages.getItem(2)));
    }

    @Test
    public void storedPlacesGetAPageEachAndADrawerRowWithTemperatureAndName() {
        dm.addNewPlace(null, true);
        dm.addNewPlace(new Place("paris", "Paris", new LatLng(48.8566, 2.3522)), false);
        dm.addNewPlace(new Place("oslo", "Oslo", new LatLng(59.91, 10.75)), false);
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.viewpaper);
        // One page for each stored place, with the first one selected.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        Intent load;   // the pages' WeatherService loads, but page "0" (it needs a position fix)
        while ((load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (!"0".equals(load.getStringExtra("EXTRA_PAGE_ID"))) {
                Robolectric.buildService(WeatherService.class, load).create().startCommand(0, 1);
            }
        }
        RecyclerView rows = main.findViewById(R.id.location_container);
        // Three rows match the three places, and a temperature in row 2 shows Oslo's load has
        // reached the drawer.
        TestSupport.waitFor(() -> rows.getChildCount() == 3
                && !rowText(rows, 2, R.id.today_degree_value).isEmpty());
        assertEquals("Paris", rowText(rows, 1, R.id.location));
        assertEquals("Oslo", rowText(rows, 2, R.id.location));
        assertEquals(String.valueOf(Math.round(dm.getLocationDataById("oslo").getCurrentTemp().getValueUnitC())),
                rowText(rows, 2, R.id.today_degree_value));
        // This test sets no units, and the row shows C with the stored °C value rounded.
        assertEquals("C", rowText(rows, 2, R.id.unit_real));
        // Row 0's delete control is hidden; the later rows show theirs.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.layout_delete).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.layout_delete).getVisibility());
    }

    /** The Places stand-in looks names up with Geocoder: here it knows Lyon and nothing else. */
    @Implements(Geocoder.class)
    public static class KnowsLyon {
        /**
         * Replaces the listener form of getFromLocationName; max is ignored and the listener is
         * called at once, on the calling thread.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address lyon = new Address(Locale.FRANCE);
            lyon.setFeatureName("Lyon");
            lyon.setLatitude(45.764);
            lyon.setLongitude(4.8357);
            // The match is exact and case-sensitive, so "Atlantis", or even "lyon", gets an empty
            // list.
            listener.onGeocode(name.equals("Lyon") ? List.of(lyon) : Collections.emptyList());
        }
    }

    /** Types the name into the autocomplete screen MainActivity started and hands its answer back. */
    private static void search(MainActivity main, String name) {
        // Takes MainActivity's pending start-for-result, so the add click must come before this
        // call.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), request.intent.getComponent().getClassName());
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, request.intent).setup().get();
        // The form is the content view's first child, with the text field at child 0 and the
        // search button at child 1.
        LinearLayout form = (LinearLayout) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(name);
        TestSupport.click(form.getChildAt(1));
        assertTrue(places.isFinishing());
        // Hands the autocomplete screen's result code and intent back to MainActivity, then idles
        // so the work it posts runs.
        shadowOf(main).receiveResult(request.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = KnowsLyon.class)
    public void drawerAddRowAddsAFoundPlaceOnceAsTheSelectedPage() {
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.viewpaper);
        // With nothing stored, the main screen still opens with one page.
        assertEquals(1, pager.getAdapter().getCount());
        TestSupport.click(main.findViewById(R.id.open_nav));
        TestSupport.click(main.findViewById(R.id.cmd_add_location));
        search(main, "Lyon");
        assertEquals(2, pager.getAdapter().getCount());
        // The new page becomes the selected one, at index 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Lyon", dm.getLocations().get(1).getPlace());

        // Page 0 is selected before the two failing adds, so the last check shows they did not
        // move the pager.
        pager.setCurrentItem(0);
        TestSupport.click(main.findViewById(R.id.cmd_add_location));
        search(main, "Lyon");
        TestSupport.click(main.findViewById(R.id.cmd_add_location));
        search(main, "Atlantis");
        assertEquals("the same place again and a name that finds nothing add no page", 2, pager.getAdapter().getCount());
        assertEquals(2, dm.getLocations().size());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void drawerXDeletesAPlaceButNeverPageZero() {
        dm.addNewPlace(null, true);
        dm.addNewPlace(new Place("paris", "Paris", new LatLng(48.8566, 2.3522)), false);
        dm.addNewPlace(new Place("oslo", "Oslo", new LatLng(59.91, 10.75)), false);
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.viewpaper);
        RecyclerView rows = main.findViewById(R.id.location_container);
        Intent load;   // only Paris's weather loads: Oslo has no temperature yet
        while ((load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if ("paris".equals(load.getStringExtra("EXTRA_PAGE_ID"))) {
                Robolectric.buildService(WeatherService.class, load).create().startCommand(0, 1);
            }
        }
        // Waits for Paris's temperature in row 1, so the row to delete is bound.
        TestSupport.waitFor(() -> !rowText(rows, 1, R.id.today_degree_value).isEmpty());
        // Paris's page is shown, so the delete tests what the pager selects once the current page
        // is gone.
        pager.setCurrentItem(1);
        // Kept so the test can check after the delete that this fragment left the activity.
        Fragment paris = main.getPagerAdapter().getItem(1);

        TestSupport.click(rows.getChildAt(1).findViewById(R.id.layout_delete));
        // Waits until the drawer has two rows before checking the pager and the stored data.
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("the shown page went, so the one before shows", 0, pager.getCurrentItem());
        assertNull(dm.getLocationDataById("paris"));
        assertNull("its fragment left the activity", paris.getActivity());
        assertEquals("Oslo's row shows its name and no other place's temperature",
                Arrays.asList("Oslo", ""), Arrays.asList(rowText(rows, 1, R.id.location), rowText(rows, 1, R.id.today_degree_value)));

        // The click goes to row 0's hidden delete control; the page count and the stored "0" data
        // must stay as they were.
        TestSupport.click(rows.getChildAt(0).findViewById(R.id.layout_delete));
        assertEquals(2, pager.getAdapter().getCount());
        assertNotNull(dm.getLocationDataById("0"));
    }
}
