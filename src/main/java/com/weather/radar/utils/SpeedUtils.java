/*
 * Converts a wind speed in km/h into feet per second, a Beaufort-style force from 0 to 18, m/s or
 * mph. kmh2Kph returns its input unchanged.
 */
package com.weather.radar.utils;

public class SpeedUtils {
    public static float kmh2Fts(float km) {
        // km/h times 1000 gives metres per hour, times 3.28084 gives feet per hour, and divided by
        // 3600 gives feet per second. For example, 36 km/h gives about 32.8 ft/s.
        return km * 1000 * 3.28084f / 3600;
    }

    /**
     * The Beaufort bands use whole km/h bounds and return 0 to 18, so the speed is first rounded to
     * whole km/h. Anything above 220 km/h falls through to 18.
     */
    public static float kmh2Beau(float km) {
        // Math.round returns an int that is stored back as a float, so 6.4 becomes 6 (force 1) and
        // 6.5 becomes 7 (force 2). Negative speeds fall into force 0.
        km = Math.round(km);
        if (km < 2)
            return 0;
        else if (km >= 2 && km <= 6)
            return 1;
        else if (km >= 7 && km <= 12)
            return 2;
        else if (km >= 13 && km <= 19)
            return 3;
        else if (km >= 20 && km <= 30)
            return 4;
        else if (km >= 31 && km <= 40)
            return 5;
        else if (km >= 41 && km <= 51)
            return 6;
        else if (km >= 52 && km <= 62)
            return 7;
        else if (km >= 63 && km <= 75)
            return 8;
        else if (km >= 76 && km <= 87)
            return 9;
        else if (km >= 88 && km <= 103)
            return 10;
        else if (km >= 104 && km <= 117)
            return 11;
        else if (km >= 118 && km <= 133)
            return 12;
        else if (km >= 134 && km <= 149)
            return 13;
        else if (km >= 150 && km <= 166)
            return 14;
        else if (km >= 167 && km <= 183)
            return 15;
        else if (km >= 184 && km <= 201)
            return 16;
        else if (km >= 202 && km <= 220)
            return 17;
        else
            return 18;
    }

    public static float kmh2Ms(float km) {
        // One m/s is 3.6 km/h, so 36 km/h gives 10 m/s.
        return km / 3.6f;
    }

    public static float kmh2Mph(float km) {
        // One mile is 1.609344 km.
        return km / 1.609344f;
    }

    public static float kmh2Kph(float km) {
        return km;
    }
}
