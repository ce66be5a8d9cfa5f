/*
 * Settings screen that shows the current language, sends each menu row to another screen or an
 * external link, and fills a banner slot from a remote config. Injection attaches the presenter
 * before init runs. init creates the Volley queue that loadAds relies on, so loadAds must run
 * after init. init also hands the activity to the presenter, which calls back setCurrentLanguage.
 * The banner flow fetches the config, reads the ad unit id, then attaches and loads an AdView,
 * while a shimmer placeholder runs until the ad loads or any step fails. onDestroy detaches the
 * presenter again.
 */
package com.weather.radar.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.weather.radar.ui.about.AboutActivity;
import com.weather.radar.ui.aleart.AlertsActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.dialog.language.LanguageDialog;
import com.weather.radar.ui.dialog.update.UpdateDialog;
import com.weather.radar.ui.feature.FeatureActivity;
import com.weather.radar.ui.notification.NotiAcitivity;
import com.weather.radar.ui.units.UnitsActivity;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainSettingActivity extends BaseActivity implements IMainSetttingView {
    @Inject
    IMainSettingPresenter<IMainSetttingView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;

    @BindView(R.id.current_language)
    TextView currentLanguage;

    @BindView(R.id.adContianer)
    LinearLayout adContainer;

    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;

    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;

    /**
     * Created in init, and loadAds adds its request here, so this is null until init has run.
     */
    private RequestQueue requestQueue;

    @Override
    public void injectComponent() {
        // Order matters: injection fills mPresenter, binding fills the view fields, and only then
        // is the presenter attached to this view.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(MainSettingActivity.this);
    }

    @Override
    protected void init() {
        requestQueue = Volley.newRequestQueue(this);

        screenTitle.setText(R.string.setting_screen_title);
        // The presenter looks up the stored language and calls setCurrentLanguage before
        // returning, so currentLanguage must already be bound at this point.
        mPresenter.init(this);
    }

    /**
     * Filled only when the config request succeeds; admob_banner_settings holds the ad unit id
     * read from data.
     */
    public JSONObject data;
    public String admob_banner_settings;

    @Override
    protected void loadAds() {
        // The placeholder shimmers until the ad loads, or until one of the failure paths below
        // stops and hides it.
        banner_shimmer_container.setVisibility(View.VISIBLE);
        banner_shimmer_container.startShimmer();
        final ShimmerFrameLayout bannerShimmer = banner_shimmer_container;
        final FrameLayout frameLayout = bannerHolder;
        // The AdView is built now but added to bannerHolder only once an ad unit id arrives,
        // because the id has to be set before loadAd.
        final AdView adView = new AdView(this);
        adView.setAdSize(getAdSize());

        // The banner ad unit id is read from a remote JSON config
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://weather-radar-config.example/json/weather/radar/data/weather_radar_data.json", null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                {
                    try {

                        // Throws JSONException if the response lacks a 'data' object or an
                        // 'admob_banner_main' value, and the catch below then only hides the
                        // placeholder.
                        data = ((JSONObject) response).getJSONObject("data");
                        admob_banner_settings = data.getString("admob_banner_main");

                        adView.setAdUnitId(admob_banner_settings);

                        // bannerHolder is made visible only in onAdLoaded, so attaching the view
                        // here shows nothing until an ad has arrived.
                        frameLayout.addView(adView);
                        AdRequest adRequest =
                                new AdRequest.Builder().build();

                        // The listener is set before loadAd, so neither callback can be missed.
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                bannerShimmer.stopShimmer();
                                bannerShimmer.setVisibility(View.GONE);
                                frameLayout.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // On failure the holder's visibility is left as it was; only the
                                // placeholder is stopped and hidden.
                                bannerShimmer.stopShimmer();
                                bannerShimmer.setVisibility(View.GONE);

                            }
                        });
                        adView.loadAd(adRequest);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        bannerShimmer.stopShimmer();
                        bannerShimmer.setVisibility(View.GONE);

                    }
                }

            }
        }, new Response.ErrorListener() {
            // Network or HTTP errors from Volley end the same way: no banner, and the placeholder
            // is hidden.
            @Override
            public void onErrorResponse(VolleyError error) {
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);

            }
        });

        // With caching off, every call fetches the config again instead of reusing a stored
        // response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Computes an anchored adaptive banner size for the full screen width in dp. For example, 1080
     * px at density 3.0 gives 360 dp.
     */
    private AdSize getAdSize() {

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;

        float density = outMetrics.density;

        // The cast truncates, so a width of 392.7 dp becomes 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached on every destroy, which pairs with onAttach in
        // injectComponent.
        requestQueue.stop();
        mPresenter.onDetach();
        super.onDestroy();
    }


    /**
     * A single handler serves all ten rows. These ids must match the ones wired in the view
     * binding, and an id the switch does not list does nothing.
     */
    @OnClick({R.id.action_back, R.id.cmd_feature,R.id.cmd_notification, R.id.cmd_lang, R.id.cmd_alert, R.id.cmd_unit, R.id.cmd_about, R.id.cmd_rate, R.id.cmd_update, R.id.cmd_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_alert:
                startActivity(new Intent(MainSettingActivity.this, AlertsActivity.class));
                break;
            case R.id.cmd_lang:
                // LanguageDialog and UpdateDialog are started with startActivity, so each has to
                // be registered as an activity in the manifest.
                startActivity(new Intent(MainSettingActivity.this, LanguageDialog.class));
                break;
            case R.id.cmd_unit:
                startActivity(new Intent(getApplicationContext(), UnitsActivity.class));
                break;
            case R.id.cmd_about:
                startActivity(new Intent(MainSettingActivity.this, AboutActivity.class));
                break;
            case R.id.cmd_rate:
                // Rate and privacy open a URI from string resources with ACTION_VIEW; if no
                // installed app handles it, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.rate_link)));
                startActivity(intent);
                break;
            case R.id.cmd_privacy:
                Intent privacy_intent = new Intent(Intent.ACTION_VIEW);
                privacy_intent.setData(Uri.parse(getString(R.string.privacy_link)));
                startActivity(privacy_intent);
                break;
            case R.id.cmd_notification:
                startActivity(new Intent(getApplicationContext(), NotiAcitivity.class));
                break;
            case R.id.cmd_update:
                startActivity(new Intent(MainSettingActivity.this, UpdateDialog.class));
                break;
            case R.id.cmd_feature:
                startActivity(new Intent(MainSettingActivity.this, FeatureActivity.class));
                break;
        }
    }

    @Override
    public void setCurrentLanguage(String language) {
        // Receives the localized name from the presenter, which is null when the stored code is
        // not found in lang.json.
        currentLanguage.setText(language);
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

}
