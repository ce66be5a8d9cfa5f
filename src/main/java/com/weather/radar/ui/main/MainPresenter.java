/*
 * Drives the main screen from stored locations: init fills the drawer and subscribes to Realm
 * changes, initFragment builds one weather page per saved location, and addNewFragement and
 * removeFragment keep storage, pager adapter and pager in step. mPageCount counts pages added
 * minus pages removed and gives the index for a new page. Any Realm change reloads locations and
 * settings into the drawer until onDetach removes the listener. loadRemoteConfig needs init first,
 * as it ties its listener to the stored activity.
 */
package com.weather.radar.ui.main;

import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;
import com.weather.radar.ui.detail.DetailFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V>, RealmChangeListener {
    /**
     * Set in init and used as the lifecycle owner of the remote config listener.
     */
    private BaseActivity mContext;
    /**
     * Example: after two saved places are built it is 2, the index the next added place receives.
     */
    private int mPageCount = 0;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Inject
    public MainPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity baseActivity) {
        mContext = baseActivity;
        initBilling();
        List<LocationWeatherMapping> locationWeatherMappings = getDataManager().getLocations();
        SettingMapping setting = getDataManager().getSetting();
        // A null list becomes an empty one so the drawer adapter always gets a list; the setting
        // is passed as returned.
        if (locationWeatherMappings == null) locationWeatherMappings = new ArrayList<>();
        getMvpView().showLocationViews(locationWeatherMappings, setting);
        // Added here and removed in onDetach; each change then calls onChange.
        getDataManager().getRealm().addChangeListener(this);
        handleShowAds();
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent result) {
        return false;
    }

    @Override
    public void removeAds() {

    }

    @Override
    public void addNewPlace() {
        getMvpView().showPlaceAutocomplete();
    }

    @Override
    public void initFragment() {
        List<LocationWeatherMapping> locations = getDataManager().getLocations();
        // With no saved locations a placeholder is stored through addNewPlace(null, true) and one
        // page gets page id "0" and coordinates -1, -1; otherwise page i gets the id, coordinates
        // and place of location i.
        if (locations == null || locations.size() == 0) {
            getDataManager().addNewPlace(null, true);
            // Load by current Geo Location
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(0, "0", -1, -1, null));
            // Keeping the offscreen limit at the page count stops the pager from destroying built
            // pages.
            getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
            mPageCount += 1;
        } else {
            int index = 0;
            for (LocationWeatherMapping item : locations) {
               getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(index, item.getPageId(), item.getLat(), item.getLng(), item.getPlace()));
               getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
               index += 1;
               mPageCount += 1;
            }
        }
    }

    @Override
    public void addNewFragement(Place place) {

        // When isPlaceExist reports the id as stored, nothing is added or selected.
        if (!getDataManager().isPlaceExist(place.getId())) {

            getDataManager().addNewPlace(place, false);
            // Worked case: with pages 0 and 1, mPageCount is 2, so the new page gets index 2, the
            // count becomes 3 and page 2 is selected.
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(mPageCount, place.getId(),
                place.getLatLng().latitude, place.getLatLng().longitude, place.getName().toString()));
            mPageCount++;
            getMvpView().getViewPaper().setOffscreenPageLimit(mPageCount);
            getMvpView().setCurrentPage(mPageCount - 1);
        }
    }

    @Override
    public void removeFragment(String pageId, int pageIndex) {
        // Storage and count change before the adapter; then the offscreen limit is reset to the
        // remaining page count.
        getDataManager().removePlace(pageId);

        mPageCount--;
        getMvpView().getPagerAdapter().removeFragment(pageIndex);
        getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
        int currentIndex = getMvpView().getViewPaper().getCurrentItem();
        // If the pager still reports the removed index, the page before it is selected: removing
        // page 2 while on page 2 selects page 1.
        if (currentIndex == pageIndex) {
            getMvpView().setCurrentPage(--currentIndex);
        }
    }


    @Override
    public void deleteLocation(LocationWeatherMapping locationWeatherMapping, int pageIndex) {
        // deleteLocation never removes page 0 or a negative index, so the first page stays.
        if (pageIndex <= 0) return;

        this.removeFragment(locationWeatherMapping.getPageId(), pageIndex);
    }

    @Override
    public void onChange(Object o) {
        // Locations and settings are reloaded in full and handed to the drawer's update, not
        // applied as a diff.
        List<LocationWeatherMapping> locationWeatherMappings = getDataManager().getLocations();
        SettingMapping setting = getDataManager().getSetting();

        getMvpView().update(locationWeatherMappings, setting);
    }

    private void initBilling() {
    }

    @Override
    public void onDetach() {
        // Removing the listener first stops onChange from reaching the view once detached.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }

    @Override
    public void loadRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // fetch(0) asks for values regardless of cache age, with defaults from the XML resource;
        // on success fetchAndActivate fetches again and activates, and api_key is only logged. The
        // listener is tied to mContext, so it is dropped if that activity stops first.
        mFirebaseRemoteConfig.fetch(0).addOnCompleteListener(mContext, task -> {
            if (task.isSuccessful()) {
                mFirebaseRemoteConfig.fetchAndActivate();
                Log.d("ImoLog", "Load Success API Key " + mFirebaseRemoteConfig.getString("api_key"));
            } else {
                Log.e("ImoLog", "Load Remote Config Fail");
            }
        });
    }

    private void handleShowAds() {
    }
}
