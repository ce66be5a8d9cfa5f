/*
 * Converts a Celsius temperature to whole Fahrenheit degrees.
 */
package com.weather.radar.utils;

public class UnitsUtil {

    public static int convertCelciusToFahrenheit(float temperatureInC) {
        // The cast truncates toward zero. 21.5°C gives 70.7, which becomes 70, and -20.5°C gives
        // -4.9, which becomes -4.
        return (int) (temperatureInC * 9 / 5 + 32);
    }
}
