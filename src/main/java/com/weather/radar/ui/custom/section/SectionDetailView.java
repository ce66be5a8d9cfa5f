/*
 * Shows one location's real-feel temperature, humidity, visibility, dew point, UV index and
 * pressure, each in the unit chosen in the settings record. setPlaceId registers this view as a
 * Realm change listener and binds once. Later changes rebind only when a last-update stamp has
 * grown, and detaching removes the listener. No conversion happens here: each value object
 * supplies every unit, and bindData picks one and either rounds it or prints it as stored.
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
import com.weather.radar.utils.DefaultConfig;

import io.realm.RealmChangeListener;

public class SectionDetailView extends LinearLayout implements RealmChangeListener {

    private Context mContext;

    private String mPageId;
    private DataManager mDataManager;
    @BindView(R.id.realfeel_title)
    TextView realfeelTitle;
    @BindView(R.id.real_value)
    TextView realValue;
    @BindView(R.id.unit_real)
    TextView unitReal;
    @BindView(R.id.layout_real_detail)
    LinearLayout layoutRealDetail;
    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;
    @BindView(R.id.layout_humidity_detail)
    LinearLayout layoutHumidityDetail;
    @BindView(R.id.visibility_title)
    TextView visibilityTitle;
    @BindView(R.id.visibility_value)
    TextView visibilityValue;
    @BindView(R.id.visibility_unit)
    TextView visibilityUnit;
    @BindView(R.id.layout_visibility_detail)
    LinearLayout layoutVisibilityDetail;
    @BindView(R.id.dewpoint_title)
    TextView dewpointTitle;
    @BindView(R.id.dewpoint_value)
    TextView dewpointValue;
    @BindView(R.id.unit_dewpoint)
    TextView unitDewpoint;
    @BindView(R.id.layout_real_dewpoint)
    LinearLayout layoutRealDewpoint;
    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    @BindView(R.id.pressure_value)
    TextView pressureValue;
    @BindView(R.id.pressure_unit)
    TextView pressureUnit;
    @BindView(R.id.layout_pressure_detail)
    LinearLayout layoutPressureDetail;
    @BindView(R.id.uv_title)
    TextView uvTitle;
    @BindView(R.id.uv_value)
    TextView uvValue;
    @BindView(R.id.layout_uv_detail)
    LinearLayout layoutUvDetail;
    @BindView(R.id.section_details)
    LinearLayout sectionDetails;

    /**
     * These are the stamps saved at the last bind; they stay zero until then.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    public SectionDetailView(Context context) {
        super(context);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Only inflates and binds; unlike the air section, no views are built in code.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_details, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * dataManager must be non-null because it is used at once. A missing location is only noticed
     * later, inside initView's catch.
     */
    public void setPlaceId(DataManager dataManager, String location_id) {
        this.mPageId = location_id;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Rebinds when either stamp has grown: a saved stamp of 500 against a location stamp of 800
     * rebinds even if the settings are unchanged. Any exception, such as one from a null location
     * record, is swallowed.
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
     * Binds with no stamp check, for the first display after setPlaceId.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * The stamps are saved before the checks below. A record missing current temperature, real
     * feel or dew point therefore draws nothing and is not retried until a stamp grows again. The
     * current temperature is checked even though it is not shown.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping == null || settingMapping == null) return;
        mLastSettingUpdate = settingMapping.getLastUpdate();
        mLastUpdate = locationWeatherMapping.getLastupdate();
        if (locationWeatherMapping.getCurrentTemp() == null
                || locationWeatherMapping.getRealFeelTemp() == null
                || locationWeatherMapping.getDewPoint() == null) return;
        // These are two independent switches: isC picks Celsius or Fahrenheit for both
        // temperatures, and isKm picks kilometres or miles for visibility.
        boolean isC = settingMapping.getUnitsSetting().isCDegreeUnit();
        boolean isKm = settingMapping.getUnitsSetting().isKmh();
        // Math.round gives a whole number, so a real feel of 21.6 C shows as 22. The empty-string
        // prefix turns the number into text.
        realValue.setText("" + (isC ? Math.round(locationWeatherMapping.getRealFeelTemp().getValueUnitC()) : Math.round(locationWeatherMapping.getRealFeelTemp().getValueUnitF())));
        unitReal.setText(isC ? "C" : "F");

        // Humidity, and the UV index further down, are printed as stored, with no unit choice or
        // rounding.
        humidityValue.setText("" + locationWeatherMapping.getHumidity());

        // A missing visibility leaves that field as it was and the fields after it are still drawn.
        if (locationWeatherMapping.getVisibility() != null) {
            visibilityValue.setText(isKm ? Math.round(locationWeatherMapping.getVisibility().getVisibilityUnit_KM()) + "" : Math.round(locationWeatherMapping.getVisibility().getVisibilityUnit_MI()) + "");
            visibilityUnit.setText(isKm ? "Km" : "Mi");
        }

        // No null check is needed here, because dew point was already required above.
        dewpointValue.setText(isC ? Math.round(locationWeatherMapping.getDewPoint().getValueUnitC()) + "" : Math.round(locationWeatherMapping.getDewPoint().getValueUnitF()) + "");
        unitDewpoint.setText(isC ? "C" : "F");

        uvValue.setText("" + locationWeatherMapping.getUvIndex());
        // A missing pressure leaves both pressure fields unchanged. Only millibars are rounded;
        // the other four units print as stored. The switch has no default, so a unit value outside
        // the five constants also leaves the fields as they were.
        if (locationWeatherMapping.getPreesure() != null) {
            switch (settingMapping.getUnitsSetting().getPressure()) {
                case DefaultConfig.PRESSURE_UNIT_MBAR:
                    pressureValue.setText("" + Math.round(locationWeatherMapping.getPreesure().getmBar()));
                    pressureUnit.setText("mBar");
                    break;
                case DefaultConfig.PRESSURE_UNIT_MMHG:
                    pressureValue.setText("" + locationWeatherMapping.getPreesure().getMmhg());
                    pressureUnit.setText("mmHg");
                    break;
                case DefaultConfig.PRESSURE_UNIT_INHG:
                    pressureValue.setText("" + locationWeatherMapping.getPreesure().getInHg());
                    pressureUnit.setText("inHg");
                    break;
                case DefaultConfig.PRESSURE_UNIT_BAR:
                    pressureValue.setText("" + locationWeatherMapping.getPreesure().getBar());
                    pressureUnit.setText("Bar");
                    break;
                case DefaultConfig.PRESSURE_UNIT_PSI:
                    pressureValue.setText("" + locationWeatherMapping.getPreesure().getPsi());
                    pressureUnit.setText("Psi");
                    break;
            }
        }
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

}
