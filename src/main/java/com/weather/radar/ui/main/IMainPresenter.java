/*
 * Declares what the main screen's presenter offers its view: building weather pages, adding or
 * removing places and deleting locations, handling activity results and loading remote
 * configuration. It is bound to a view of type IMainView and marked per activity.
 */
package com.weather.radar.ui.main;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.di.PerActivity;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.IPresenter;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {
    void removeAds();

    void addNewPlace();

    void initFragment();

    void addNewFragement(Place place);

    void removeFragment(String pageId, int pageIndex);

    void deleteLocation(LocationWeatherMapping weatherMapping, int locationIndex);

    void init(BaseActivity baseActivity);

    boolean handleActivityResult(int requestCode, int resultCode, Intent result);

    void loadRemoteConfig();

}
