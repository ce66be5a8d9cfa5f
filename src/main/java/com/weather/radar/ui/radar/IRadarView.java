/*
 * View contract the radar presenter calls to display a location's weather data together with the
 * current settings.
 */
package com.weather.radar.ui.radar;

import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.base.IView;

public interface IRadarView extends IView {

    void showRadarView(LocationWeatherMapping location, SettingMapping setting);
}
