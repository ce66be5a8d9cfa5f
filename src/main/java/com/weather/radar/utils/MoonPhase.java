/*
 * Moon age for a given calendar day, from the age MoonUtils.computeMoonPhase gives for today.
 */
package com.weather.radar.utils;

import java.util.Calendar;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class MoonPhase {
    private static final double MOON_PHASE_LENGTH = 29.530588853;

    private double mMoonAge;

    public MoonPhase(Calendar calendar) {
        updateCal(calendar);
    }

    /**
     * The age grows by one per calendar day, so the given day's age is today's age plus the days
     * between them, wrapped into one cycle.
     */
    public void updateCal(Calendar calendar) {
        int days = Days.daysBetween(LocalDate.fromCalendarFields(Calendar.getInstance()),
                LocalDate.fromCalendarFields(calendar)).getDays();
        double age = (MoonUtils.computeMoonPhase() + days) % MOON_PHASE_LENGTH;
        mMoonAge = age < 0 ? age + MOON_PHASE_LENGTH : age;
    }

    /**
     * Fraction of the cycle, from 0 (new moon) to 1.
     */
    public double getPhase() {
        return mMoonAge / MOON_PHASE_LENGTH;
    }

    public double getMoonAge() {
        return mMoonAge;
    }
}
