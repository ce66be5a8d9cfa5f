/*
 * Drives the app's start through Robolectric: the splash screen's delayed launch, the first-run
 * language dialog, the units screen and then the main screen. A second splash run in the same test
 * checks that a later start skips the first-run chain. That run depends on the earlier steps of
 * the same test, whose choices the app stores. The other test destroys the splash early and checks
 * that its timers open nothing.
 */
package com.weather.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.weather.radar.R;
import com.weather.radar.TestSupport;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.splash.SplashActivity;
import com.weather.radar.ui.units.UnitsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the start, through the first-run chain on the first open and straight to the main screen later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the splash as the launcher does and lets its 4 s + 3.5 s timers run out. */
    private static Intent splashNext() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 7000 ms is short of the 7500 ms the two timers add up to, so nothing may have started
        // yet; peek leaves the queue as it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNull("nothing opens before the timeout", shadowOf(splash).peekNextStartedActivity());
        // Another 600 ms reaches 7600 ms, past the 7500 ms mark; getNextStartedActivity takes the
        // started intent off the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartRunsLanguageThenUnitsThenMain_laterStartsGoToMain() {
        Intent toLanguage = splashNext();
        assertEquals(LanguageDialog.class.getName(), toLanguage.getComponent().getClassName());
        assertEquals("EXTRA_FIST_RUN", toLanguage.getStringExtra("EXTRA_COMMAND"));

        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class, toLanguage).setup().get();
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cmd_cancel).getVisibility());
        RadioGroup group = dialog.findViewById(R.id.group_language);
        assertTrue("the languages are listed, the current one checked",
                group.getChildCount() > 1 && group.getCheckedRadioButtonId() >= 0);
        // Back must leave the dialog open; only OK moves on.
        dialog.onBackPressed();
        assertFalse("back is blocked on the first run", dialog.isFinishing());
        TestSupport.click(dialog.findViewById(R.id.cmd_ok));
        // Starts are read from the dialog's shadow in queue order, and each get removes the intent
        // it returns.
        Intent reload = shadowOf(dialog).getNextStartedService();
        assertEquals(WeatherService.class.getName(), reload.getComponent().getClassName());
        assertEquals("EXTRA_CMD_LOAD_ALL", reload.getStringExtra("EXTRA_COMMAND"));
        Intent toUnits = shadowOf(dialog).getNextStartedActivity();
        assertEquals(UnitsActivity.class.getName(), toUnits.getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class, toUnits).setup().get();
        // On the first run the units screen hides its back action, as the language dialog hides
        // cancel.
        assertEquals(View.INVISIBLE, units.findViewById(R.id.action_back).getVisibility());
        TestSupport.click(units.findViewById(R.id.cmd_ok));
        Intent toMain = shadowOf(units).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(units.isFinishing());

        assertEquals("a later open goes straight to the main screen",
                MainActivity.class.getName(), splashNext().getComponent().getClassName());
    }

    @Test
    public void splashClosedBeforeItsTimeoutOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy();
        // 8000 ms is past the 7500 ms both timers need, so a timer still running after destroy
        // would have started an activity by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
