/*
 * View contract for the demo screen; it adds nothing to IView.
 */
package com.weather.radar.ui.fragement_demo;

import com.weather.radar.ui.base.IView;

public interface IDemoView extends IView {
}
