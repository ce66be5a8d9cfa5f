/*
 * Moves feature settings between storage and the feature screen. init reads the stored
 * FeatureSetting and passes its flags to the view's initView in parameter order. handleFinish
 * hands the user's choices to the DataManager and then closes the view. Both calls use getMvpView,
 * so the view must be attached first.
 */
package com.weather.radar.ui.feature;

import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FeatureSettingMapping;
import com.weather.radar.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FeaturePresenter<V extends IFeatureView> extends BasePresenter<V> implements IFeaturePresenter<V> {

    @Inject
    public FeaturePresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void handleFinish(boolean photosI, boolean detailI, boolean next24hI, boolean next7daysI, boolean preciptationI, boolean airqualityI, boolean sunI, boolean moonI, boolean radarI, boolean windI) {
        // Saving comes before closing, so the values are handed off before the activity finishes.
        // The argument order must match updateFeatures exactly, because every parameter is a
        // boolean.
        getDataManager().updateFeatures(photosI, detailI, next24hI, next7daysI, preciptationI, airqualityI, sunI, moonI, radarI, windI);
        getMvpView().finishAc();
    }

    @Override
    public void init() {
        FeatureSettingMapping featureSetting = getDataManager().getSetting().getFeatureSetting();
        // The getters are listed in the same order as initView's parameters; reordering either
        // side would silently put values on the wrong switches.
        getMvpView().initView(featureSetting.isPhotos(),
                featureSetting.isDetail(),
                featureSetting.isNext24h(),
                featureSetting.isNext7days(),
                featureSetting.isPreciptation(),
                featureSetting.isAirquality(),
                featureSetting.isSun(),
                featureSetting.isMoon(),
                featureSetting.isRadar(),
                featureSetting.isWind());
    }
}
