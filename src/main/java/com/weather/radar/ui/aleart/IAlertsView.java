/*
 * Alerts view contract, adding no methods to the base IView.
 */
package com.weather.radar.ui.aleart;

import com.weather.radar.ui.base.IView;

public interface IAlertsView extends IView {


}
