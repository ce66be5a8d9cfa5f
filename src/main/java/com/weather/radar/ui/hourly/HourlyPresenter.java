/*
 * Supplies data for the hourly screen. init looks up the location stored under the given page id
 * in DataManager and passes its hours and the current settings to the attached view. A null or
 * empty id skips the lookup, so the view is never called.
 */
package com.weather.radar.ui.hourly;

import android.text.TextUtils;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HourlyPresenter<V extends IHourlyView> extends BasePresenter<V>
        implements IHourlyPresenter<V> {
    @Inject
    public HourlyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String page_id) {
        if (page_id != null && !TextUtils.isEmpty(page_id)) {
            getMvpView().showHourly(getDataManager().getLocationDataById(page_id).getHours(),getDataManager().getSetting());
        }
    }
}
