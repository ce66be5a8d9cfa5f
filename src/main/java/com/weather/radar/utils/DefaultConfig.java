/*
 * Default values and codes for settings. Interface fields are implicitly public, static and final.
 */
package com.weather.radar.utils;

public interface DefaultConfig {
    String LANGUAGE_DEFAULT = "en-us";
    long TIME_REPEAT = 8;
    int UPDATE_TIME_DEFAULT = 30;
    int UPDATE_TIME_1H = 60;
    int UPDATE_TIME_2H = 120;
    int UPDATE_TIME_3H = 180;

    /**
     * Each boolean unit is stored as one flag: true means 12-hour, Celsius, kilometers and
     * millimeters, and false means the alternative unit.
     */
    boolean TIME_FORMAT_UNIT_12H = true;
    boolean TIME_FORMAT_UNIT_24H = false;
    boolean TEMP_UNIT_F = false;
    boolean DISTANCE_UNIT_MI = false;
    boolean TEMP_UNIT_C = true;
    boolean PRECIPTION_UNIT_INC = false;
    boolean DISTANCE_UNIT_KM = true;
    boolean PRECIPTION_UNIT_MM = true;

    /**
     * Speed units are int codes from 1 to 6 and pressure units are int codes from 1 to 5.
     */
    int SPEED_UNIT_KMH = 1;
    int SPEED_UNIT_KPH = 2;
    int SPEED_UNIT_MPH = 3;
    int SPEED_UNIT_MS = 4;
    int SPEED_UNIT_BEAU = 5;
    int SPEED_UNIT_FTS = 6;

    int PRESSURE_UNIT_MBAR = 1;
    int PRESSURE_UNIT_INHG = 2;
    int PRESSURE_UNIT_PSI = 3;
    int PRESSURE_UNIT_BAR = 4;
    int PRESSURE_UNIT_MMHG = 5;

    int PRECIPITATION_CONDITION = 60;

    boolean SHOW_NOTIFICTION = true;
    boolean HIDE_NOTIFICATION = false;
    boolean SHOW_SECTION = true;
    boolean HIDE_SECTION = false;
}
