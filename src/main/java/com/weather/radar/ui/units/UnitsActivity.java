/*
 * Units settings screen that shows one choice each for temperature, time format, precipitation,
 * distance, speed and pressure, and sends the chosen values to the presenter. init creates the
 * Volley queue, asks the presenter to initialise, wires the speed buttons and detects a first-run
 * launch. initView sets the controls from given values, and the OK button maps the checked buttons
 * back to booleans and unit codes for saveData. On a first run, back is blocked and finishAc moves
 * on to MainActivity. A banner ad is loaded once its unit id has been fetched from a remote JSON
 * config.
 */
package com.weather.radar.ui.units;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.weather.radar.R;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.utils.DefaultConfig;

import info.hoang8f.android.segmented.SegmentedGroup;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class UnitsActivity extends BaseActivity implements IUnitsView {

    /**
     * Banner unit id, read from the admob_banner_main key inside the config's data object.
     */
    public String admob_banner_units;
    /**
     * Data object of the last config response; it is set only after a successful fetch.
     */
    public JSONObject data;
    @Inject
    IUnitsPresenter<IUnitsView> mPresenter;

    @BindView(R.id.segmented_temp)
    SegmentedGroup segmentedTemp;
    @BindView(R.id.temp_c)
    RadioButton tempC;
    @BindView(R.id.temp_f)
    RadioButton tempF;
    @BindView(R.id.time_format)
    SegmentedGroup timeFormat;
    @BindView(R.id.format_12)
    RadioButton format12;
    @BindView(R.id.format_24)
    RadioButton format24;
    @BindView(R.id.segmented_precip)
    SegmentedGroup segmentedPrecip;
    @BindView(R.id.temp_mm)
    RadioButton tempMm;
    @BindView(R.id.temp_in)
    RadioButton tempIn;
    @BindView(R.id.distance_format)
    SegmentedGroup distanceFormat;
    @BindView(R.id.speedformat_1)
    SegmentedGroup speedformat1;
    @BindView(R.id.format_kmh)
    RadioButton formatKmh;
    @BindView(R.id.format_mph)
    RadioButton formatMph;
    @BindView(R.id.format_ms)
    RadioButton formatMs;
    @BindView(R.id.format_kph)
    RadioButton formatKph;
    @BindView(R.id.format_fts)
    RadioButton formatFts;
    @BindView(R.id.format_km)
    RadioButton formatKm;
    @BindView(R.id.format_mi)
    RadioButton formatMi;

    @BindView(R.id.pressure_format)
    SegmentedGroup pressureFormat;
    @BindView(R.id.format_mbar)
    RadioButton formatMbar;
    @BindView(R.id.format_inhg)
    RadioButton formatInhg;
    @BindView(R.id.format_psi)
    RadioButton formatPsi;
    @BindView(R.id.format_bar)
    RadioButton formatBar;
    @BindView(R.id.format_mmhg)
    RadioButton formatMmhg;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.action_back)
    ImageView actionBack;

    @BindView(R.id.adContianer)
    LinearLayout adContainer;
    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;
    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;

    /**
     * True when the screen is opened with the first-run command. It hides the back icon, blocks
     * the back key and sends finishAc on to MainActivity.
     */
    private boolean isFirstRun;
    /**
     * Created in init. loadAds and onDestroy both use it, so they need init to have created it
     * first.
     */
    private RequestQueue requestQueue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit;
    }

    @Override
    protected void loadAds() {
        // The shimmer placeholder runs until the ad loads or any step fails, and every failure
        // path below stops and hides it.
        banner_shimmer_container.setVisibility(View.VISIBLE);
        banner_shimmer_container.startShimmer();
        FrameLayout frameLayout = bannerHolder;

        // The AdView is created now but is only added to bannerHolder once the config supplies its
        // unit id.
        final AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());
        // Fetches the ad config with a GET. A missing data object or admob_banner_main key throws
        // JSONException, which lands in the catch below and leaves no banner.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                "https://ads-config.example/json/weather/radar/data/weather_radar_data.json", null,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            data = ((JSONObject) response).getJSONObject("data");
                            admob_banner_units = data.getString("admob_banner_main");

                            // The unit id and the size are both set before loadAd, as the ads
                            // library requires.
                            adView.setAdUnitId(admob_banner_units);
                            frameLayout.addView(adView);
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // Code to be executed when an ad finishes loading.
                                    banner_shimmer_container.stopShimmer();
                                    banner_shimmer_container.setVisibility(View.GONE);
                                    // bannerHolder is made visible only on success; on any failure
                                    // it keeps the visibility the layout gave it.
                                    frameLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    banner_shimmer_container.stopShimmer();
                                    banner_shimmer_container.setVisibility(View.GONE);
                                    // Code to be executed when an ad request fails.
                                }
                            });

                            adView.loadAd(adRequest);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            banner_shimmer_container.stopShimmer();
                            banner_shimmer_container.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                banner_shimmer_container.stopShimmer();
                banner_shimmer_container.setVisibility(View.GONE);
            }
        });

        // Caching is off, so every load reads the current config from the network.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive banner of that
     * width. For example, 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size for the current screen width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void injectComponent() {
        // Injection comes first because onAttach is called on the injected presenter; the views
        // are bound before the presenter is attached.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(UnitsActivity.this);
    }

    @Override
    protected void init() {
        // The queue is created first, and mPresenter.init runs after the views are bound and the
        // title is set.
        requestQueue = Volley.newRequestQueue(this);
        screenTitle.setText(R.string.units_set_label);
        mPresenter.init();
        initSpeedListener();
        String command = getIntent().getStringExtra("EXTRA_COMMAND");
        // isEmpty also covers a null extra when the screen is opened without a command, so
        // equalsIgnoreCase is never called on null; the match ignores case.
        if (!TextUtils.isEmpty(command) && command.equalsIgnoreCase("EXTRA_FIST_RUN")) {
            // INVISIBLE hides the icon but keeps its space in the layout.
            actionBack.setVisibility(View.INVISIBLE);
            isFirstRun = true;
        }
    }

    /**
     * Each speed button, when clicked, checks itself and unchecks the other four, so a click
     * leaves only that speed unit checked. The group's own change listener does nothing.
     */
    private void initSpeedListener() {
        speedformat1.setOnCheckedChangeListener((radioGroup, i) -> {
        });
        formatKmh.setOnClickListener(view -> {
            formatKmh.setChecked(true);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
        });
        formatMph.setOnClickListener(view -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(true);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
        });
        formatMs.setOnClickListener(view -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(true);
            formatKph.setChecked(false);
            formatFts.setChecked(false);
        });
        formatKph.setOnClickListener(view -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(true);
            formatFts.setChecked(false);
        });
        formatFts.setOnClickListener(view -> {
            formatKmh.setChecked(false);
            formatMph.setChecked(false);
            formatMs.setChecked(false);
            formatKph.setChecked(false);
            formatFts.setChecked(true);
        });
    }

    private void setSpeedDefault() {
        formatKmh.setChecked(false);
        formatMph.setChecked(false);
        formatMs.setChecked(false);
        formatKph.setChecked(false);
        formatFts.setChecked(false);
    }

    /**
     * Unchecks all five pressure buttons; each pressure click handler calls it before checking its
     * own button.
     */
    private void setPressureDefault() {
        formatMbar.setChecked(false);
        formatInhg.setChecked(false);
        formatPsi.setChecked(false);
        formatBar.setChecked(false);
        formatMmhg.setChecked(false);
    }

    /**
     * Same pattern as the speed buttons: a click clears every pressure button, then checks the
     * clicked one.
     */
    private void initPressureListener() {
        formatMbar.setOnClickListener(view -> {
            setPressureDefault();
            formatMbar.setChecked(true);
        });
        formatInhg.setOnClickListener(view -> {
            setPressureDefault();
            formatInhg.setChecked(true);
        });
        formatPsi.setOnClickListener(view -> {
            setPressureDefault();
            formatPsi.setChecked(true);
        });
        formatBar.setOnClickListener(view -> {
            setPressureDefault();
            formatBar.setChecked(true);
        });
        formatMmhg.setOnClickListener(view -> {
            setPressureDefault();
            formatMmhg.setChecked(true);
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created in init before detaching the presenter and running the base
        // teardown.
        requestQueue.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.action_back, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                // Back closes the screen without saving.
                finish();
                break;
            case R.id.cmd_ok:
                // Save uses formatKm for isDistanceUnitKm and tempMm for isPreciptitation, matching
                // how initView reads them back.
                int speedSelect = getSpeedSelect();
                int pressureSelect = getPressureSelect();
                // Each boolean is true when the first option of its pair is checked: Celsius,
                // 12-hour, millimetres and kilometres.
                mPresenter.saveData(tempC.isChecked(), format12.isChecked(), tempMm.isChecked(),
                        speedSelect, formatKm.isChecked(), pressureSelect);
                break;
        }
    }

    /**
     * Tests the buttons in a fixed order and returns the code of the first one checked. With none
     * checked it falls back to SPEED_UNIT_KMH.
     */
    private int getSpeedSelect() {
        if (formatKmh.isChecked()) return DefaultConfig.SPEED_UNIT_KMH;
        if (formatMph.isChecked()) return DefaultConfig.SPEED_UNIT_MPH;
        if (formatMs.isChecked()) return DefaultConfig.SPEED_UNIT_MS;
        if (formatKph.isChecked()) return DefaultConfig.SPEED_UNIT_KPH;
        if (formatFts.isChecked()) return DefaultConfig.SPEED_UNIT_FTS;
        return DefaultConfig.SPEED_UNIT_KMH;
    }

    /**
     * Same scan for pressure, falling back to PRESSURE_UNIT_MBAR when none is checked.
     */
    private int getPressureSelect() {
        if (formatMbar.isChecked()) return DefaultConfig.PRESSURE_UNIT_MBAR;
        if (formatInhg.isChecked()) return DefaultConfig.PRESSURE_UNIT_INHG;
        if (formatPsi.isChecked()) return DefaultConfig.PRESSURE_UNIT_PSI;
        if (formatBar.isChecked()) return DefaultConfig.PRESSURE_UNIT_BAR;
        if (formatMmhg.isChecked()) return DefaultConfig.PRESSURE_UNIT_MMHG;
        return DefaultConfig.PRESSURE_UNIT_MBAR;
    }

    @Override
    public void finishAc() {
        // Outside a first run it only closes. On a first run it starts MainActivity before
        // finishing, so the flow goes on into the app instead of ending.
        if (!isFirstRun) {
            finish();
        } else {
            startActivity(new Intent(UnitsActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void initView(boolean isCDegreeUnit, boolean is12HFormat, boolean isPreciptitation, int speed, boolean isDistanceUnitKm, int pressure) {
        // Each pair is set to opposite states, so exactly one option of the pair ends up checked
        // whatever value arrives.
        tempC.setChecked(isCDegreeUnit);
        tempF.setChecked(!isCDegreeUnit);
        format12.setChecked(is12HFormat);
        format24.setChecked(!is12HFormat);
        tempMm.setChecked(isPreciptitation);
        tempIn.setChecked(!isPreciptitation);
        formatKm.setChecked(isDistanceUnitKm);
        formatMi.setChecked(!isDistanceUnitKm);
        // Only the matching speed button is checked here, and the others are not cleared. A code
        // that matches no case checks nothing; getSpeedSelect then reports SPEED_UNIT_KMH unless
        // some button is already checked.
        switch (speed) {
            case DefaultConfig.SPEED_UNIT_KMH:
                formatKmh.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_KPH:
                formatKph.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_FTS:
                formatFts.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_MPH:
                formatMph.setChecked(true);
                break;
            case DefaultConfig.SPEED_UNIT_MS:
                formatMs.setChecked(true);
                break;
        }
        // Same for pressure: an unmatched code checks nothing, which getPressureSelect reads as
        // PRESSURE_UNIT_MBAR if no button is already checked.
        switch (pressure) {
            case DefaultConfig.PRESSURE_UNIT_MBAR:
                formatMbar.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_BAR:
                formatBar.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_INHG:
                formatInhg.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_MMHG:
                formatMmhg.setChecked(true);
                break;
            case DefaultConfig.PRESSURE_UNIT_PSI:
                formatPsi.setChecked(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On a first run the back key is ignored, so it cannot close the screen during the
        // first-run flow.
        if (!isFirstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public void showNativeAds(NativeAd unifiedNativeAd) {
    }
}
