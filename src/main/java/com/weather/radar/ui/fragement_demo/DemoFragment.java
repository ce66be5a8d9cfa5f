/*
 * Plugs the demo screen into the base fragment lifecycle. injectView injects the presenter, binds
 * the views and attaches the presenter. onDestroyView detaches it before the base class tears
 * down.
 */
package com.weather.radar.ui.fragement_demo;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Template page hosted by DemoActivity; it shows the fragment_demo layout and does nothing else.
 */
public class DemoFragment extends BaseFragment implements IDemoView {

    @Inject
    IDemoPresenter<IDemoView> mPresenter;

    public static DemoFragment newInstance() {
        return new DemoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void injectView(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        // Attaches only after injection, because the presenter field is set by the inject call
        // above.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    public void onDestroyView() {
        // Detaches before super, mirroring the attach in injectView.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
