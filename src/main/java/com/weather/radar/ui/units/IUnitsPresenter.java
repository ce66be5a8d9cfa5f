/*
 * Per-activity presenter contract for the units screen: an init call and a saveData call that
 * takes six unit choices.
 */
package com.weather.radar.ui.units;

import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IUnitsPresenter<V extends IUnitsView> extends IPresenter<V> {
    void init();
    void saveData(boolean isCDegreeUnit, boolean is12HFormat, boolean isPreciptitation, int speed, boolean isDistanceUnitKm, int pressure);
}
