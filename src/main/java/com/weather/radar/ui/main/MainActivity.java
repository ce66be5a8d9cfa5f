/*
 * Hosts the main screen: a drawer listing saved locations and a view pager holding one
 * DetailFragment per location. After injection and view binding, init builds the pager adapter
 * over mFragementSet, lets the presenter fill the drawer and load remote config, then has pages
 * built at once or after the location permission dialog. Menu clicks, place search results and
 * drawer delete events go to the presenter, which adds or removes pages through the adapter and
 * pager this class exposes. It also logs the messaging token and may ask for notification
 * permission.
 */
package com.weather.radar.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rd.PageIndicatorView;
import com.weather.radar.AdmobHelp;
import com.weather.radar.R;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.adapter.MainPaperAdapter;
import com.weather.radar.ui.adapter.NavigationAdapter;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.detail.DetailFragment;
import com.weather.radar.ui.setting.MainSettingActivity;
import com.weather.radar.utils.AppConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IMainView, NavigationAdapter.INavigationListener {

    /**
     * Attached in injectComponent and detached in onDestroy; drawer, search, delete and permission
     * outcomes are all routed through it.
     */
    @Inject
    IMainPresenter<IMainView> mPresenter;

    @BindView(R.id.nav_view)
    NavigationView mNaviView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewpaper)
    ViewPager viewpaper;
    @BindView(R.id.location_label)
    TextView mLocationLabel;

    /**
     * Matched in onActivityResult to pick out the place search result.
     */
    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    /**
     * Matched in onRequestPermissionsResult to start page building.
     */
    private int REQUEST_ACCESS_LOCATION = 1234;
    /**
     * Request code for the setting screen; its result takes the presenter branch of
     * onActivityResult.
     */
    private static int REQUEST_CHANGE_SETTING = 1002;

    private MainPaperAdapter mDetailAdapter;
    private RecyclerView mLocationViews;
    private NavigationAdapter mNavigationAdapter;
    /**
     * Handed to the pager adapter in init and returned by getFragmentSet.
     */
    private List<DetailFragment> mFragementSet = new ArrayList<>();

    private boolean doubleBackToExitPressedOnce;

    /**
     * Registered as a field so it exists before the activity starts, as the activity result API
     * requires; the grant outcome is ignored.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void injectComponent() {
        // Injection must come before onAttach, since mPresenter is null until then; the @BindView
        // fields are only set by ButterKnife.bind.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        findNaviIdView();
        // The adapter must exist before the presenter runs, because initFragment and
        // addNewFragement add pages through getPagerAdapter.
        mDetailAdapter = new MainPaperAdapter(getSupportFragmentManager(), mFragementSet);
        viewpaper.setAdapter(mDetailAdapter);
        // The presenter resets this limit to the page count whenever it adds or removes pages, so
        // built pages are kept rather than destroyed.
        viewpaper.setOffscreenPageLimit(mDetailAdapter.getCount());
        // init has to run before loadRemoteConfig, which ties its listener to the activity that
        // init stores.
        mPresenter.init(this);
        mPresenter.loadRemoteConfig();
        // Pages are built here if both location permissions are held, otherwise once the
        // permission dialog returns.
        requestPermisson();

        askNotificationPermission();
        firebaseMessaging();
    }

    private void requestPermisson() {
        // Both coarse and fine location must already be granted to skip the dialog.
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mPresenter.initFragment();
        } else {
            requestPermissionsSafely(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
        }
    }

    private void findNaviIdView() {
        // These views sit inside mNaviView, so they are looked up there instead of being bound by
        // ButterKnife.
        mLocationViews = mNaviView.findViewById(R.id.location_container);

        FrameLayout addNewButton = mNaviView.findViewById(R.id.cmd_add_location);
        addNewButton.setOnClickListener(view -> mPresenter.addNewPlace());
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer; otherwise the task goes to the background instead of
        // finishing, so the built pages stay.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            moveTaskToBack(false);
        }
    }

    @Override
    public void showPlaceAutocomplete() {
        try {
            // The drawer is closed first so the search overlay opens over the pager.
            mDrawerLayout.closeDrawer(GravityCompat.START);
            // ID, name and coordinates are exactly what addNewFragement reads from the returned
            // place.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent =
                new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    @Override
    public MainPaperAdapter getPagerAdapter() {
        return mDetailAdapter;
    }

    @Override
    public ViewPager getViewPaper() {
        return viewpaper;
    }

    @Override
    public void setCurrentPage(int pageIndex) {
        // Posted to the current thread's looper so it runs after the caller's adapter changes,
        // then the indicator follows to the same index.
        new Handler().post(() -> {
            viewpaper.setCurrentItem(pageIndex, true);
            pageIndicatorView.setSelection(pageIndex);
        });
    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping settingMapping) {
        // The drawer adapter is created here with this activity as its delete listener; update
        // relies on mNavigationAdapter having been set by this call.
        mLocationViews.setLayoutManager(new LinearLayoutManager(this));
        mNavigationAdapter = new NavigationAdapter(this, locationWeatherMappings, this, settingMapping);
        mLocationViews.setAdapter(mNavigationAdapter);
    }

    @Override
    public void update(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping settingMapping) {
        mNavigationAdapter.update(locationWeatherMappings, settingMapping);
    }

    @Override
    public List<DetailFragment> getFragmentSet() {
        return mFragementSet;
    }

    private void firebaseMessaging() {
        // The token is fetched asynchronously and only logged; a failed task logs a warning and
        // stops.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        Log.w("Fetching FCM registration", "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    Log.d("Fetching FCM registration", getString(R.string.msg_token_fmt, token));
                }
            });
    }

    @Override
    public void showOrHideAds(int isRemoveAds) {
        // The value is passed unchanged to every page the adapter currently holds.
        for (DetailFragment fragment : mDetailAdapter.getmFragments()) {
            fragment.showOrHideAds(isRemoveAds);
        }
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showFullAds() {
    }

    @Override
    public void showGuestUpgradeDialog() {
    }

    @Override
    public void showNativeAds(NativeAd ad) {
    }

    /**
     * Place results are added only after the interstitial callback runs; other codes go to the
     * presenter first, then to the first page for GPS_REQUEST, then to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The coordinates read below come from LAT_LNG, which showPlaceAutocomplete
                // requested.
                Place place = Autocomplete.getPlaceFromIntent(result);
                AdmobHelp.getInstance().showInterstitialAd(this, () -> {
                    Log.e("TEST_PLACE", "Place: " + place.getName() + "  Geo Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                    mPresenter.addNewFragement(place);
                });
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(result);
                Log.e("PLACE", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("PLACE", "Cancel by user");
            }
        } else if (!mPresenter.handleActivityResult(requestCode, resultCode, result)) {
            if (requestCode == AppConstants.GPS_REQUEST) {
                // GPS_REQUEST is sent only to the page at index 0, and only when at least one
                // page exists.
                if (mDetailAdapter != null && mDetailAdapter.getCount() > 0) {
                    mDetailAdapter.getItem(0).onActivityResult(requestCode, resultCode, result);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, result);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }

    public void removeAds() {
        mPresenter.removeAds();
    }

    @OnClick({R.id.open_nav, R.id.open_setting})
    public void onViewClicked(View view) {
        // open_nav toggles the drawer; open_setting starts the setting screen for a result.
        switch (view.getId()) {
            case R.id.open_nav:
                if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    // An interstitial load is requested each time the drawer opens, ahead of the
                    // showInterstitialAd call made after a place is picked.
                    AdmobHelp.getInstance().loadInterstitialAd(this);
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.open_setting:
                Intent settingIntend = new Intent(this, MainSettingActivity.class);
                startActivityForResult(settingIntend, REQUEST_CHANGE_SETTING);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both outcomes call initFragment, so pages are built whether or not location was granted;
        // with no saved locations the first page gets coordinates -1, -1.
        if (requestCode == REQUEST_ACCESS_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.initFragment();
            } else {
                mPresenter.initFragment();
            }
        }
    }

    /**
     * Called from the drawer adapter; position is the page index, and the presenter ignores index
     * 0.
     */
    @Override
    public void onDeleteLoc(LocationWeatherMapping locationWeatherMapping, int position) {
        mPresenter.deleteLocation(locationWeatherMapping, position);
    }

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // Directly ask for the permission
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
