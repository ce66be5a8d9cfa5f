/*
 * Shows the moon section of a weather page: today's phase name and an age-based moon image from
 * the first forecast day of one location, plus full and new moon date texts from MoonUtils. After
 * construction, a caller must invoke setPlaceId. It stores the data source and page id, registers
 * this view as a Realm change listener and binds once. Later Realm changes rebind only when the
 * location's last-update stamp is newer than the one recorded at setup, and detaching from the
 * window unregisters the listener.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.MoonUtils;

import io.realm.RealmChangeListener;

public class SectionMoonView extends LinearLayout implements RealmChangeListener {

    /**
     * ButterKnife assigns these fields from the inflated section_moon layout, so none of them can
     * be used before init has run.
     */
    @BindView(R.id.moon_view_today)
    ImageView moonViewToday;
    @BindView(R.id.moon_today_pharse)
    TextView moonTodayPharse;
    @BindView(R.id.moon_view_full)
    ImageView moonViewFull;
    @BindView(R.id.full_moon_date)
    TextView fullMoonDate;
    @BindView(R.id.moon_view_new)
    ImageView moonViewNew;
    @BindView(R.id.new_moon_date)
    TextView newMoonDate;
    @BindView(R.id.section_moon)
    LinearLayout sectionMoon;

    private Context mContext;
    private String mPageId;
    /**
     * Holds the location's last-update stamp captured in initView, which updateView compares
     * against to decide whether to rebind.
     */
    private long mLastUpdate;
    private DataManager mDataManager;

    public SectionMoonView(Context context) {
        super(context);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates section_moon with this view as parent and attach set to true, so the layout's views
     * become children of this LinearLayout; the annotated fields are then bound against that tree.
     */
    private void init(Context context) {
        mContext = context;
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, layoutInflater.inflate(R.layout.section_moon, this, true));
    }

    /**
     * Registers the listener before the first bind so that any change after this call reaches
     * onChange; only onDetachedFromWindow removes the registration.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }


    /**
     * Rebinds only when the stored location is newer than mLastUpdate, e.g. stamp 1000 at setup
     * and 1200 now. mLastUpdate is not advanced here, so after the first newer stamp every later
     * change rebinds. Exceptions, such as a null result from getLocationDataById, are caught and
     * leave the view as it was.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationData = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < locationData.getLastupdate()) {
                    bindData(locationData, mDataManager.getSetting());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds unconditionally and records the location's stamp as the baseline for updateView.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationData = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingData = mDataManager.getSetting();
                mLastUpdate = locationData.getLastupdate();
                bindData(locationData, settingData);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing unless both arguments are non-null, the day list is non-empty and the first day
     * carries moon data; only day index 0 is read.
     */
    private void bindData(LocationWeatherMapping locationData, SettingMapping settingData) {
        if (locationData != null && settingData != null) {
            if (locationData.getDays() != null && locationData.getDays().size() > 0) {
                if (locationData.getDays().get(0).getMoonRealm() != null) {
                    String moonPharse = locationData.getDays().get(0).getMoonRealm().getMoonPharse();
                    int moonAge = locationData.getDays().get(0).getMoonRealm().getMoonAge();
                    moonTodayPharse.setText(moonPharse);
                    moonViewToday.setImageResource(MoonUtils.getMoonImageByAge(mContext, moonAge));
                    // The full and new moon texts come from MoonUtils using only the context, not
                    // the location data.
                    fullMoonDate.setText(MoonUtils.getFullMoon(mContext));
                    newMoonDate.setText(MoonUtils.getNewMoon(mContext));
                }
            }
        }
    }


    /**
     * Realm calls this for changes anywhere in the realm, not just this location, so updateView's
     * stamp check filters them.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Unregisters before the superclass detach so Realm stops calling into a view that is off
     * screen; reattaching does not re-register it, only another setPlaceId call does.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
