/*
 * Pins the conversion rules of UnitsUtil, PressureUtils, SpeedUtils, DateTimeUtils and MoonPhase
 * to fixed inputs and expected outputs, under Robolectric. Each test stands alone and shares no
 * state; the pressure test also checks a stored reading that Gson deserializes.
 */
package com.weather.radar.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.weather.radar.data.db.PreesureRealm;
import com.weather.radar.data.network.model.accuweather.Metric;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unit, moon and zone rules that every screen, widget and notification shows values through. */
@RunWith(RobolectricTestRunner.class)
public class UnitRulesTest {

    @Test
    public void temperatureTruncatesTowardZero() {
        // 20.5 °C is exactly 68.9 °F, so the expected 68 shows the fraction is cut off, not
        // rounded; -20 °C lands exactly on -4.
        assertEquals(68, UnitsUtil.convertCelciusToFahrenheit(20.5f));
        assertEquals(-4, UnitsUtil.convertCelciusToFahrenheit(-20f));
        assertEquals(32, UnitsUtil.convertCelciusToFahrenheit(0f));
    }

    @Test
    public void pressureFromMillibar() {
        // 1013.25 mbar is one standard atmosphere, so each expected value is the usual 1 atm
        // figure in that unit.
        assertEquals(1.01325f, PressureUtils.mBar2Bar(1013.25f), 1e-5);
        assertEquals(14.7f, PressureUtils.mBar2PSI(1013.25f), 0.01);
        assertEquals(29.92f, PressureUtils.mBar2InHG(1013.25f), 0.01);
        assertEquals(760.1f, PressureUtils.mBar2MMHG(1013.25f), 0.1);
        // a stored reading keeps two decimals in the small units
        PreesureRealm stored = new PreesureRealm();
        // Gson fills Metric from the "Value" key; after setData the getters hold two-decimal
        // values, so 1.01325 bar reads back as 1.01.
        stored.setData(new Gson().fromJson("{\"Value\": 1013.25}", Metric.class));
        assertEquals(1.01f, stored.getBar(), 0);
        assertEquals(14.7f, stored.getPsi(), 0);
        assertEquals(29.92f, stored.getInHg(), 0);
    }

    @Test
    public void speedFromKmh() {
        // 36 km/h / 3.6 = 10 m/s; 10 km/h is about 2.778 m/s, which is 9.11 ft/s at 0.3048 m per
        // foot.
        assertEquals(10f, SpeedUtils.kmh2Ms(36f), 1e-4);
        assertEquals(62.14f, SpeedUtils.kmh2Mph(100f), 0.01);
        assertEquals(9.11f, SpeedUtils.kmh2Fts(10f), 0.01);
        assertEquals(100f, SpeedUtils.kmh2Kph(100f), 0);
        // Beaufort bands: edges of the first bands, a middle one and the top
        assertEquals(0f, SpeedUtils.kmh2Beau(1f), 0);
        assertEquals(1f, SpeedUtils.kmh2Beau(2f), 0);
        assertEquals(1f, SpeedUtils.kmh2Beau(6f), 0);
        assertEquals(2f, SpeedUtils.kmh2Beau(7f), 0);
        // 6.5 km/h lies between the 6 of band 1 and the 7 of band 2 and must land in band 2, so
        // band 1 ends at 6 itself.
        assertEquals(2f, SpeedUtils.kmh2Beau(6.5f), 0);
        assertEquals(10f, SpeedUtils.kmh2Beau(100f), 0);
        // 220 km/h is still band 17, and 221 already the top band 18.
        assertEquals(17f, SpeedUtils.kmh2Beau(220f), 0);
        assertEquals(18f, SpeedUtils.kmh2Beau(221f), 0);
    }

    @Test
    public void zoneOffsetIsReadFromTheEndOfTheDate() {
        // +05:30 is 5.5 h = 19 800 000 ms; -05:00 is -18 000 000 ms.
        assertEquals(19800000, DateTimeUtils.getTimeZoneOffset("2026-12-18T07:00:00+05:30"));
        assertEquals(-18000000, DateTimeUtils.getTimeZoneOffset("2026-12-18T07:00:00-05:00"));
        // A Z suffix and a date with no zone both give offset 0.
        assertEquals(0, DateTimeUtils.getTimeZoneOffset("2026-12-18T07:00:00Z"));
        assertEquals(0, DateTimeUtils.getTimeZoneOffset("2026-12-18T07:00:00"));
    }

    @Test
    public void moonAgeCountsFromTheReferenceNewMoon() {
        // 6 January 2000 was a new moon and 21 January 2000 a full moon
        Calendar day = Calendar.getInstance();
        // set changes only the date and keeps the time of day from getInstance, so the age shifts
        // within a day; the tolerance of 1 covers that.
        day.set(2000, Calendar.JANUARY, 7);
        MoonPhase phase = new MoonPhase(day);
        assertEquals(1, phase.getMoonAge(), 1);
        day.set(2000, Calendar.JANUARY, 21);
        // updateCal reuses the same MoonPhase for a new day, so these assertions check that a
        // reused instance moves on.
        phase.updateCal(day);
        assertEquals(14.8, phase.getMoonAge(), 1);
        // The assertion ties phase 0.5, halfway through the cycle, to the full moon.
        assertEquals(0.5, phase.getPhase(), 0.04);
    }
}
