package com.weather.radar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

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
}
