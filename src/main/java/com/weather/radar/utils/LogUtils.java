/*
 * Logging entry points whose methods all have empty bodies, so nothing is logged.
 */
package com.weather.radar.utils;

public class LogUtils {

    public static void LOG_E(String log) {
    }

    public static void LOG_VIEW(String log) {
    }

    public static void LOG_API(String log) {
    }

    public static void LOG_DB(String log) {
    }
}
