/*
 * Lets the user turn weather-screen features on or off and saves the switch states when the screen
 * is left. On setup the presenter reads the stored feature settings and calls initView to set the
 * switches. Leaving by the back control or the system back key collects the switch states into one
 * handleFinish call, after which the presenter saves them and closes the activity. The presenter
 * is attached once the views are bound and detached on destroy.
 */
package com.weather.radar.ui.feature;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;

import javax.inject.Inject;

public class FeatureActivity extends BaseActivity implements IFeatureView {
    @Inject
    IFeaturePresenter<IFeatureView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_radar)
    Switch swRadar;
    @BindView(R.id.sw_wind)
    Switch swWind;
    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }

    @Override
    public void injectComponent() {
    // The order is inject, then bind, then attach. mPresenter must be set before onAttach, and the
    // switches must be bound before init lets the presenter write to them.
    getActivityComponent().inject(this); setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    /**
     * Takes the same path as the system back key, so the settings are saved however the user
     * leaves.
     */
    @OnClick(R.id.action_back)
    public void onViewClicked() {
        handleFinish();
    }

    /**
     * super.onBackPressed is not called. Closing is left to the presenter, which calls finishAc
     * after saving.
     */
    @Override
    public void onBackPressed() {
        handleFinish();
    }

    /**
     * The argument order must match handleFinish's parameters exactly. They are all booleans, so a
     * swap still compiles but saves a value under the wrong feature.
     */
    private void handleFinish() {
        mPresenter.handleFinish(swPhoto.isChecked(),
                swDetail.isChecked(),
                swNext24.isChecked(),
                swDaily.isChecked(),
                swPrecip.isChecked(),
                swAir.isChecked(),
                swSun.isChecked(),
                swMoon.isChecked(),
                swRadar.isChecked(),
                swWind.isChecked());
    }

    /**
     * The parameters map one to one, in order, onto the switches below. The presenter fills them
     * from the stored feature setting.
     */
    @Override
    public void initView(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        swPhoto.setChecked(photos);
        swDetail.setChecked(detail);
        swNext24.setChecked(next24h);
        swDaily.setChecked(next7days);
        swPrecip.setChecked(preciptation);
        swAir.setChecked(airquality);
        swSun.setChecked(sun);
        swMoon.setChecked(moon);
        swRadar.setChecked(radar);
        swWind.setChecked(wind);
    }

    @Override
    public void finishAc() {
        finish();
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    protected void loadAds() {

    }
}
