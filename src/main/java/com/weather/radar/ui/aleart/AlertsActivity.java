/*
 * Alerts settings screen. Its component injects a presenter, and ButterKnife binds the title,
 * three switches and a hint text. The activity then attaches itself as the presenter's view and
 * sets the title in init. The presenter is detached in onDestroy before the base class tears down,
 * so it holds the view only while the activity lives.
 */
package com.weather.radar.ui.aleart;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;

import javax.inject.Inject;

public class AlertsActivity extends BaseActivity implements IAlertsView {
    @Inject
    IAlertsPresenter<IAlertsView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_server)
    Switch swServer;
    @BindView(R.id.sw_rain)
    Switch swRain;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_preci)
    Switch swPreci;

    @Override
    public void injectComponent() {
        // Injection has to run before onAttach below, because mPresenter stays null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.alerts_set_label);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alerts;
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    protected void loadAds() {

    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
