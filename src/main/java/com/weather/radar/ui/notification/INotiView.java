/*
 * Gives a presenter direct access to the notification screen's two switches, time label, daily
 * detail row and status label.
 */
package com.weather.radar.ui.notification;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.weather.radar.ui.base.IView;

public interface INotiView extends IView {
    Switch getDailySW_View();

    Switch getOnGoingSW_View();

    TextView getTimeRepeatView();

    LinearLayout getDailyDetailView();

    TextView getDailyStatus();

}
