/*
 * Drives the weather detail screen for one page id. The view must be attached before init runs,
 * because init immediately calls into it. init stores the activity and page id, has the view build
 * every section, applies section visibility from the stored feature settings, and registers a
 * receiver whose action is the page id. checkUpdate and reloadData ask WeatherService to load or
 * reload that page and show a loading state, and the receiver clears that state when the service
 * broadcasts a result. Each Realm change reported after onAttach re-runs the visibility check.
 * onDetach removes the Realm listener and unregisters the receiver.
 */
package com.weather.radar.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FeatureSettingMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.service.WeatherService;
import com.weather.radar.ui.base.BaseActivity;
import com.weather.radar.ui.base.BasePresenter;
import com.weather.radar.ui.custom.section.ISectionCallBack;
import com.weather.radar.utils.AppConstants;
import com.weather.radar.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

/**
 * Besides presenting, this object is passed to the photo section as its callback and registered
 * with Realm as the change listener.
 */
public class DetailPresenter<V extends IDetailView> extends BasePresenter<V> implements IDetailPresenter<V>, ISectionCallBack, RealmChangeListener {
    /**
     * Activity given to init; it is used to start the service and to register and unregister the
     * receiver, and stays null until init runs.
     */
    private BaseActivity mContext;
    /**
     * Created in initBroacast; onDetach unregisters it only when init has set it.
     */
    private BroadcastReceiver mBroacastReceiver;
    /**
     * Page shown by this screen; it is sent to the service as EXTRA_PAGE_ID and also used as the
     * broadcast action the receiver listens for.
     */
    private String mPageId;
    /**
     * lastUpdate of the settings most recently pushed to the view; 0 means nothing has been pushed
     * yet.
     */
    private long mLastSettingUpdate = 0;
    @Inject
    public DetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // From here on, every change Realm reports calls onChange; onDetach removes the listener
        // again.
        this.getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void init(BaseActivity context, int order, String cityname, String pageId, double lat, double lon) {
        this.mContext = context;
        this.mPageId = pageId;
        // Sections are built first, then their visibility is applied, then the receiver for
        // service results is registered.
        initSection();
        handleShowSection();
        initBroacast(mPageId);
    }

    @Override
    public void checkUpdate() {
        LocationWeatherMapping data = getDataManager().getLocationDataById(mPageId);
        if (data != null) {
            long diff = System.currentTimeMillis() - data.getLastupdate();
            // Page "0" (compared case-insensitively) is loaded on every call whatever its age. Any
            // other page is loaded only when its data is older than INTERVAL_UPDATE ms: last
            // update at T, called at T + INTERVAL_UPDATE + 1 starts the service, called exactly at
            // T + INTERVAL_UPDATE does not.
            if (!mPageId.equalsIgnoreCase("0")) {
                if (diff > AppConstants.INTERVAL_UPDATE) {
                    startWeatherService();
                    getMvpView().showLoading();
                }
            } else {
                startWeatherService();
                getMvpView().showLoading();
            }

        }
    }

    /**
     * Pushes section visibility only when the settings are newer than the last push, so Realm
     * changes that leave the settings alone do not re-toggle sections. Missing settings or a
     * missing feature block skip the push entirely.
     */
    private void handleShowSection() {
        SettingMapping settingMapping = getDataManager().getSetting();
        if (settingMapping == null || settingMapping.getFeatureSetting() == null) {
            return;
        }

        FeatureSettingMapping settings = settingMapping.getFeatureSetting();
        // Trace: the first call sees 0, stores 100 and pushes; a later call with 100 returns; one
        // with 150 stores 150 and pushes. If the stored lastUpdate is itself 0, the field stays 0
        // and every call pushes again.
        if (mLastSettingUpdate == 0) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        } else if (mLastSettingUpdate < settingMapping.getLastUpdate()) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        } else {
            return;
        }

        getMvpView().handleShowSection(settings.isPhotos(),
                settings.isDetail(),
                settings.isNext24h(),
                settings.isNext7days(),
                settings.isPreciptation(),
                settings.isAirquality(),
                settings.isSun(),
                settings.isMoon(),
                settings.isRadar(),
                settings.isWind());
    }

    private void initBroacast(String pageId) {
        // Any broadcast hides the loading state, even one with no context or intent; only a
        // broadcast with extras also gets a message shown through onError.
        mBroacastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getMvpView().hideLoading();
                if (context == null || intent == null) {
                    return;
                }
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // Bundle.getInt gives 0 when the key is absent, so a broadcast lacking this
                    // extra is judged by comparing 0 with SUCCESS.
                    int result = bundle.getInt("BROAD_CAST_EXTRA");
                    if (result == AppConstants.SUCCESS) {
                        getMvpView().onError("Load data success");
                    } else {
                        getMvpView().onError("Load data fail");
                    }
                }
            }
        };

        // From API 34 the flagged three-argument registration goes through the helper; older
        // versions use the two-argument form. In both cases only intents whose action equals the
        // page id reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
             DetailPresenterApiHelper.registerReceiver(mContext, mBroacastReceiver, new IntentFilter(pageId), Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mBroacastReceiver, new IntentFilter(pageId));
        }
    }
    /**
     * Each section gets the page id and DataManager; only the photo section also receives this
     * presenter as its ISectionCallBack.
     */
    private void initSection() {
        getMvpView().initSectionPhoto(mPageId, getDataManager(), this);
        getMvpView().initSectionSun(mPageId, getDataManager());
        getMvpView().initSectionMoon(mPageId, getDataManager());
        getMvpView().initSectionForeCast(mPageId, getDataManager());
        getMvpView().initSectionDetail(mPageId, getDataManager());
        getMvpView().initSectionWind(mPageId, getDataManager());
        getMvpView().initSectionAQI(mPageId, getDataManager());
        getMvpView().initSectionPre(mPageId, getDataManager());
        getMvpView().initSectionHourly(mPageId, getDataManager());
        getMvpView().initSectionRadar(mPageId, getDataManager());
    }
    @Override
    public void handleShowSection(boolean photos, boolean details, boolean next24h, boolean next7days, boolean precipitation, boolean airQuality, boolean sun, boolean moon, boolean radar, boolean wind) {

    }

    /**
     * Asks the service to load this page; reloadWeatherService below differs only in sending the
     * reload command instead.
     */
    private void startWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    @Override
    public void onDetach() {
        // The listener is removed before anything else, so no Realm change arriving during
        // teardown re-enters handleShowSection.
        this.getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
        // The receiver exists only after init. An unregister that throws, for example because the
        // receiver is no longer registered, is logged instead of crashing teardown.
        if (mBroacastReceiver != null && mContext != null)
            try {
                mContext.unregisterReceiver(mBroacastReceiver);
            } catch (Exception ex) {
                LogUtils.LOG_E("OnDetach " + ex.getMessage());
            }
    }

    @Override
    public void reloadData() {
        reloadWeatherService();
        getMvpView().showLoading();
    }

    @Override
    public void onChange(Object o) {
        handleShowSection();
    }
}
