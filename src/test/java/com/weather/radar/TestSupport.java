package com.weather.radar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.service.WeatherService;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.weather.WeatherServer;

/** What the job tests share: the weather server stand-in on this machine, and waiting for a job. */
public final class TestSupport {
    private TestSupport() {}

    /** Starts the server on a free loopback port and points the app's API hosts at it. */
    public static WeatherServer startServer() throws Exception {
        WeatherServer server = new WeatherServer(WeatherServer.DEFAULT_IP_LAT, WeatherServer.DEFAULT_IP_LNG);
        server.start(0);
        System.setProperty("weather.api.base", server.baseUrl());
        return server;
    }

    public static void stopServer(WeatherServer server) {
        System.clearProperty("weather.api.base");
        if (server != null) server.stop();
    }

    /** Runs the main looper until the condition holds; jobs finish on io threads and post back. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Creates the current-location page "0" as MainPresenter does at first start and refreshes it
     * as its page does (WeatherService LOAD_PAGE → WeatherJob → server); the service stays running.
     */
    public static void loadCurrentPage(DataManager data) {
        Context app = RuntimeEnvironment.getApplication();
        data.addNewPlace(null, true);
        Robolectric.buildService(WeatherService.class, new Intent(app, WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE").putExtra("EXTRA_PAGE_ID", "0"))
                .create().startCommand(0, 1);
        waitFor(() -> {
            LocationWeatherMapping page = data.getLocationDataById("0");
            return page.getLastupdate() > 0 && page.getPlace() != null;
        });
    }

    /**
     * Clicks a view and lets the main looper run. ButterKnife's click listeners take one click, then
     * wait for a task on the main looper; Robolectric drops that task when a test ends, so a test
     * that ended right after a click leaves every later click ignored. The switch is put back first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
