/*
 * Opens the settings screen and the screens it links to with Robolectric. The tests check that
 * widgets show what DataManager or LocalData hold, and that clicks write new values back and start
 * the expected activity or service. Started activities and services are taken one at a time from
 * the application's shadow queues, so each check consumes the intent from the click just before
 * it. The feature and units tests open MainActivity first and idle the main looper after saving,
 * to see the change reach the page already on screen. Only the units test starts a WeatherServer,
 * and only long enough to load the current page.
 */
package com.weather.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.weather.radar.TestSupport.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.radar.ApplicationImpl;
import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.alarm.LocalData;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FeatureSettingMapping;
import com.weather.radar.data.mapping.UnitsSettingMapping;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.about.AboutActivity;
import com.weather.radar.ui.aleart.AlertsActivity;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.dialog.update.UpdateDialog;
import com.weather.radar.ui.feature.FeatureActivity;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.notification.NotiAcitivity;
import com.weather.radar.ui.setting.MainSettingActivity;
import com.weather.radar.ui.units.UnitsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubs.weather.WeatherServer;

/** Jobs 10-17: the settings screen, its links and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private DataManager dm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dm = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Runs the activity through setup (create, start, resume, visible) and keeps only the
        // activity, so it is never destroyed within the test.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean checked(Activity a, int id) {
        // Works for both switches and radio buttons, since both are CompoundButtons.
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        // Removes and returns the oldest started activity intent, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLinksAndShowTheLanguage() {
        MainSettingActivity settings = open(MainSettingActivity.class, new Intent(app, MainSettingActivity.class));
        // No language has been stored, so the screen shows English.
        assertEquals("English", text(settings, R.id.current_language));
        // Rows and screens are paired by index; each click must start exactly the screen at the
        // same position, including the two dialogs, which start as activities.
        int[] rows = {R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_update, R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_about};
        Class<?>[] screens = {FeatureActivity.class, NotiAcitivity.class, AlertsActivity.class, UpdateDialog.class,
                LanguageDialog.class, UnitsActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        click(settings.findViewById(R.id.cmd_rate));
        // The rate and privacy rows open their links as URIs built from string resources instead
        // of starting an app screen.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.rate_link)), rate.getData());
        click(settings.findViewById(R.id.cmd_privacy));
        assertEquals(Uri.parse(settings.getString(R.string.privacy_link)), nextStarted().getData());
        click(settings.findViewById(R.id.action_back));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void featureSwitchesShowTheStoredFlagsAndBackSavesThemForThePages() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // These stored flags leave wind and detail off and moon on, as the switch and section
        // checks below show.
        dm.updateFeatures(true, false, true, true, true, true, true, true, true, false);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals(View.GONE, main.findViewById(R.id.section_wind).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_moon).getVisibility());

        FeatureActivity features = open(FeatureActivity.class, new Intent(app, FeatureActivity.class));
        assertFalse(checked(features, R.id.sw_detail));
        assertTrue(checked(features, R.id.sw_moon));
        assertFalse(checked(features, R.id.sw_wind));
        // The clicks only toggle the switches; nothing is saved until back is pressed.
        click(features.findViewById(R.id.sw_wind));
        click(features.findViewById(R.id.sw_moon));
        features.onBackPressed();
        assertTrue(features.isFinishing());
        // Read straight after onBackPressed, so the save happens during back handling.
        FeatureSettingMapping saved = dm.getSetting().getFeatureSetting();
        assertTrue(saved.isWind());
        assertFalse(saved.isMoon());
        assertFalse(saved.isDetail());
        // Runs the queued main-thread work so the open MainActivity applies the saved features
        // before its sections are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.section_wind).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.section_moon).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.section_details).getVisibility());
    }

    @Test
    public void unitsShowTheStoredChoiceAndOkSavesTheNewOneForTheDrawerToo() throws Exception {
        // Celsius, 12 h, mm, ft/s, km, mmHg
        dm.updateUnits(true, true, true, 6, true, 5);
        // Stopped in finally, so a failed load still frees the server.
        WeatherServer server = TestSupport.startServer();
        try {
            TestSupport.loadCurrentPage(dm);
        } finally {
            TestSupport.stopServer(server);
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        UnitsActivity units = open(UnitsActivity.class, new Intent(app, UnitsActivity.class));
        // Pairs by index the two options of one setting: the stored choice and its opposite.
        int[] on = {R.id.temp_c, R.id.format_12, R.id.temp_mm, R.id.format_fts, R.id.format_km, R.id.format_mmhg};
        int[] off = {R.id.temp_f, R.id.format_24, R.id.temp_in, R.id.format_kmh, R.id.format_mi, R.id.format_mbar};
        for (int i = 0; i < on.length; i++) {
            assertTrue(checked(units, on[i]));
            assertFalse(checked(units, off[i]));
        }
        // Changes four settings and leaves precipitation and distance alone, so those two keep
        // their stored values in the saved mapping.
        click(units.findViewById(R.id.temp_f));
        click(units.findViewById(R.id.format_24));
        click(units.findViewById(R.id.format_mph));
        click(units.findViewById(R.id.format_bar));
        click(units.findViewById(R.id.cmd_ok));
        assertTrue(units.isFinishing());
        // Outside the first run, OK only finishes the screen and starts no other activity.
        assertNull(nextStarted());
        UnitsSettingMapping saved = dm.getSetting().getUnitsSetting();
        assertFalse(saved.isCDegreeUnit());
        assertFalse(saved.is12HFormat());
        assertTrue(saved.isPreciptitation());
        // The speed and pressure codes saved for the mph and bar choices.
        assertEquals(3, saved.getSpeed());
        assertTrue(saved.isKmh());
        assertEquals(4, saved.getPressure());
        shadowOf(Looper.getMainLooper()).idle();
        // The first row of the main screen's location list must now show the current temperature
        // rounded in Fahrenheit.
        View row = ((RecyclerView) main.findViewById(R.id.location_container)).getChildAt(0);
        assertEquals(String.valueOf(Math.round(dm.getLocationDataById("0").getCurrentTemp().getValueUnitF())),
                ((TextView) row.findViewById(R.id.today_degree_value)).getText().toString());
        assertEquals("F", ((TextView) row.findViewById(R.id.unit_real)).getText().toString());

        // first run: back is blocked (the rest of the first-run chain is StartTest's)
        UnitsActivity first = open(UnitsActivity.class,
                new Intent(app, UnitsActivity.class).putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN"));
        first.onBackPressed();
        assertFalse(first.isFinishing());
    }

    @Test
    public void languageListChecksTheCurrentOneAndOkSavesAndReloadsAllPages() {
        dm.updateLanguage("fr-fr");
        LanguageDialog dialog = open(LanguageDialog.class, new Intent(app, LanguageDialog.class));
        RadioGroup group = dialog.findViewById(R.id.group_language);
        String[] names = {"English", "Français", "Deutsch", "Español", "Tiếng Việt"};
        assertEquals(names.length, group.getChildCount());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], ((RadioButton) group.getChildAt(i)).getText().toString());
        // The checked id 1 matches the position of "Français", the language stored as "fr-fr".
        assertEquals(1, group.getCheckedRadioButtonId());
        // Picks Deutsch; nothing is saved until OK.
        group.getChildAt(2).performClick();
        click(dialog.findViewById(R.id.cmd_ok));
        assertEquals("de-de", dm.getSetting().getLanguageSetting().getCurrentLangCode());
        // Saving a language starts WeatherService with the load-all command and starts no
        // activity.
        Intent reload = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), reload.getComponent().getClassName());
        assertEquals("EXTRA_CMD_LOAD_ALL", reload.getStringExtra("EXTRA_COMMAND"));
        assertTrue(dialog.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void updateFrequencyChecksTheStoredIntervalAndSavesTheChoice() {
        // Stored in minutes, so 120 must check the two-hour button.
        dm.updateTimeJob(120);
        UpdateDialog dialog = open(UpdateDialog.class, new Intent(app, UpdateDialog.class));
        assertEquals(R.id.rd_2h, ((RadioGroup) dialog.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        // A radio click saves 180 at once and closes the dialog, with no OK step.
        click(dialog.findViewById(R.id.rd_3h));
        assertEquals(180, dm.getSetting().getUpdateSetting().getUpdateTime());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void notificationScreenShowsTheStoredSwitchesAndTimeAndThePickerReArmsTheReminder() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Writes the reminder state that the screen reads when it opens: ongoing on, time 07:05.
        LocalData stored = new LocalData(app);
        stored.setOnGoingStatus(true);
        stored.set_hour(7);
        stored.set_min(5);
        NotiAcitivity screen = open(NotiAcitivity.class, new Intent(app, NotiAcitivity.class));
        assertFalse(checked(screen, R.id.sw_daily));
        assertTrue(checked(screen, R.id.sw_on_go));
        assertEquals("07:05 AM", text(screen, R.id.sw_time_hint));
        // While the daily switch is off, the time row is dimmed to 0.4 and a click on it opens no
        // picker.
        assertEquals(0.4f, screen.findViewById(R.id.layout_time_pre).getAlpha(), 0);
        click(screen.findViewById(R.id.layout_time_pre));
        assertNull(ShadowDialog.getLatestDialog());
        click(screen.findViewById(R.id.sw_daily));
        assertTrue(dm.getSetting().getNotificationSetting().isDaily());
        assertEquals(1f, screen.findViewById(R.id.layout_time_pre).getAlpha(), 0);
        // Turning daily on saves the flag, undims the time row and starts WeatherService with the
        // ongoing command.
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", shadowOf(app).getNextStartedService().getStringExtra("EXTRA_COMMAND"));

        click(screen.findViewById(R.id.layout_time_pre));
        // The picker is the latest dialog because the earlier click opened none.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the time-set callback finish before LocalData, the hint and the alarm are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(21, stored.get_hour());
        assertEquals(30, stored.get_min());
        assertEquals("09:30 PM", text(screen, R.id.sw_time_hint));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // %tR formats the trigger time as 24-hour HH:MM in the default zone, so the reminder is
        // armed for 21:30 local time.
        assertEquals("21:30", String.format("%tR", alarms.peekNextScheduledAlarm().getTriggerAtMs()));

        click(screen.findViewById(R.id.sw_daily));
        assertFalse(dm.getSetting().getNotificationSetting().isDaily());
        assertEquals(0.4f, screen.findViewById(R.id.layout_time_pre).getAlpha(), 0);

        // Clears the service started by the daily switch, so the next started service is the one
        // from the ongoing switch.
        shadowOf(app).clearStartedServices();
        click(screen.findViewById(R.id.sw_on_go));
        assertFalse(dm.getSetting().getNotificationSetting().isOnGoing());
        // The ongoing switch clears both the setting in DataManager and the flag in LocalData.
        assertFalse(stored.getOnGoingStatus());
        Intent ongoing = shadowOf(app).getNextStartedService();
        assertEquals(WeatherService.class.getName(), ongoing.getComponent().getClassName());
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", ongoing.getStringExtra("EXTRA_COMMAND"));
    }

    @Test
    public void alertsAndAboutShowTheirContentAndClose() {
        AlertsActivity alerts = open(AlertsActivity.class, new Intent(app, AlertsActivity.class));
        assertEquals("Alerts", text(alerts, R.id.screen_title));
        AboutActivity about = open(AboutActivity.class, new Intent(app, AboutActivity.class));
        assertEquals("About", text(about, R.id.screen_title));
        // Only the about screen's back button is clicked; the alerts screen is checked for its
        // title alone.
        assertEquals("Version: 2.26.30", text(about, R.id.version_name));
        click(about.findViewById(R.id.action_back));
        assertTrue(about.isFinishing());
    }
}
