/*
 * Declares what the main presenter may ask of its screen: opening place search, reaching the pager
 * and its adapter to add or select pages, filling and refreshing the drawer's location list, and
 * showing or hiding ads on the weather pages.
 */
package com.weather.radar.ui.main;

import androidx.viewpager.widget.ViewPager;

import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.adapter.MainPaperAdapter;
import com.weather.radar.ui.base.IView;
import com.weather.radar.ui.detail.DetailFragment;

import java.util.List;

public interface IMainView extends IView {
    void showPlaceAutocomplete();

    MainPaperAdapter getPagerAdapter();

    ViewPager getViewPaper();

    void setCurrentPage(int pageIndex);

    void showLocationViews(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping settingMapping);

    void update(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping setting);

    List<DetailFragment> getFragmentSet();

    void showOrHideAds(int visibility);

    void showFullAds();

    void showGuestUpgradeDialog();
}
