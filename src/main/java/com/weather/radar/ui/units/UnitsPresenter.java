/*
 * Presenter for the units settings screen. init reads the stored units setting from the data
 * manager and hands its six values to the view. saveData writes the user's six choices back
 * through the data manager and then closes the screen.
 */
package com.weather.radar.ui.units;

import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.UnitsSettingMapping;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UnitsPresenter<V extends IUnitsView> extends BasePresenter<V>
        implements IUnitsPresenter<V> {

    @Inject
    public UnitsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        UnitsSettingMapping unitsSettingKeys = getDataManager().getSetting()
            .getUnitsSetting();
        // The argument order matches saveData's parameter order, so the view can return the values
        // in the same positions it received them.
        getMvpView().initView(unitsSettingKeys.isCDegreeUnit(),
                unitsSettingKeys.is12HFormat(),
                unitsSettingKeys.isPreciptitation(),
                unitsSettingKeys.getSpeed(),
                unitsSettingKeys.isKmh(),
                unitsSettingKeys.getPressure());
    }

    @Override
    public void saveData(boolean isCDegreeUnit,
                         boolean is12HFormat,
                         boolean isPreciptitation,
                         int speed,
                         boolean isDistanceUnitKm,
                         int pressure) {
        getDataManager().updateUnits(isCDegreeUnit,
                is12HFormat,
                isPreciptitation,
                speed,
                isDistanceUnitKm,
                pressure);

        // Runs only after updateUnits returns, so the screen closes with the new units already
        // passed to storage.
        getMvpView().finishAc();
    }
}
