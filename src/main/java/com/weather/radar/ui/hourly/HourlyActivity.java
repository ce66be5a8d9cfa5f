/*
 * Shows a list of hourly forecast rows for one saved location, with a banner ad that appears under
 * a shimmer placeholder. After injection the activity attaches itself to its presenter. init
 * passes the "EXTRA_PAGE_ID" intent extra to the presenter, which calls back showHourly to fill
 * the RecyclerView. loadAds fetches a JSON config with Volley, reads the banner unit id from it,
 * and only then adds and loads the AdView. The back button asks for an interstitial and closes the
 * screen.
 */
package com.weather.radar.ui.hourly;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.adapter.HourlyDetailAdapter;
import com.weather.radar.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HourlyActivity extends BaseActivity implements IHourlyView {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.adContianer)
    LinearLayout adContainer;
    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;
    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;

    /**
     * Banner unit id read from the config response; it stays null until a request parses
     * successfully.
     */
    public String admob_banner_hourly;
    public JSONObject data;
    /**
     * Created in init, and loadAds adds its config request to it, so init must have run before
     * loadAds.
     */
    private RequestQueue requestQueue;

    @Inject
    IHourlyPresenter<IHourlyView> mPresenter;
    /**
     * Created by the first showHourly call that has data; null means no list has been shown yet.
     */
    private HourlyDetailAdapter mHourAdapter;

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // mPresenter is filled by the inject call above, so onAttach has to come after it.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        // Requests an interstitial early; onViewClicked later asks AdmobHelp to show it.
        AdmobHelp.getInstance().loadInterstitialAd(this);
        requestQueue = Volley.newRequestQueue(this);
        screenTitle.setText(R.string.next_24_hour_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives null, which the presenter treats as no page, so showHourly is
        // never called.
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));

    }

    @Override
    protected void loadAds() {
        // The placeholder stays visible until the ad loads or fails, or until the config request
        // or its parsing fails; each of those paths stops it.
        banner_shimmer_container.setVisibility(View.VISIBLE);
        banner_shimmer_container.startShimmer();

        final FrameLayout frameLayout = this.bannerHolder;
        final AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());

        // The banner ad unit id is fetched from a remote config file
        final String URL = "https://weather-config.example/json/weather/radar/data/weather_radar_data.json";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, URL, null,
                response -> {
                    try {
                        // A missing key or a value of the wrong type throws JSONException and
                        // lands in the catch below, which hides the shimmer without adding the
                        // banner.
                        data = response.getJSONObject("data");
                        admob_banner_hourly = data.getString("admob_banner_main");
                        adView.setAdUnitId(admob_banner_hourly);
                        frameLayout.addView(adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                banner_shimmer_container.stopShimmer();
                                banner_shimmer_container.setVisibility(View.GONE);
                                // The holder is made visible only here, so a failed ad leaves it
                                // with whatever visibility the layout gave it.
                                frameLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Code to be executed when an ad request fails.
                                banner_shimmer_container.stopShimmer();
                                banner_shimmer_container.setVisibility(View.GONE);
                            }
                        });
                        adView.loadAd(adRequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        banner_shimmer_container.stopShimmer();
                        banner_shimmer_container.setVisibility(View.GONE);

                    }
                }, error -> {
            banner_shimmer_container.stopShimmer();
            banner_shimmer_container.setVisibility(View.GONE);
        });

        // With caching off, every call refetches the config instead of reusing a stored response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);


    }

    @NonNull
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to dp, which the adaptive banner size expects. For example,
        // 1080 px at density 2.75 gives 392.7, and the int cast truncates that to 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onDestroy() {
        requestQueue.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        // The completion callback is empty, and finish() runs at once instead of waiting for it.
        AdmobHelp.getInstance().showInterstitialAd(this, () -> {
        });
        finish();
    }

    @Override
    public void showHourly(ArrayList<HourMapping> hours, SettingMapping setting) {
        // Skips null or empty data, and skips any call after the adapter exists, so later calls
        // with new data do not replace the list.
        if (hours != null && setting != null && hours.size() != 0 && mHourAdapter == null) {
            mHourAdapter = new HourlyDetailAdapter(this, hours, setting);
            recycleviewHourly.setAdapter(mHourAdapter);
        }
    }
}
