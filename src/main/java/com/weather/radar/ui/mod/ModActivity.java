/*
 * Starts WeatherService with the load-all command, logs a marker, then finishes the activity and
 * removes its task, so it never shows a screen of its own.
 */
package com.weather.radar.ui.mod;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.weather.radar.service.WeatherService;
import com.weather.radar.utils.LogUtils;

public class ModActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        // The service is started only below Android O; on O and later this activity makes no start
        // call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startService(intent);
        }
        LogUtils.LOG_VIEW("********************MOD*********");

        //Activity finish
        finishAndRemoveTask();
    }
}
