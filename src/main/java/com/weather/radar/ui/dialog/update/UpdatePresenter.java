/*
 * Keeps the update-interval screen in step with the stored settings. initView reads the saved
 * interval and checks the matching radio button, and updateTime passes a new interval to the
 * DataManager and closes the view. Both go through getMvpView, so the view must be attached first.
 */
package com.weather.radar.ui.dialog.update;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;
import com.weather.radar.utils.AppConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V> implements IUpdatePresenter<V> {
    private BaseActivity mContext;

    @Inject
    public UpdatePresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void updateTime(int time) {
        // The view is closed right after the interval is handed off; no result or error is
        // reported back to it.
        getDataManager().updateTimeJob(time);
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity baseActivity) {
        mContext = baseActivity;
        // The saved long is compared with each int AppConstants interval, widened to long. A value
        // that matches none of them leaves the group with nothing checked.
        long updateTime = getDataManager().getSetting().getUpdateSetting().getUpdateTime();
        if (updateTime == AppConstants.INTERVAL_UPDATE_30_MIN) {
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_1_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_2_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_3_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
        }
    }
}
