/*
 * Holds app-wide constants: status strings and result codes, preference and database names, intent
 * extra keys, command names and update intervals.
 */
package com.weather.radar.utils;

public final class AppConstants {

    public static final String STATUS_CODE_SUCCESS = "success";
    public static final String STATUS_CODE_FAILED = "failed";
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;
    /**
     * 3600000 is 60 × 60 × 1000, the number of milliseconds in one hour.
     */
    public static final int INTERVAL_UPDATE = 3600000;
    public static final int GPS_REQUEST = 1009;
    public static final String PREF_NAME = "ssv_android_app";
    /**
     * These four values are the same as DefaultConfig's UPDATE_TIME values of 30, 60, 120 and 180.
     */
    public static final int INTERVAL_UPDATE_1_HOUR = 60;
    public static final int INTERVAL_UPDATE_30_MIN = 30;
    public static final int INTERVAL_UPDATE_2_HOUR = 120;
    public static final int INTERVAL_UPDATE_3_HOUR = 180;

    public static final String KEY_TYPE = "KEY_TYPE";

    public static final String DB_NAME = "ssv_android_app.db";
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    public static final String SEED_DATABASE_OPTIONS = "seed/options.json";
    public static final String SEED_DATABASE_QUESTIONS = "seed/questions.json";
    public static final String TAG = "ImoLog";
    /**
     * Minus one, declared as a long so it compares directly with long index values.
     */
    public static final long NULL_INDEX = -1L;

    /**
     * Integer result codes: 1 for success and 0 for failure. API_STATUS_CODE_LOCAL_ERROR shares
     * the value 0.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;

    public static final String BROAD_CAST_EXTRA = "BROAD_CAST_EXTRA";

    public static final String EXTRA_COMMAND = "EXTRA_COMMAND";
    public static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    public static final String EXTRA_NEW_APP_LINK = "EXTRA_NEW_APP_LINK";
    public static final String EXTRA_FIST_RUN = "EXTRA_FIST_RUN";

    public static final String EXTRA_CMD_LOAD_ALL = "EXTRA_CMD_LOAD_ALL";
    public static final String EXTRA_CMD_LOAD_PAGE = "EXTRA_CMD_LOAD_PAGE";
    public static final String EXTRA_CMD_HANDLE_ONGOING = "EXTRA_CMD_HANDLE_ONGOING";
    public static final String EXTRA_CMD_RELOAD_PAGE = "EXTRA_CMD_RELOAD_PAGE";

    /**
     * The private constructor prevents instances; every member is static.
     */
    private AppConstants() {
        // This utility class is not publicly instantiable
    }

}
