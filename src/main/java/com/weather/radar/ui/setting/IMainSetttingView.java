/*
 * Lets the presenter push the current language's display name into the settings view.
 */
package com.weather.radar.ui.setting;

import com.weather.radar.ui.base.IView;

public interface IMainSetttingView extends IView {
    void setCurrentLanguage(String language);
}
