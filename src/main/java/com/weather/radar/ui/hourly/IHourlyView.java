/*
 * View contract for the hourly screen; showHourly receives a location's hour entries and the
 * settings used to display them.
 */
package com.weather.radar.ui.hourly;

import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.base.IView;

import java.util.ArrayList;

public interface IHourlyView extends IView {

    void showHourly(ArrayList<HourMapping> hours, SettingMapping setting);
}
