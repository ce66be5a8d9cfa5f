/*
 * Wraps the three-argument Context.registerReceiver that takes receiver flags, keeping that call
 * inside a class marked for API 33 and up; DetailPresenter calls it on newer devices.
 */
package com.weather.radar.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.weather.radar.ui.base.BaseActivity;

@RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
final class DetailPresenterApiHelper {
    private DetailPresenterApiHelper() {}

    static Intent registerReceiver(BaseActivity context, BroadcastReceiver receiver, IntentFilter filter, int flag) {
        return context.registerReceiver(receiver, filter, flag);
    }

}
