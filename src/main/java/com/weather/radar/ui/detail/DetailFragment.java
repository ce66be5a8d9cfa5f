/*
 * Shows one place's weather page as a column of section views plus two medium-rectangle banner
 * slots. newInstance stores the position, place id, name and coordinates as arguments. injectView
 * gets the presenter from the activity component, binds the views and attaches the presenter. init
 * then passes the arguments to the presenter and asks it to check for updates. The IDetailView
 * methods below let the presenter give each section its place id and DataManager, and choose which
 * sections show. loadAds fetches a JSON config with Volley to get the banner unit id before either
 * AdView loads, and each failure path hides the shimmer placeholders.
 */
package com.weather.radar.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.BaseFragment;
import com.weather.radar.ui.custom.section.ISectionCallBack;
import com.weather.radar.ui.custom.section.SectionAirView;
import com.weather.radar.ui.custom.section.SectionDetailView;
import com.weather.radar.ui.custom.section.SectionForeCastView;
import com.weather.radar.ui.custom.section.SectionHourlyView;
import com.weather.radar.ui.custom.section.SectionMoonView;
import com.weather.radar.ui.custom.section.SectionPercipitationView;
import com.weather.radar.ui.custom.section.SectionPhotoView;
import com.weather.radar.ui.custom.section.SectionRadarView;
import com.weather.radar.ui.custom.section.SectionSunView;
import com.weather.radar.ui.custom.section.SectionWindView;
import com.weather.radar.ui.main.MainActivity;
import com.weather.radar.utils.AppConstants;
import com.weather.radar.utils.GpsUtils;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailFragment extends BaseFragment implements IDetailView {

    /**
     * Filled by getActivityComponent().inject in injectView, attached to this view there, and
     * detached in onDestroyView.
     */
    @Inject
    IDetailPresenter<IDetailView> mPresenter;

    /**
     * Each section view is bound from the layout by ButterKnife in injectView and set back to null
     * when the unbinder runs; the presenter reaches them only through the initSection methods
     * below.
     */
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;
    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;
    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;
    @BindView(R.id.section_wind)
    SectionWindView sectionWind;
    @BindView(R.id.section_sun)
    SectionSunView sectionSun;
    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;
    @BindView(R.id.section_air)
    SectionAirView sectionAir;
    @BindView(R.id.section_radar)
    SectionRadarView sectionRadar;

    /**
     * Argument keys used both by newInstance and by the readers in init and the getters; if a key
     * differs between writer and reader, getArguments returns Bundle defaults (0, 0.0 or null)
     * instead of the stored value.
     */
    private static String ARGS_PAGE_POS = "ARGS_PAGE_POS";
    private static String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    private static String ARGS_PAGE_LAT = "ARGS_PAGE_LAT";
    private static String ARGS_PAGE_LON = "ARGS_PAGE_LON";
    private static String ARGS_PAGE_NAME = "ARGS_PAGE_NAME";

    /**
     * Values go through an arguments Bundle rather than constructor fields, so they are still
     * there when the system recreates the fragment. Position 0 is handled specially by init, which
     * asks for GPS before checking for updates.
     */
    public static DetailFragment newInstance(int pos, String placeId, double lat, double lon, String placeName) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE_POS, pos);
        args.putString(ARGS_PAGE_ID, placeId);
        args.putString(ARGS_PAGE_NAME, placeName);
        args.putDouble(ARGS_PAGE_LAT, lat);
        args.putDouble(ARGS_PAGE_LON, lon);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: inject must fill mPresenter before onAttach is called on it, and views
     * must be bound before the presenter can reach any section.
     */
    @Override
    protected void injectView(View view) {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Two matching ad slots, each with an outer box shown only after its banner loads, a holder
     * that receives the AdView, and a shimmer placeholder shown while loading.
     */
    @BindView(R.id.box_ads)
    LinearLayout box_ads;
    @BindView(R.id.bannerHolder)
    FrameLayout bannerHolder;
    @BindView(R.id.banner_shimmer_container)
    ShimmerFrameLayout banner_shimmer_container;

    @BindView(R.id.box_ads_1)
    LinearLayout box_ads_1;
    @BindView(R.id.bannerHolder_1)
    FrameLayout bannerHolder_1;
    @BindView(R.id.banner_shimmer_container_1)
    ShimmerFrameLayout banner_shimmer_container_1;

    /**
     * Hold the config's data object and banner unit id after a successful fetch; both stay null
     * until the loadAds response arrives.
     */
    public JSONObject data;
    public String admob_banner_main;
    /**
     * loadAds adds its request to this queue, so it depends on init having created the queue
     * first.
     */
    private RequestQueue requestQueue;
    private NativeAd nativeAd;

    @Override
    protected void init() {
        // A new Volley queue is created each time init runs, bound to this fragment's context, and
        // stopped in onDestroyView.
        requestQueue = Volley.newRequestQueue(getContext());
        Log.e("Error", "Create fragment");
        // The presenter receives all five arguments here, and both checkUpdate paths below run
        // only after this call.
        mPresenter.init(getBaseActivity(), getArguments().getInt(ARGS_PAGE_POS),
                getArguments().getString(ARGS_PAGE_NAME),
                getArguments().getString(ARGS_PAGE_ID),
                getArguments().getDouble(ARGS_PAGE_LAT),
                getArguments().getDouble(ARGS_PAGE_LON));
        // Page 0 asks GpsUtils to turn GPS on and calls checkUpdate in the callback whatever
        // isGPSEnable reports; other pages check at once. The null test guards the case where
        // mPresenter is null when the callback runs.
        if (getArguments().getInt(ARGS_PAGE_POS) == 0) {
            GpsUtils gpsUtils = new GpsUtils(getBaseActivity());
            gpsUtils.turnGPSOn(isGPSEnable -> {
                if (mPresenter != null) {
                    mPresenter.checkUpdate();
                }
            });
        } else {
            mPresenter.checkUpdate();
        }
    }

    @Override
    protected void loadAds() {
        // Placeholders start shimmering before the config request, so each slot shows a loading
        // state through both the config fetch and the ad load.
        banner_shimmer_container.setVisibility(View.VISIBLE);
        banner_shimmer_container.startShimmer();
        // Both AdViews are built and sized now, but they get their unit id only when the config
        // response arrives.
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        banner_shimmer_container_1.setVisibility(View.VISIBLE);
        banner_shimmer_container_1.startShimmer();
        AdView adView1 = new AdView(requireActivity());
        adView1.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // The ad unit id is read from a remote JSON config
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                "https://config.example/json/weather/radar/data/weather_radar_data.json",
                null,
                response -> {
                    // Only these two lookups can throw JSONException, if the "data" object or the
                    // "admob_banner_main" key is missing. The same unit id then serves both
                    // banners.
                    try {
                        data = response.getJSONObject("data");
                        admob_banner_main = data.getString("admob_banner_main");
                        //banner in section
                        adView.setAdUnitId(admob_banner_main);
                        bannerHolder.addView(adView);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        // When the ad loads, the shimmer is removed and both the holder and its
                        // box become visible. When it fails, the whole box is hidden, and the
                        // holder goes with it.
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                banner_shimmer_container.stopShimmer();
                                banner_shimmer_container.setVisibility(View.GONE);
                                bannerHolder.setVisibility(View.VISIBLE);
                                box_ads.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Code to be executed when an ad request fails.
                                banner_shimmer_container.stopShimmer();
                                banner_shimmer_container.setVisibility(View.GONE);
                                box_ads.setVisibility(View.GONE);
                            }
                        });
                        adView.loadAd(adRequest);

                        //banner in section
                        adView1.setAdUnitId(admob_banner_main);
                        bannerHolder_1.addView(adView1);

                        AdRequest adRequest1 = new AdRequest.Builder().build();
                        // Same listener logic as the first slot, applied to the second slot's
                        // views.
                        adView1.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Code to be executed when an ad finishes loading.
                                banner_shimmer_container_1.stopShimmer();
                                banner_shimmer_container_1.setVisibility(View.GONE);
                                bannerHolder_1.setVisibility(View.VISIBLE);
                                box_ads_1.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                // Code to be executed when an ad request fails.
                                banner_shimmer_container_1.stopShimmer();
                                banner_shimmer_container_1.setVisibility(View.GONE);
                                box_ads_1.setVisibility(View.GONE);
                            }
                        });
                        adView1.loadAd(adRequest1);

                    } catch (JSONException e) {
                        // A parse failure can happen only before either AdView is added to a
                        // holder, so both slots are hidden and no ad is requested.
                        e.printStackTrace();
                        banner_shimmer_container.stopShimmer();
                        banner_shimmer_container.setVisibility(View.GONE);
                        box_ads.setVisibility(View.GONE);

                        banner_shimmer_container_1.stopShimmer();
                        banner_shimmer_container_1.setVisibility(View.GONE);
                        box_ads_1.setVisibility(View.GONE);

                    }
                },
                error -> {
                    //Failure Callback
                    banner_shimmer_container.stopShimmer();
                    banner_shimmer_container.setVisibility(View.GONE);
                    box_ads.setVisibility(View.GONE);

                    banner_shimmer_container_1.stopShimmer();
                    banner_shimmer_container_1.setVisibility(View.GONE);
                    box_ads_1.setVisibility(View.GONE);
                });

        // Adding the request to request queue
        request.setShouldCache(false);
        // Caching is turned off just above, so every call fetches the config again. Volley
        // delivers both callbacks on the main thread, which lets them change views directly. On a
        // network or HTTP error, the error callback hides both slots the same way a parse failure
        // does.
        requestQueue.add(request);

    }

    private void removeAds() {
        ((MainActivity) getBaseActivity()).removeAds();
    }


    @Override
    public void onDestroyView() {
        // Stops the queue's dispatchers before detaching the presenter and calling through to the
        // base class teardown.
        requestQueue.stop();
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Only the photo section receives a callback. Every section receives the placeId and
     * DataManager given by the caller.
     */
    @Override
    public void initSectionPhoto(String placeId, DataManager dataManager, ISectionCallBack sectionCallBack) {
        sectionPhoto.setPlaceId(dataManager, placeId);
        sectionPhoto.setSectionCallBack(sectionCallBack);
    }

    @Override
    public void initSectionSun(String placeId, DataManager dataManager) {
        sectionSun.setPlaceId(dataManager, placeId);
    }


    @Override
    public void initSectionMoon(String placeId, DataManager dataManager) {
        sectionMoon.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionForeCast(String placeId, DataManager dataManager) {
        section7Days.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionDetail(String placeId, DataManager dataManager) {
        sectionDetails.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionWind(String placeId, DataManager dataManager) {
        sectionWind.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionAQI(String placeId, DataManager dataManager) {
        sectionAir.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionPre(String placeId, DataManager dataManager) {
        sectionPreci.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionHourly(String placeId, DataManager dataManager) {
        sectionHourly.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionRadar(String placeId, DataManager dataManager) {
        sectionRadar.setPlaceId(dataManager, placeId);
    }

    /**
     * Each flag maps to VISIBLE or GONE, so a hidden section takes no layout space.
     */
    @Override
    public void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowHour, boolean isShow7days, boolean isShowPrecipitation, boolean isShowAQI, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind) {
        sectionPhoto.setVisibility(isShowPhoto ? View.VISIBLE : View.GONE);
        sectionDetails.setVisibility(isShowDetail ? View.VISIBLE : View.GONE);
        sectionHourly.setVisibility(isShowHour ? View.VISIBLE : View.GONE);
        section7Days.setVisibility(isShow7days ? View.VISIBLE : View.GONE);
        sectionPreci.setVisibility(View.GONE);
        sectionAir.setVisibility(isShowAQI ? View.VISIBLE : View.GONE);
        sectionSun.setVisibility(isShowSun ? View.VISIBLE : View.GONE);
        sectionMoon.setVisibility(isShowMoon ? View.VISIBLE : View.GONE);
        sectionRadar.setVisibility(isShowRadar ? View.VISIBLE : View.GONE);
        sectionWind.setVisibility(isShowWind ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNativeAds(NativeAd nativeAd) {

    }

    @Override
    public void showOrHideAds(int spaceDp) {
    }

    /**
     * Returns the place id given to newInstance, or null if none was stored.
     */
    public String getIdentifier() {
        return getArguments().getString(ARGS_PAGE_ID);
    }

    /**
     * Adds the page position to the current time in milliseconds, so two pages asked in the same
     * millisecond still differ. For example, positions 0 and 1 at time 5000 give 5000 and 5001.
     * The value changes on every call.
     */
    public long getIdL() {
        return System.currentTimeMillis() + getArguments().getInt(ARGS_PAGE_POS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code GPS_REQUEST triggers a fresh update check. The presenter is checked because
        // the result can arrive after the fragment is torn down.
        if (requestCode == AppConstants.GPS_REQUEST) {
            if (mPresenter != null) {
                mPresenter.checkUpdate();
            }
        }
    }
}
