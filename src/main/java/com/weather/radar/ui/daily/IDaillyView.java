/*
 * Contract the daily presenter calls to deliver a location's day list together with the current
 * settings.
 */
package com.weather.radar.ui.daily;

import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.base.IView;

import java.util.ArrayList;

public interface IDaillyView extends IView {

    void showDailyView(ArrayList<FullDayMapping> fullDayRealm, SettingMapping settingRealm);

}
