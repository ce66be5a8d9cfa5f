/*
 * Notification settings screen that forwards switch changes and clicks to an injected presenter
 * and shows a banner ad. injectComponent sets mPresenter, binds the @BindView fields and attaches
 * this activity as the presenter's view, and init relies on all three. The switch listeners that
 * call the presenter are installed either at once, when notification permission is already
 * granted, or when the permission result arrives. loadAds fetches a JSON config with Volley, takes
 * the banner unit id from it and loads a medium-rectangle banner, and it stops the shimmer
 * placeholder on every outcome. The presenter reads and updates the screen through the INotiView
 * getters and is detached in onDestroy.
 */
package com.weather.radar.ui.notification;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class NotiAcitivity extends BaseActivity implements INotiView {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.daily_status_onoff)
    TextView dailyStatusOnoff;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_temp_hint)
    TextView swTempHint;
    /**
     * Links the POST_NOTIFICATIONS request made in init to its answer in
     * onRequestPermissionsResult, which ignores any other code.
     */
    private static final int NOTIFICATION_PERMISSION_CODE = 123456;
    @BindView(R.id.layout_status_bar)
    LinearLayout layoutStatusBar;

    /**
     * Set by NotiAcitivity_MembersInjector and used by every switch listener, so it must be filled
     * before any listener can fire.
     */
    @Inject
    INotiPresenter<INotiView> mPresenter;
    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.layout_time_pre)
    LinearLayout layoutTimePre;
    /**
     * The "data" object from the last config response, or null until a response has parsed.
     */
    public JSONObject data;
    /**
     * Banner unit id read from the config's admob_banner_main key and applied to the AdView.
     */
    public String admob_banner_notification;
    private RequestQueue requestQueue;
    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;

    @Override
    protected void init() {
        // loadAds adds its request to this queue, so the queue must exist before loadAds runs.
        requestQueue = Volley.newRequestQueue(this);
        screenTitle.setText(R.string.notification_setting_label);
        mPresenter.init(this);
        // Notification được xử lý từ version android 13 trở lên
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Only on API 33 and above; older releases need no permission and get the switch
            // listeners at once.
            checkPermission(android.Manifest.permission.POST_NOTIFICATIONS, NOTIFICATION_PERMISSION_CODE);
        } else {
            swDaily.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateDailyNoti(isChecked));
            swOnGo.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateOnGoing(isChecked));
        }
    }

    /**
     * Function to check and request permission.
     */
    public void checkPermission(String permission, int requestCode) {
        // Denied means the listeners wait for onRequestPermissionsResult; already granted means
        // they are installed right away.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
            // Requesting the permission
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else {
            // Each toggle passes its new checked state straight to the presenter.
            swDaily.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateDailyNoti(isChecked));
            swOnGo.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateOnGoing(isChecked));
        }
    }

    // This function is called when the user accepts or decline the permission.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code get only the super call.
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            // An empty grantResults, which an interrupted request produces, is treated as not
            // granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                swDaily.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateDailyNoti(isChecked));
                swOnGo.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateOnGoing(isChecked));
            } else {
                // Both branches install the same listeners, so the switches work either way; a
                // denial only adds this toast.
                Toast.makeText(NotiAcitivity.this, "Notification Permission Denied", Toast.LENGTH_LONG).show();
                swDaily.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateDailyNoti(isChecked));
                swOnGo.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.updateOnGoing(isChecked));
            }
        }
    }

    @Override
    public void injectComponent() {
        // onAttach comes last because the activity it passes returns the bound views from its
        // getters, and those exist only after binding.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(NotiAcitivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_notification;
    }

    @Override
    protected void loadAds() {
        // The placeholder stays visible and shimmering until the ad loads or any step fails.
        banner_shimmer_container.setVisibility(View.VISIBLE);
        banner_shimmer_container.startShimmer();
        FrameLayout frameLayout = bannerHolder;
        // Tạo quảng cáo
        AdView adView = new AdView(this);
        // The AdView is built now but joins bannerHolder only after the config response supplies
        // its unit id.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        ShimmerFrameLayout bannerShimmer = banner_shimmer_container;

        String url = "https://weather-data.example/json/weather/radar/data/weather_radar_data.json";
        // The listener is raw, so the response arrives as Object and is cast to JSONObject.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    // A missing "data" object or key throws JSONException, which stops the shimmer
                    // with no AdView added.
                    data = ((JSONObject) response).getJSONObject("data");
                    admob_banner_notification = data.getString("admob_banner_main");
                    adView.setAdUnitId(admob_banner_notification);
                    // The AdView is added before loading, and bannerHolder is made visible only in
                    // onAdLoaded.
                    frameLayout.addView(adView);
                    // Tải quảng cáo
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // THÀNH CÔNG
                            bannerShimmer.stopShimmer();
                            bannerShimmer.setVisibility(View.GONE);
                            frameLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // On failure the shimmer is hidden and bannerHolder's visibility is
                            // left as it was.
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
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors end the same way: shimmer hidden and no AdView added.
                bannerShimmer.stopShimmer();
                bannerShimmer.setVisibility(View.GONE);
            }
        });
        // With caching off, every loadAds call fetches the config again.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.layout_time_pre, R.id.layout_status_bar})
    public void onViewClicked(View view) {
        // layout_status_bar also reaches this method but triggers nothing; the time picker opens
        // only while the daily switch is on.
        if (view.getId() == R.id.layout_time_pre) {
            if (swDaily.isChecked())
                mPresenter.showTimerPicker(NotiAcitivity.this);
        }
    }

    /**
     * Switch thông báo hàng ngày
     */
    @Override
    public Switch getDailySW_View() {
        return swDaily;
    }

    /**
     * Switch thông báo thời tiết trên thanh trạng thái
     */
    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    /**
     * Chọn thời gian thông báo hàng ngày
     * 16:15AM ...
     */
    @Override
    public LinearLayout getDailyDetailView() {
        return layoutTimePre;
    }

    @Override
    public TextView getTimeRepeatView() {
        // The time hint label doubles as the repeat-time view that the presenter updates.
        return swTimeHint;
    }

    @Override
    public TextView getDailyStatus() {
        // Label that shows the daily notification's on or off status.
        return dailyStatusOnoff;
    }

}
