package com.weather.radar.ui.units;

import com.weather.radar.ui.base.IView;

public interface IUnitsView extends IView {
    /**
     * Closes the screen after saving; the view decides where to go next.
     */
    void finishAc();
    /**
     * Each boolean picks the first of its two options; s and p are the speed and pressure codes.
     */
    void initView(boolean temp, boolean time, boolean dis, int s, boolean pres, int p);
}
