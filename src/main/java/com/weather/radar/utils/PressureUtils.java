/*
 * Converts a pressure in millibars into bar, psi, inches of mercury and millimetres of mercury.
 * Multiplying by 100 gives pascals, which are then divided by the pascals in one target unit.
 */
package com.weather.radar.utils;

public class PressureUtils {
    public static float mBar2Bar(float pressure) {
        return pressure / 1000.0f;
    }

    public static float mBar2PSI(float pressure) {
        return pressure * 100 / 6894.8f;
    }

    public static float mBar2InHG(float pressure) {
        return pressure * 100 / 3386.9f;
    }

    public static float mBar2MMHG(float pressure) {
        return pressure * 100 / 133.3f;
    }
}
