package com.weather.radar.ui.units;

import com.weather.radar.ui.base.IView;

public interface IUnitsView extends IView {
    /**
     * Closes the screen after saving; the view decides where to go next.
     */
    void finishAc();
    /**
     * Each boolean picks the first of its two options; speed and pressure are unit codes.
     */
    void initView(boolean isCDegreeUnit, boolean is12HFormat, boolean isPreciptitation, int speed, boolean isDistanceUnitKm, int pressure);
}
