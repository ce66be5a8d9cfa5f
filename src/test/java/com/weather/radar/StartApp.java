/*
 * Runs the whole start-up path under Robolectric against a local WeatherServer and narrates it on
 * standard output. start() calls splash() to get the activity the splash launches; on a first run
 * that is LanguageDialog, then UnitsActivity, each confirmed by clicking OK. It then opens
 * MainActivity, answers its location request with a denial, and hands every recorded service start
 * to one WeatherService. Once page 0 shows a temperature, it prints the page, the radar URL and
 * the drawer rows. A second splash() shows where a later start goes. show() prints each step and
 * saves a screenshot only in native graphics mode; the shot counter numbers the files in order.
 */
package com.weather.radar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.ui.splash.SplashActivity;
import com.weather.radar.ui.units.UnitsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import stubs.weather.WeatherServer;

/**
 * Runs the app the way a user opens it: the manifest's application, then the launcher
 * SplashActivity, with the weather server stand-in running and "weather.api.base" pointed at it.
 * It prints each screen on the way to the main screen, the first page's texts and the drawer; with
 * -Drobolectric.graphicsMode=NATIVE (x86-64 Linux, macOS, Windows) it saves screenshots under
 * target/screens/. Not part of `mvn test` (excluded by name in the pom):
 * mvn -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server must run before the splash starts, because startServer also sets
        // "weather.api.base" to point at it; the finally block stops it and clears that property
        // even if a step throws.
        WeatherServer server = TestSupport.startServer();
        try {
            System.out.println("weather server stand-in: " + server.baseUrl());
            Intent next = splash();
            // A first run sends the splash to the language dialog; on any other run the language
            // and units screens are skipped and the intent goes straight to MainActivity.
            if (next.getComponent().getClassName().equals(LanguageDialog.class.getName())) {
                LanguageDialog language = Robolectric.buildActivity(LanguageDialog.class, next).setup().get();
                RadioGroup group = language.findViewById(R.id.group_language);
                // Reads the radio group to report how many languages are offered and which one is
                // already checked. The cast assumes the checked id names a RadioButton inside the
                // group.
                show(language, "language, first run: " + group.getChildCount() + " languages, chosen "
                        + ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText() + "; OK");
                TestSupport.click(language.findViewById(R.id.cmd_ok));
                // Robolectric only records startActivity calls, so each next screen is built by
                // hand from the intent the previous one started.
                next = shadowOf(language).getNextStartedActivity();
                UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class, next).setup().get();
                show(units, "units, first run: defaults kept; OK");
                TestSupport.click(units.findViewById(R.id.cmd_ok));
                next = shadowOf(units).getNextStartedActivity();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("-> MainActivity asks for location (request 1234); the user denies it, so page 0 uses the IP position");
            // Calls the permission callback directly, with the request code the printed line
            // names, so MainActivity takes its path for a denied location.
            main.onRequestPermissionsResult(1234, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            WeatherService service = Robolectric.buildService(WeatherService.class).create().get();
            Intent load;
            // Robolectric records startService calls without running them. This loop replays each
            // recorded intent into the one WeatherService instance, with start id 1, until the
            // queue is empty.
            while ((load = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                System.out.println("   service start: " + load.getExtras());
                service.onStartCommand(load, 0, 1);
            }
            View page = main.getPagerAdapter().getItem(0).getView();
            TextView temp = page.findViewById(R.id.today_degree_value);
            // The load finishes on other threads and posts back, so waitFor spins the main looper
            // until the temperature view has text.
            TestSupport.waitFor(() -> temp.getText().length() > 0);
            // Half a second more of looper time lets posts that follow the first text run before
            // the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show(main, "main screen: " + main.getPagerAdapter().getCount() + " page(s); page 0 shows:");
            dump(page);
            System.out.println("   radar: " + shadowOf((WebView) page.findViewById(R.id.wind_radar)).getLastLoadedUrl());
            System.out.println("drawer rows:");
            dump(main.findViewById(R.id.location_container));
            // A second splash run on the same stored data shows where a returning user lands;
            // splash() saves a screenshot of it like any other screen.
            System.out.println("-> a later start: splash opens " + splash().getComponent().getShortClassName());
        } finally {
            TestSupport.stopServer(server);
        }
    }

    /**
     * Builds a fresh SplashActivity and advances the main looper's clock by 7.6 s, so posts it
     * delayed up to then run. The activity it started by then is returned, or null if it started
     * none.
     */
    private static Intent splash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash, "SplashActivity (launcher), waiting for its timers");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7600));
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Counts the screenshots written by this JVM, so the file names sort in the order the screens
     * were shown.
     */
    private static int shot;

    /** Prints the screen's line and saves its picture. */
    private static void show(Activity activity, String line) throws Exception {
        System.out.println("-> " + line);
        View root = activity.getWindow().getDecorView();
        // Outside native graphics mode nothing real is drawn, so only the text line is printed.
        // Bitmap.createBitmap rejects a zero size, so the decor view must already be laid out.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third screenshot taken on UnitsActivity becomes
        // target/screens/3-UnitsActivity.png.
        File file = new File("target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file);
    }

    /** Prints the visible, non-empty texts under the view with their id names. */
    private static void dump(View view) {
        // A view that is INVISIBLE or GONE ends the walk for its whole subtree, so hidden rows
        // never print.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id carry View.NO_ID (-1) and print as "-", for example "-: 21°".
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            System.out.println("   " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
