/*
 * Works out today's moon age in days, finds the coming new and full moon dates, and looks up a
 * moon drawable by age. computeMoonPhase turns the current date into a day number, measures whole
 * and part lunar cycles from a fixed reference day, and scales the part cycle back to days. The
 * new and full moon searches hold no shared state. Each steps a MoonPhase object one day at a
 * time, keeps the day offset whose moon age is nearest its target, and the public getters format
 * that date.
 */
package com.weather.radar.utils;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;

public class MoonUtils {
    /**
     * Tag for the Log.i traces written by computeMoonPhase.
     */
    private static final String TAG = "MoonView";
    private static final String DATE_FORMAT = "EEEE, MMMM d";
    /**
     * Mean lunar cycle in days. It turns elapsed days into cycles, turns a cycle fraction back
     * into days, and sets the new moon and full moon targets.
     */
    private static final double MOON_PHASE_LENGTH = 29.530588853;

    public static int getMoonImageByAge(Context context, int moonAge) {
        try {
            // The name is built from the whole-day age, so age 14 looks up "moon14". getIdentifier
            // returns 0 when no drawable has that name, so -1 is returned only when an exception
            // is thrown.
            String moonPhotosName = "moon" + moonAge;
            return context.getResources().getIdentifier(moonPhotosName, "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    // Approximates the current moon age in days from a Julian day number.
    public static double computeMoonPhase() {
        Calendar currentDate = Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DATE);

        // Integer division gives 1 for January (11/10) and February (10/10) and 0 for every later
        // month. transformedYear is therefore the year minus one for those two months.
        double yearShift = (12 - (month + 1)) / 10;
        double transformedYear = year - Math.floor(yearShift);
        Log.i(TAG, "transformedYear: " + transformedYear);

        // Calendar months are zero-based, so this renumbers them to count from March. March (2)
        // becomes 0 and December (11) becomes 9, while January (0) becomes 10 and February (1)
        // becomes 11, matching the year shift above.
        if ((month + 10) >= 12) {
            month = month - 2;
        } else {
            month = month + 10;
        }
        Log.i(TAG, "transformedMonth: " + month);

        // With March as month 0, floor(30.6 * month + 0.5) gives the days before that month. For
        // April (1) it gives floor(31.1) = 31, and for May (2) it gives floor(61.7) = 61, so no
        // per-month table is needed.
        double julianDays = Math.floor(365.25 * (transformedYear + 4712)) + Math.floor(30.6 * month + 0.5) + day + 59;

        // Day numbers past 2299160 get the Gregorian century correction, which depends on the
        // adjusted century in transformedYear.
        if (julianDays > 2299160) {
            double p1 = Math.floor(transformedYear / 100);
            double p2 = 49 + p1;
            double p3 = Math.floor(p2 * 0.75);
            double p4 = p3 - 38;
            julianDays = julianDays - p4;
        }
        Log.i(TAG, "intermediate: " + julianDays);

        // Days since the fixed reference day divided by the cycle length give the cycles elapsed.
        // The fractional part kept on the next line is the position in the current cycle.
        double ip = (julianDays - 2451550.1) / MOON_PHASE_LENGTH;
        ip = ip - Math.floor(ip);
        double phase;
        if (ip < 0) {
            phase = ip + 1;
        } else {
            phase = ip;
        }
        Log.i(TAG, "normalizedPhase: " + phase);

        // Turns the cycle fraction into days, so a fraction of 0.5 gives about 14.77 days.
        return phase * MOON_PHASE_LENGTH;
    }

    public static String getNewMoon(Context context) {
        Calendar calendar = getNewMoonCal();
        // The Joda DateUtils formatter writes the date only, in the device's locale format.
        return DateUtils.formatDateTime(context, new DateTime(calendar), DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getFullMoon(Context context) {
        Calendar calendar = getFullMoonCal();
        return DateUtils.formatDateTime(context, new DateTime(calendar), DateUtils.FORMAT_SHOW_DATE);
    }

    // Searches the coming days for the one whose moon age is closest to a full cycle.
    private static Calendar getNewMoonCal() {
        Calendar dateStart = Calendar.getInstance();
        MoonPhase moonPhase = new MoonPhase(dateStart);
        Calendar result = Calendar.getInstance();

        // The start day, and each stepped day in the loop, calls getPhase on the MoonPhase before
        // getMoonAge is read.
        moonPhase.getPhase();
        int currentDay = 0;
        // The best distance starts as today's, so today (offset 0) is kept unless a later day is
        // strictly closer. On a tie the earlier day wins.
        double std = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH);

        for (int i = 0; i < 29; i++) {
            // add on DAY_OF_WEEK moves the date forward by one whole day, so the loop checks days
            // 1 to 29 after today.
            dateStart.add(Calendar.DAY_OF_WEEK, 1);

            moonPhase.updateCal(dateStart);
            moonPhase.getPhase();
            final double difference = Math.abs(moonPhase.getMoonAge() - MOON_PHASE_LENGTH);

            if (difference < std) {
                std = difference;
                currentDay = i + 1;
            }
        }
        // result is a separate calendar taken at the start, so it returns now plus the best
        // offset, with the same time of day. A best match at i = 3 gives currentDay 4, which is
        // four days from now.
        result.add(Calendar.DAY_OF_WEEK, currentDay);

        return result;
    }

    // Searches the coming days for the one whose moon age is closest to half a cycle.
    private static Calendar getFullMoonCal() {
        Calendar dateStart = Calendar.getInstance();
        MoonPhase moonPhase = new MoonPhase(dateStart);
        Calendar result = Calendar.getInstance();

        moonPhase.getPhase();
        int currentDay = 0;
        // Half a cycle is about 14.765 days.
        final double fullMoonAge = MOON_PHASE_LENGTH / 2;
        double std = Math.abs(moonPhase.getMoonAge() - fullMoonAge);

        for (int i = 0; i < 29; i++) {
            dateStart.add(Calendar.DAY_OF_WEEK, 1);

            moonPhase.updateCal(dateStart);
            moonPhase.getPhase();
            final double difference = Math.abs(moonPhase.getMoonAge() - fullMoonAge);

            if (difference < std) {
                std = difference;
                currentDay = i + 1;
            }
        }
        result.add(Calendar.DAY_OF_WEEK, currentDay);

        return result;
    }

}
