/*
 * Implemented by the detail screen so DetailPresenter can set up sections for one page id and
 * toggle them. The presenter calls each initSection method once from init, then calls
 * handleShowSection with flags read from the feature settings.
 */
package com.weather.radar.ui.detail;

import com.weather.radar.data.DataManager;
import com.weather.radar.ui.base.IView;
import com.weather.radar.ui.custom.section.ISectionCallBack;

public interface IDetailView extends IView {
    void showOrHideAds(int view);

    /**
     * Initializes the photo section.
     */
    void initSectionPhoto(String pageId, DataManager dataManager, ISectionCallBack callback);

    void initSectionSun(String pageId, DataManager dataManager);

    void initSectionMoon(String pageId, DataManager dataManager);

    void initSectionForeCast(String pageId, DataManager dataManager);

    void initSectionDetail(String pageId, DataManager dataManager);

    void initSectionWind(String pageId, DataManager dataManager);

    void initSectionAQI(String pageId, DataManager dataManager);

    void initSectionRadar(String pageId, DataManager dataManager);

    void initSectionHourly(String pageId, DataManager dataManager);

    void initSectionPre(String pageId, DataManager dataManager);


    /**
     * All ten arguments are positional booleans, so a caller that swaps two still compiles but
     * shows the wrong sections; keep the order DetailPresenter passes.
     */
    void handleShowSection(boolean photos, boolean details, boolean next24h, boolean next7days,
                           boolean precipitation, boolean airQuality, boolean sun, boolean moon,
                           boolean radar, boolean wind);
}
