/*
 * Splash screen that waits, tries to load and show an app-open ad, and then hands navigation to
 * the presenter. A 4000 ms delay starts the ad load, and a second timer posted 3500 ms later
 * navigates if no ad has loaded yet. The two boolean flags keep the ad path and the timeout path
 * from both acting. When an ad loads, it is shown and navigation waits for its dismissal or a show
 * failure. The presenter then calls showMainScreen, which opens the main screen or the first-run
 * language screen.
 */
package com.weather.radar.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.AdmobHelp;
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.main.MainActivity;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;

    public JSONObject data;

    /**
     * Set only when the ad load reports success in time; the timeout handler checks it and then
     * skips navigating.
     */
    private boolean isAppOpenAdLoad = false;

    /**
     * Set by the timeout handler; a success callback that arrives later sees it and does not show
     * the ad.
     */
    private boolean isTimeOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // Both timers run on the main looper. The timeout fires 4000 + 3500 = 7500 ms after
        // onCreate unless the ad load has succeeded by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            AdmobHelp.getInstance().loadOpenAppAdsOnSplash(SplashActivity.this, isSuccess -> {
                if (isSuccess) {
                    // Guards against showing an ad into a closing or destroyed activity, or after
                    // the timeout has already navigated.
                    if (!isFinishing() && !isDestroyed() && !isTimeOut) {
                        Log.d("ads app_open", "From OpenApp Load");
                        isAppOpenAdLoad = true;
                        if (!isFinishing()) {
                            loadAppOpenAd();
                        }
                    }
                }
            });

            // Fall through to the next screen if no open-app ad was loaded in time
            new Handler(Looper.myLooper()).postDelayed(() -> {
                // An ad that loads after this timeout is not shown, so only one path navigates.
                if (!isAppOpenAdLoad) {
                    isTimeOut = true;
                    Log.d("ads app_open", "From OpenApp Time Out");
                    mPresenter.handleShowNextScreen();
                }
            }, 3500);

        }, 4000);

    }

    /**
     * Shows the ad held in AdmobHelp.appOpenAd; with no network it shows nothing and moves on to
     * the next screen.
     */
    private void loadAppOpenAd() {
        if (AdmobHelp.isNetworkConnected(SplashActivity.this)) {
            // Navigation is tied to these callbacks: dismissal and a show failure both call
            // handleShowNextScreen, while a successful show only logs.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clears the shared ad after dismissal so the same ad is not shown
                            // again.
                            AdmobHelp.appOpenAd = null;
                            Log.d("ads app_open", "Open AD ===> The ad was dismissed.");
                            mPresenter.handleShowNextScreen();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("ads app_open", "Open AD ===> The ad was dismissed.");
                            mPresenter.handleShowNextScreen();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("ads app_open", "Open AD ===> The ad was dismissed.");
                        }
                    };
            // The callback is attached before show so no event from the show is missed.
            AdmobHelp.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            AdmobHelp.appOpenAd.show(SplashActivity.this);

        } else {
            // Without a network the ad is skipped and navigation happens at once.
            mPresenter.handleShowNextScreen();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // onAttach is called on the injected presenter, so injection has to come first.
        mPresenter.onAttach(SplashActivity.this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the base teardown so it stops reaching this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showMainScreen(boolean hasRunBefore) {
        // true opens the main screen; false opens the language screen with the first-run command
        // extra.
        if (hasRunBefore) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        } else {
            Intent intent = new Intent(SplashActivity.this, LanguageDialog.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
        }
    }

    @Override
    public void showNativeAds(NativeAd unifiedNativeAd) {
    }
}
