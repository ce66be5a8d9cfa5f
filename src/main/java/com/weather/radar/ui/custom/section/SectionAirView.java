/*
 * Shows one location's air-quality index as a number, a colored status line, a description and a
 * 0–500 segmented bar that is built in code. Nothing is drawn until setPlaceId supplies a
 * DataManager and a location id. That call registers this view as a Realm change listener and
 * binds once. Each later Realm change runs updateView, which rebinds only when the location's or
 * the settings' last-update stamp is newer than the one saved at the last bind. Detaching removes
 * the listener, and tapping the powered-by text opens an external web page.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.custom.segmentbarview.Segment;
import com.weather.radar.ui.custom.segmentbarview.SegmentedBarView;
import com.weather.radar.utils.AiqUtils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

/**
 * Implements RealmChangeListener so that the view itself is the object added in setPlaceId and
 * removed in onDetachedFromWindow.
 */
public class SectionAirView extends LinearLayout implements RealmChangeListener {
    private Context mContext;
    @BindView(R.id.air_chart_layout)
    LinearLayout airChartLayout;
    @BindView(R.id.current_index)
    TextView currentIndex;
    @BindView(R.id.aqi_status)
    TextView aqiStatus;
    @BindView(R.id.aqi_description)
    TextView aqiDescription;
    @BindView(R.id.detail)
    LinearLayout detail;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.section_air)
    LinearLayout sectionAir;
    @BindView(R.id.powerd_by)
    TextView poweredBy;
    private SegmentedBarView barView;

    private String mPageId;
    private DataManager mDataManager;
    /**
     * These are the timestamps saved at the last successful bind. Both start at 0, so the first
     * comparison in updateView rebinds for any positive stamp.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    public SectionAirView(Context context) {
        super(context);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * ButterKnife.bind has to run before initBarView, because initBarView adds the bar to
     * airChartLayout, which is null until bound. Inflating with attachToRoot true makes the
     * layout's views children of this view.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_air, this, true);
        ButterKnife.bind(this, view);
        initBarView();
    }

    /**
     * The null check keeps a second call from adding another bar. The six ranges run contiguously
     * from 0 to 500, and only the first and last carry text; the middle four use a single space as
     * their label.
     */
    private void initBarView() {
        if (barView == null) {
            barView = new SegmentedBarView(mContext);
            ArrayList<Segment> segments = new ArrayList<>();
            segments.add(new Segment(0, 50, mContext.getString(R.string.aiq_0_50), Color.parseColor("#039d6a")));
            segments.add(new Segment(50, 100, " ", Color.parseColor("#fbde33")));
            segments.add(new Segment(100, 150, " ", Color.parseColor("#fc9c36")));
            segments.add(new Segment(150, 200, " ", Color.parseColor("#ce0133")));
            segments.add(new Segment(200, 300, " ", Color.parseColor("#630296")));
            segments.add(new Segment(300, 500, mContext.getString(R.string.aiq_301_500), Color.parseColor("#7a0120")));
            barView.setValueSignColor(Color.parseColor("#d4e0f8"));
            barView.setBarHeight(40);
            barView.setValueSignSize(110, 65);
            barView.setSegments(segments);
            barView.setValueTextSize(20);
            barView.setDescriptionTextSize(30);
            barView.setSegmentTextSize(20);
            barView.setValueTextColor(Color.parseColor("#316ce0"));
            barView.setSegmentTextColor(Color.parseColor("#FFFFFF"));
            barView.setDescriptionTextColor(Color.parseColor("#7ea4e7"));
            barView.setGapWidth(0);
            barView.setShowDescriptionText(true);
            barView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            barView.setPadding(32, getResources().getDimensionPixelSize(R.dimen.margin_standard), 32, 0);
            airChartLayout.addView(barView);
        }
    }

    /**
     * dataManager is used at once, so it must be non-null. The listener is added before the first
     * bind, so any change arriving afterward goes through updateView and its timestamp check.
     */
    public void setPlaceId(DataManager dataManager, String location_id) {
        this.mPageId = location_id;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Example: with mLastUpdate 1000, a location stamp still at 1000 and a settings stamp of 1200,
     * the second comparison is true and the view rebinds. A null location makes getLastupdate
     * throw, and the catch leaves the view as it was.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds without the timestamp check. mLastUpdate is set here before bindData, so it holds the
     * location stamp even when bindData returns early because the settings are missing.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, setting);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Both stamps are saved before any drawing. A single AQI value drives the bar position, the
     * number, the color of the number and status, and both texts. AiqUtils.getColor returns a
     * color resource id that is resolved here.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping == null || settingMapping == null) return;
        mLastSettingUpdate = settingMapping.getLastUpdate();
        mLastUpdate = locationWeatherMapping.getLastupdate();
        if (barView != null) {
            barView.setValue(locationWeatherMapping.getAqiIndex());
            barView.invalidate();
        }
        currentIndex.setText(String.format("%d", locationWeatherMapping.getAqiIndex()));
        currentIndex.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(locationWeatherMapping.getAqiIndex())));
        aqiStatus.setText(AiqUtils.getStatus(mContext, locationWeatherMapping.getAqiIndex()));
        aqiStatus.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(locationWeatherMapping.getAqiIndex())));
        aqiDescription.setText(AiqUtils.getDes(mContext, locationWeatherMapping.getAqiIndex()));
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (null != mDataManager) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.powerd_by)
    void clickPowered() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://aqicn.org"));
        mContext.startActivity(i);
    }
}
