/*
 * Screen that lists the daily forecast for one location and shows an adaptive banner ad.
 * injectComponent lets Dagger fill in the presenter, binds the views and attaches the presenter.
 * init passes the page id from the intent to the presenter, which answers through showDailyView.
 * loadAds fetches a JSON config with Volley to learn the banner unit id, then loads the banner
 * while a shimmer placeholder runs; every outcome stops the shimmer. The back button shows an
 * interstitial and closes the screen.
 */
package com.weather.radar.ui.daily;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.weather.radar.AdmobHelp;
import com.weather.radar.R;
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.adapter.DailyAdapter;
import com.weather.radar.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyActivity extends BaseActivity implements IDaillyView {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;
    @BindView(R.id.adContianer)
    LinearLayout adContainer;
    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;

    @Inject
    IDailyPresenter<IDaillyView> mPresenter;
    private DailyAdapter mDailyAdapter;
    /**
     * Created in init. loadAds adds its request to this queue, so init must have run before
     * loadAds.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the "data" object from the last config response.
     */
    public JSONObject data = null;
    public String admob_banner_daily;
    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;

    /**
     * Injection must come first, because mPresenter is null until then. The unbinder returned by
     * ButterKnife is handed to the base class.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    /**
     * The interstitial is requested here so the back button can show it later. The page id is read
     * from the "EXTRA_PAGE_ID" intent extra.
     */
    @Override
    protected void init() {
        AdmobHelp.getInstance().loadInterstitialAd(this);

        requestQueue = Volley.newRequestQueue(this);
        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));
    }

    /**
     * The shimmer starts at once as a placeholder. The AdView is created now but added to the
     * holder only after the config supplies a unit id, which must be set before loadAd.
     */
    @Override
    protected void loadAds() {
        ShimmerFrameLayout shimmer = banner_shimmer_container;
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();

        FrameLayout bannerFrame = bannerHolder;
        AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());

        String urlForGet = "https://ads-config.example/json/weather/radar/data/weather_radar_data.json";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, urlForGet, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response must contain a "data" object with an "admob_banner_main"
                    // string. Otherwise a JSONException skips the ad and hides the shimmer.
                    data = response.getJSONObject("data");
                    admob_banner_daily = data.getString("admob_banner_main");
                    adView.setAdUnitId(admob_banner_daily);
                    bannerFrame.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The listener is set before loadAd so both outcomes are caught. Success shows
                    // the container; failure only removes the shimmer.
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            shimmer.stopShimmer();
                            shimmer.setVisibility(View.GONE);
                            bannerFrame.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            shimmer.stopShimmer();
                            shimmer.setVisibility(View.GONE);
                        }
                    });
                    adView.loadAd(adRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            // A network or HTTP failure also removes the placeholder; no banner is added.
            @Override
            public void onErrorResponse(VolleyError error) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            }
        });

//Disable Caching of request
        jsonObjectRequest.setShouldCache(false);
        // Volley delivers the listeners on the main thread, so they can touch views directly.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. Example: 1080 px at
     * density 2.75 is 392.7, which the cast truncates to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears down the activity.
        requestQueue.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Native ads are ignored on this screen.
     */
    @Override
    public void showNativeAds(NativeAd ad) {
    }

    /**
     * The interstitial gets an empty callback, and finish runs right away without waiting for the
     * ad to close.
     */
    @OnClick(R.id.action_back)
    public void onViewClicked() {
        AdmobHelp.getInstance().showInterstitialAd(this, () -> {
        });
        finish();
    }

    /**
     * The adapter is created only on the first call. Later calls keep the existing adapter and its
     * list.
     */
    @Override
    public void showDailyView(ArrayList<FullDayMapping> dailyForecast, SettingMapping settingMapping) {
        if (mDailyAdapter == null) {
            mDailyAdapter = new DailyAdapter(this, dailyForecast, settingMapping);
            recycleviewDaily.setAdapter(mDailyAdapter);
        }
    }
}
