/*
 * Shows wind speed, a unit label and the direction for one location, choosing the speed unit from
 * the units setting. The lifecycle matches the sun section. setPlaceId stores the DataManager and
 * page id, registers a Realm change listener and binds at once. Each Realm change rebinds when
 * either the location stamp or the settings stamp is newer than the pair recorded at the last
 * bind. Detaching from the window removes the listener.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.mapping.WindMapping;
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmChangeListener;

public class SectionWindView extends LinearLayout implements RealmChangeListener {
    private Context mContext;

    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.section_wind)
    LinearLayout sectionWind;
    private DataManager mDataManager;
    private String mPageId;

    /**
     * Stamps recorded in bindData. The settings stamp lets a unit change redraw the section even
     * when no new weather has arrived.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionWindView(Context context) {
        super(context);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor ends here. It inflates section_wind into this layout and binds the text
     * views that bindData writes.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Fields are assigned before the listener is registered and initView runs, since both read
     * them. The dataManager must be non-null.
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
     * Example: the stored stamps are 100 and 5. A change that leaves the location at 100 but
     * raises settings to 6 still rebinds with the new unit. Exceptions are swallowed, so the
     * previous text stays.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if(mLastUpdate < locationWeatherMapping.getLastupdate() || mLastUpdateSetting < settingMapping.getLastUpdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds without comparing stamps; bindData records them.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception e) {

        }
    }

    /**
     * The stamps are saved before the days check. So even when there are no days, the next change
     * carrying the same stamps is skipped.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping == null || settingMapping == null) return;

        mLastUpdate = locationWeatherMapping.getLastupdate();
        mLastUpdateSetting = settingMapping.getLastUpdate();

        // The wind comes from the location itself, but it is shown only when the days list is
        // non-empty.
        if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {

            // The speed code selects the speed getter and the unit label. A code outside 1 to 6
            // leaves all three text views unchanged. Math.round gives a long that is turned into
            // text; for example, 12.6 shows as "13".
            int speed = settingMapping.getUnitsSetting().getSpeed();

            WindMapping windMapping = locationWeatherMapping.getWind();
            if (windMapping != null) {
                switch (speed) {
                    case DefaultConfig.SPEED_UNIT_KMH:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_KMH()));
                        windUnit.setText("Kmh");
                        windDirection.setText(windMapping.getDirection());
                        break;
                    case DefaultConfig.SPEED_UNIT_KPH:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_KPH()));
                        windUnit.setText("Kph");
                        windDirection.setText(windMapping.getDirection());
                        break;
                    case DefaultConfig.SPEED_UNIT_MPH:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_MPH()));
                        windUnit.setText("Mph");
                        windDirection.setText(windMapping.getDirection());
                        break;
                    case DefaultConfig.SPEED_UNIT_MS:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_MS()));
                        windUnit.setText("Ms");
                        windDirection.setText(windMapping.getDirection());
                        break;
                    case DefaultConfig.SPEED_UNIT_BEAU:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_BEA()));
                        windUnit.setText("Beaufort");
                        windDirection.setText(windMapping.getDirection());
                        break;
                    case DefaultConfig.SPEED_UNIT_FTS:
                        windValue.setText("" + Math.round(windMapping.getSpeedUnit_FTS()));
                        windUnit.setText("Ft/s");
                        windDirection.setText(windMapping.getDirection());
                        break;
                }
            }

        }
    }

    /**
     * Unregisters from Realm. The null check covers a view that never received setPlaceId.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
