/*
 * View contract that opens the next screen, flagged by whether the app has run before.
 */
package com.weather.radar.ui.splash;

import com.weather.radar.ui.base.IView;

public interface ISplashView extends IView {
    void showMainScreen(boolean hasRunBefore);
}
