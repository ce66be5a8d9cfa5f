/*
 * Hosts one DemoFragment in the container frame, adding it in init with the fragment's class name
 * as its tag. The ad hooks and injectComponent are left empty, so this screen shows no ads and
 * gets no injected presenter.
 */
package com.weather.radar.ui.fragement_demo;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;

public class DemoActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void init() {
        addFragment(DemoFragment.newInstance(), DemoFragment.class.getName(), R.id.container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }


}
