/*
 * Reads a location's day list and the current settings from DataManager and passes both to the
 * attached daily view in one call.
 */
package com.weather.radar.ui.daily;

import android.text.TextUtils;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DailyPresenter<V extends IDaillyView> extends BasePresenter<V> implements IDailyPresenter<V> {

    @Inject
    public DailyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * Only a non-empty page id triggers the call. For example, "" or null does nothing, so the
     * list stays empty. The days list and the settings are fetched on the calling thread.
     */
    @Override
    public void init(BaseActivity context, String pageId) {
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            getMvpView().showDailyView(getDataManager().getLocationDataById(pageId).getDays(), getDataManager().getSetting());
        }
    }
}
