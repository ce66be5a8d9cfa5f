/*
 * Presenter for the radar screen. Given a non-empty location id, it fetches that location's
 * weather and the settings from the data manager and hands both to the view.
 */
package com.weather.radar.ui.radar;

import android.text.TextUtils;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

class RadarPresenter<V extends IRadarView> extends BasePresenter<V> implements IRadarPresenter<V> {

    @Inject
    public RadarPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context, String id) {
        // A null or empty id leaves the view untouched.
        if (id != null && !TextUtils.isEmpty(id)) {
            getMvpView().showRadarView(getDataManager().getLocationDataById(id), getDataManager().getSetting());
        }
    }
}
