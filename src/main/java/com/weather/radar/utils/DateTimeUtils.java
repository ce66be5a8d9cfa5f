/*
 * Formats and parses times for display with Joda-Time. It produces clock strings in 12- or 24-hour
 * form and localized dates through joda-time-android's DateUtils. getTimeZoneOffset and its
 * private regex helper read the offset at the end of a date string, so getTimeByZone can show the
 * clock time as the string wrote it. String inputs are parsed by Joda's DateTime constructor,
 * which throws on text it cannot parse.
 */
package com.weather.radar.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils{

    public static String getCurrentTime(Context context,
                                        boolean is12HFormat,
                                        DateTimeZone dateTimeZone) {

        // Uses the current instant. The two branches differ only in pattern, and a null zone keeps
        // the default zone.
        DateTime tmpDateTime = DateTime.now();
        if (!is12HFormat) {
            // HH:mm prints hours from 00 to 23, for example 14:05. The 12-hour branch's hh:mm a
            // prints the same instant as 02:05 PM.
            DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("HH:mm");

            if (dateTimeZone != null)
                return tmpDateTime.withZone(dateTimeZone).toString(tmpDfmt);

            return tmpDateTime.toString(tmpDfmt);

        } else {
            DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("hh:mm a");

            if (dateTimeZone != null)
                return tmpDateTime.withZone(dateTimeZone).toString(tmpDfmt);

            return tmpDateTime.toString(tmpDfmt);
        }
    }

    public static String getCurrentTime(Context context,
                                        boolean is12HFormat,
                                        DateTimeZone dateTimeZone,
                                        long dateLong) {

        // Same formatting as the method above, but for a given epoch millisecond value instead of
        // now.
        DateTime tmpDateTime = new DateTime(dateLong);
        if (!is12HFormat) {
            DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("HH:mm");

            if (dateTimeZone != null)
                return tmpDateTime.withZone(dateTimeZone).toString(tmpDfmt);

            return tmpDateTime.toString(tmpDfmt);

        } else {
            DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("hh:mm a");

            if (dateTimeZone != null)
                return tmpDateTime.withZone(dateTimeZone).toString(tmpDfmt);

            return tmpDateTime.toString(tmpDfmt);
        }
    }

    public static String getDateTime(Context context, int geoOffset) {

        DateTime tmpDateTime = DateTime.now();

        // geoOffset is in milliseconds, so 19800000 gives a fixed zone five and a half hours ahead
        // of UTC.
        DateTimeZone tmpTimeZone = DateTimeZone.forOffsetMillis(geoOffset);
        DateTime tmpDateTimeWithZone = tmpDateTime.withZone(tmpTimeZone);

        // FORMAT_SHOW_DATE asks for a localized date with no time of day.
        return DateUtils.formatDateTime(context,
                tmpDateTimeWithZone,
                android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int geoOffset, long today) {

        DateTime tmpDateTime = new DateTime(today);
        DateTimeZone tmpTimeZone = DateTimeZone.forOffsetMillis(geoOffset);
        DateTime tmpDateTimeWithZone = tmpDateTime.withZone(tmpTimeZone);

        return DateUtils.formatDateTime(context,
                tmpDateTimeWithZone,
                android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int geoOffset, String dateInput) {
        // The string is parsed as an instant first; the fixed offset then decides which calendar
        // day is shown.
        DateTime tmpDateTime = new DateTime(dateInput);
        DateTimeZone tmpTimeZone = DateTimeZone.forOffsetMillis(geoOffset);
        DateTime tmpDateTimeWithZone = tmpDateTime.withZone(tmpTimeZone);

        return DateUtils.formatDateTime(context,
                tmpDateTimeWithZone,
                android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    /**
     * Returns 0 when the string has no offset at its end.
     */
    public static int getTimeZoneOffset(String dateInput) {

        String tmpTimeZoneString = getTimezoneOffset(dateInput);
        int tmpTimeZoneMillis = 0;
        // "Z" means UTC, so the offset stays 0
        if(tmpTimeZoneString != null && !tmpTimeZoneString.equals("Z")){
            // The offset text has the form +HH:MM, so index 0 is the sign, 1 to 3 the hours and 4
            // to 6 the minutes. For example, +05:30 gives 5 × 3600000 + 30 × 60000 = 19800000.
            String tmpSiggerHour = tmpTimeZoneString.substring(0, 1);
            String tmpNumberHour =  tmpTimeZoneString.substring(1, 3);
            String tmpNumberMinus =  tmpTimeZoneString.substring(4, 6);

            tmpTimeZoneMillis = (Integer.valueOf(tmpNumberHour) * 60 * 60 * 1000)
                    + (Integer.valueOf(tmpNumberMinus) * 60 * 1000);

            // Any sign other than plus is treated as minus, so -05:30 gives -19800000.
            if(!tmpSiggerHour.equals("+")){
                tmpTimeZoneMillis = tmpTimeZoneMillis * -1;
            }

        }

        return tmpTimeZoneMillis;
    }

    private static String getTimezoneOffset(String dateInput) {
        String tmpTimeZone = null;
        // The offset must end the string. A Z or ±HH:MM found anywhere else is not matched, and
        // the method returns null.
        Pattern mPattern = Pattern.compile("(?:[+-]\\d{2}:\\d{2}|Z)$");
        Matcher mMatcher = mPattern.matcher(dateInput);
        if(mMatcher.find()){
            tmpTimeZone = mMatcher.group();
        }
        return tmpTimeZone;
    }

    public static String getTimeByZone(String dateTime) {
        int tmpOffset = DateTimeUtils.getTimeZoneOffset(dateTime);

        // Expressing the parsed instant in the string's own offset shows the clock time as
        // written. Text ending in T14:05:00+02:00 gives 14:05 whatever the device zone.
        DateTime tmpDateTime = new DateTime(dateTime).withZone(DateTimeZone.forOffsetMillis(tmpOffset));
        DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("HH:mm");

        return tmpDfmt.print(tmpDateTime);
    }

    public static String getTimeByZone(String dateTime, boolean is12HFormat) {
        int tmpOffset = DateTimeUtils.getTimeZoneOffset(dateTime);

        DateTime tmpDateTime = new DateTime(dateTime).withZone(DateTimeZone.forOffsetMillis(tmpOffset));

        DateTimeFormatter tmpDfmt;
        if(is12HFormat){
            // The 12-hour form shows only the hour and marker, such as 2 PM, and drops the
            // minutes. The 24-hour form keeps the minutes.
            tmpDfmt = DateTimeFormat.forPattern("h a");
            return tmpDfmt.print(tmpDateTime);
        }

        tmpDfmt = DateTimeFormat.forPattern("HH:mm");
        return tmpDfmt.print(tmpDateTime);
    }

    public static String nowWithZone(int timeZoneOffset) {

        DateTime tmpDateTime = DateTime.now().withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));
        DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("HH:mm");

        return tmpDfmt.print(tmpDateTime);

    }

    public static String getDayOfWeek(String dateInput) {
        DateTime mDateTime = new DateTime(dateInput);
        // The parsed instant is in the default zone, so the weekday follows the device zone rather
        // than the string's offset.
        DateTimeFormatter tmpDfmt = DateTimeFormat.forPattern("EEE");
        return tmpDfmt.print(mDateTime);
    }

    public static String getNumbericDate(Context context, String dateTime) {
        DateTime mDateTime = new DateTime(dateTime);

        // FORMAT_NUMERIC_DATE gives the date in numeric form, following the locale.
        return DateUtils.formatDateTime(context,
                mDateTime,
                android.text.format.DateUtils.FORMAT_NUMERIC_DATE);
    }

    public static String formatDateHour(Context context,String startDate) {
        DateTime mDateTime = new DateTime(startDate);

        return DateUtils.formatDateTime(context,
                mDateTime,
                android.text.format.DateUtils.FORMAT_SHOW_DATE);
    }

    public static boolean isToday(String dateTime){
        // Delegates to joda-time-android's isToday on the parsed instant.
        return DateUtils.isToday(new DateTime(dateTime));
    }

    public static String showDateTimeWeekday(Context context, String datetime) {
        // A null input returns the placeholder -- instead of throwing. Any other text is still
        // parsed and may throw.
        if(datetime != null){
            return DateUtils.formatDateTime(context,
                    new DateTime(datetime),
                    android.text.format.DateUtils.FORMAT_SHOW_DATE
                            | android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY);
        }

        return "--";

    }
}
