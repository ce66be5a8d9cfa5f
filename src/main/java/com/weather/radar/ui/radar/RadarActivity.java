/*
 * Radar page that loads the URL passed in the "url" intent extra into a JavaScript-enabled
 * WebView. Its WebViewClient stops the page from navigating anywhere or taking key events, and it
 * hides the WebView when a load error occurs. The back button shows an interstitial ad and then
 * closes the activity.
 */
package com.weather.radar.ui.radar;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.AdmobHelp;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;

public class RadarActivity extends BaseActivity {

    @BindView(R.id.wind_radar_detail)
    WebView mWindRadar;
    @BindView(R.id.screen_title)
    TextView screenTitle;


    @Override
    protected void init() {
        AdmobHelp.getInstance().loadInterstitialAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before screenTitle or mWindRadar are used, since both stay null
        // until then.
        ButterKnife.bind(this);

        screenTitle.setText("Radar");
        // Throws if the intent has no extras; a missing "url" makes loadUrl receive null.
        final String url = getIntent().getExtras().getString("url");
        Log.d("EXTRASSS", "" + url);
        mWindRadar.setVisibility(View.VISIBLE);
        mWindRadar.getSettings().setJavaScriptEnabled(true);
        mWindRadar.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Returning true keeps the WebView from handling the key itself, so the key goes
                // to the activity instead.
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation, so links inside the loaded page do not
                // open.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Any reported resource error hides the whole view, not only a failure of the main
                // page.
                mWindRadar.setVisibility(View.GONE);
            }
        });
        mWindRadar.loadUrl(url);
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void injectComponent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_radar;
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        AdmobHelp.getInstance().showInterstitialAd(this, () -> {
        });
        // finish runs right after the ad is requested; it does not wait for the empty callback.
        finish();
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }
}
