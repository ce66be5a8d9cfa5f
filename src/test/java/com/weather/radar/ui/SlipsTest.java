/*
 * Checks three screens in one test: the main page's wind and pressure in non-default units, the
 * settings screen's language label after a choice in the language dialog, and the alerts screen's
 * back action. The data manager comes from the application component and is given units and a Lyon
 * place before any activity opens. The test weather server starts before MainActivity so the load
 * the page asks for can run against it. The server is stopped in a finally block so a failing
 * assertion does not leave it running.
 */
package com.weather.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.weather.radar.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.aleart.AlertsActivity;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.setting.MainSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.weather.WeatherServer;

/** Issue 8: the slips mended there, each seen on the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {

    /**
     * Reads a TextView inside the given view; the cast fails if the id belongs to another kind of
     * view.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void slipsOfIssue8StayMended() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataManager dm = ((ApplicationImpl) app).getComponent().getDataManager();
        // Granted before MainActivity is built, so its setup already sees both permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // wind in ft/s, pressure in bar
        dm.updateUnits(true, false, true, 6, true, 4);
        dm.addNewPlace(new Place("lyon", "Lyon", new LatLng(45.76, 4.84)), false);
        WeatherServer server = TestSupport.startServer();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the page asks for its load; run it against the server stand-in
            Robolectric.buildService(WeatherService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
            View wind = main.findViewById(R.id.section_wind);
            // Waits for a non-empty wind value before reading stored data, so the view and the
            // expectations come from the same load.
            TestSupport.waitFor(() -> !text(wind, R.id.wind_value).isEmpty());
            LocationWeatherMapping lyon = dm.getLocationDataById("lyon");
            assertEquals("Ft/s", text(wind, R.id.wind_unit));
            // Stored speed is km/h and 1 ft/s is 1.09728 km/h, so for example 22 km/h / 1.09728 =
            // 20.05 and the view must show 20.
            assertEquals(Math.round(lyon.getWind().getSpeedUnit_KMH() / 1.09728f), Integer.parseInt(text(wind, R.id.wind_value)));
            View details = main.findViewById(R.id.section_details);
            assertEquals("Bar", text(details, R.id.pressure_unit));
            // mBar / 1000 gives bar, so 1013 mBar is 1.013 bar; the 0.006 tolerance lets the view
            // round to two decimals, such as 1.01.
            assertEquals(lyon.getPreesure().getmBar() / 1000f, Float.parseFloat(text(details, R.id.pressure_value)), 0.006);
        } finally {
            TestSupport.stopServer(server);
        }

        // the settings screen follows a language change made while it is open, and lets go when closed
        ActivityController<MainSettingActivity> settings =
                Robolectric.buildActivity(MainSettingActivity.class, new Intent(app, MainSettingActivity.class)).setup();
        TextView language = settings.get().findViewById(R.id.current_language);
        assertEquals("English", language.getText().toString());
        click(settings.get().findViewById(R.id.cmd_lang));
        // The dialog is built from the intent the click started; radio child 3 is the language
        // whose label is checked next.
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((RadioGroup) dialog.findViewById(R.id.group_language)).getChildAt(3).performClick();
        click(dialog.findViewById(R.id.cmd_ok));
        assertEquals("Español", language.getText().toString());
        // The settings screen is paused, stopped and destroyed before the next language change
        // reaches it; any exception that change raised would fail the test.
        settings.pause().stop().destroy();
        dm.updateLanguage("en-us");
        // Runs what the language update posted to the main thread before the alerts screen opens.
        shadowOf(Looper.getMainLooper()).idle();

        AlertsActivity alerts = Robolectric.buildActivity(AlertsActivity.class, new Intent(app, AlertsActivity.class)).setup().get();
        click(alerts.findViewById(R.id.action_back));
        // isFinishing is true once finish() has been called, so back only has to finish the
        // activity.
        assertTrue(alerts.isFinishing());
    }
}
