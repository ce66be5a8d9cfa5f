/*
 * Shows the about screen with a fixed title and a version line made of a localized prefix and a
 * hard-coded version string. The back control closes the screen, the layout comes from
 * getLayoutId, and the init, injection and ad hooks do nothing here.
 */
package com.weather.radar.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.version_name)
    TextView versionName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the activity's window, so it has to run after the content view
        // exists; before it, screenTitle and versionName are still null.
        ButterKnife.bind(this);
        screenTitle.setText(getString(R.string.about_set_label));
        // With a version resource of "Version" this shows "Version: 2.26.30".
        versionName.setText(String.format("%s: %s",getString(R.string.version),"2.26.30"));
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {

    }

    @Override
    public void injectComponent() {

    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }
}
