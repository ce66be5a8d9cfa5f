/*
 * Shows today's sunrise, sunset and current time for one location on a sun arc widget inside an
 * inflated section layout. The caller must call setPlaceId to supply the DataManager and page id.
 * That call registers this view as a Realm change listener and does a first bind through initView.
 * Each later Realm change reaches onChange, which rebinds only when the location's last-update
 * stamp is newer than the stamp recorded at the first bind. The listener is removed when the view
 * is detached from its window.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.custom.sunview.SunView;
import com.weather.radar.utils.DateTimeUtils;

import io.realm.RealmChangeListener;

public class SectionSunView extends LinearLayout implements RealmChangeListener {
    private Context mContext;

    @BindView(R.id.sunView)
    SunView sunView;
    @BindView(R.id.section_sun)
    LinearLayout sectionSun;

    private DataManager mDataManager;

    private String mPageId;

    /**
     * Location last-update stamp taken in initView; updateView rebinds only while the stored data
     * carries a larger value than this.
     */
    private long mLastUpdate;

    public SectionSunView(Context context) {
        super(context);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here. Inflating with attachToRoot true makes the section_sun layout
     * children of this LinearLayout, and ButterKnife then fills the bound fields. initColor must
     * come after the bind because it reads sunView.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, view);
        initColor();
    }

    private void initColor() {
        sunView.setArcSolidColor(getResources().getColor(R.color.default_arc_solid_color));
        sunView.setArcColor(getResources().getColor(R.color.SunColor));
        sunView.setBottomLineColor(getResources().getColor(R.color.BottomLineColor));
        sunView.setTimeTextColor(getResources().getColor(R.color.white));
        sunView.setSunColor(getResources().getColor(R.color.SunColor));
    }

    /**
     * Runs on every Realm change. Example: mLastUpdate is 100; a stored stamp of 120 rebinds,
     * while 100 leaves the view as it is. Any exception, such as a missing location making
     * getLastupdate fail, is swallowed, so the view keeps its previous content.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * First bind after setPlaceId, done without any stamp check. The stamp is recorded before
     * binding, so later changes are compared against this load.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses only the first day's sun record. If the location, settings, days list or that sun
     * record is missing, the sun view is left untouched, but invalidate still runs.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null && locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getSunRealm() != null) {
            String epochRise = locationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochRise();
            String epochSet = locationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochSet();

            // The timezone offset is derived from the sunrise value and passed to nowWithZone, so
            // the current time is produced with the same offset used for the rise and set times.
            int timezoneOffset = DateTimeUtils.getTimeZoneOffset(epochRise);
            String startTime = DateTimeUtils.getTimeByZone(epochRise);
            String endTime = DateTimeUtils.getTimeByZone(epochSet);
            String currentTime = DateTimeUtils.nowWithZone(timezoneOffset);

            sunView.setStartTime(startTime);
            sunView.setEndTime(endTime);
            sunView.setCurrentTime(currentTime);
            sunView.setVisibility(VISIBLE);
        }

        invalidate();
    }

    /**
     * Both fields are set before the listener is added and initView runs, because both paths read
     * mPageId and mDataManager. A null dataManager fails at getRealm.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        this.mPageId = placeId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);

        initView();
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Unregisters from Realm so changes no longer call into a detached view. The null check covers
     * a view that never received setPlaceId.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
