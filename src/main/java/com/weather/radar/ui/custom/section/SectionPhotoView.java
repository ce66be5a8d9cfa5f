/*
 * Shows one place's current weather: its name, the current temperature with its unit, today's high
 * and low, a status text, a background and an animated icon, next to a clock in that place's time
 * zone. Nothing is drawn until setPlaceId supplies a DataManager and a place id. That call draws
 * once and registers the view on the whole Realm, so every later Realm change runs onChange.
 * onChange redraws only when the place's or the settings' lastUpdate has moved past the values
 * recorded at the last draw. Each draw replaces a minute timer that refreshes the time and date
 * labels, and detaching removes the listener and stops the timer.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.LogUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import org.joda.time.DateTimeZone;

import pl.droidsonroids.gif.GifImageView;

public class SectionPhotoView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.icon_Weather)
    GifImageView icon_Weather;
    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.today_current_time)
    TextView todayCurrentTime;
    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;
    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;
    @BindView(R.id.max_value)
    TextView maxValue;
    @BindView(R.id.source_crack)
    TextView sourceCrack;
    @BindView(R.id.min_value)
    TextView minValue;
    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;
    @BindView(R.id.place_label)
    TextView placeLabel;
    @BindView(R.id.unit_real)
    TextView unitReal;
    /**
     * Place lastupdate recorded at the last draw; updateView compares against it to skip redraws
     * of unchanged data.
     */
    private long mLastUpdate;
    private Context mContext;
    private DataManager mDataManager;
    private String mPlaceId;
    @BindView(R.id.weather_status)
    TextView weatherStatus;
    @BindView(R.id.date_time_label)
    TextView dateTimeLabel;
    /**
     * Receives reload requests; while it is null, reload taps are ignored.
     */
    private ISectionCallBack mSectionCallBack;
    /**
     * Place name read in setPlaceId and used only in the detach log message.
     */
    private String placeName;
    /**
     * The timer now refreshing the clock labels; it is replaced on every draw and cancelled on
     * detach.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Settings lastUpdate recorded at the last draw, the second half of the redraw check.
     */
    private long mLastSettingUpdate;

    public SectionPhotoView(Context context) {
        super(context);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates section_photo into this layout and binds the annotated fields before anything
     * touches them. The forceUpdateView call here draws nothing, because mDataManager is still
     * null during construction.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, rootView);

        forceUpdateView();
    }

    public void setSectionCallBack(ISectionCallBack sectionCallBack) {
        mSectionCallBack = sectionCallBack;
    }

    /**
     * Reload taps are forwarded to the callback when one is set, and alert taps do nothing.
     */
    @OnClick({R.id.cmd_reload, R.id.cmd_alert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_reload:
                if (mSectionCallBack != null) {
                    mSectionCallBack.reloadData();
                }
                break;
            case R.id.cmd_alert:
                break;
        }
    }

    /**
     * Stores the source and id and caches the place name, then subscribes to the Realm and draws
     * at once, so the view is filled without waiting for a change.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mDataManager = dataManager;
        mPlaceId = placeId;
        if (mDataManager.getLocationDataById(placeId) != null) {
            placeName = mDataManager.getLocationDataById(placeId).getPlaceName();
        }
        if (mDataManager != null) {
            mDataManager.getRealm().addChangeListener(this);
            forceUpdateView();

        }
    }


    /**
     * Realm calls this for any change in that Realm, not only for this place, so updateView has to
     * filter by timestamp.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Redraws if either timestamp advanced. For example, with mLastUpdate 100 and
     * mLastSettingUpdate 5, a settings change to 6 redraws even though the place is still at 100,
     * and bindData then records 100 and 6. A missing place or missing settings skips the draw, and
     * any exception is swallowed, which leaves the views as they were.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (locationWeatherMapping != null && settingMapping != null) {
                    if (mLastUpdate < locationWeatherMapping.getLastupdate() ||
                            mLastSettingUpdate < settingMapping.getLastUpdate()) {
                        bindData(locationWeatherMapping, settingMapping);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Draws without comparing timestamps, so a place whose lastupdate equals the stored value is
     * still shown when the id is first set.
     */
    private void forceUpdateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (locationWeatherMapping != null && settingMapping != null) {
                    mLastUpdate = locationWeatherMapping.getLastupdate();
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records both timestamps first, so the next updateView compares against this draw.
     * Temperatures follow the Celsius or Fahrenheit setting and are rounded to whole numbers, so
     * 21.5 shows as 22. Each part is set only when its data is present, and absent data leaves the
     * earlier text in place.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {

        if (settingMapping != null && locationWeatherMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            boolean is12H = settingMapping.getUnitsSetting().is12HFormat();
            boolean isCUnit = settingMapping.getUnitsSetting().isCDegreeUnit();
            showCurrentDateTime(is12H, locationWeatherMapping);

            if (locationWeatherMapping.getPlace() != null) {
                placeLabel.setText(locationWeatherMapping.getPlace());
            }
            if (locationWeatherMapping.getCurrentTemp() != null) {
                todayDegreeValue.setText("" + Math.round(isCUnit ? locationWeatherMapping.getCurrentTemp().getValueUnitC() : locationWeatherMapping.getCurrentTemp().getValueUnitF()));
                unitReal.setText(isCUnit ? "C" : "F");
            }
            // The first entry of days serves as today for the high and low.
            if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0) {
                if (locationWeatherMapping.getDays().get(0).getMaxTemp() != null) {
                    maxValue.setText("" + Math.round(isCUnit ? locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitC() : locationWeatherMapping.getDays().get(0).getMaxTemp().getValueUnitF()));
                }
                if (locationWeatherMapping.getDays().get(0).getMinTemp() != null) {
                    minValue.setText("" + Math.round(isCUnit ? locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitC() : locationWeatherMapping.getDays().get(0).getMinTemp().getValueUnitF()));
                }
            }
            // An icon code of 0 or less keeps the current background and icon.
            if (locationWeatherMapping.getCurrentWeatherIcon() > 0) {
                bgImage.setImageResource(WeatherUtils.getBgWeather(mContext, locationWeatherMapping.getCurrentWeatherIcon()));
            }
            if (locationWeatherMapping.getCurrentWeatherIcon() > 0) {
                icon_Weather.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getCurrentWeatherIcon(), true));
            }

            weatherStatus.setText(locationWeatherMapping.getWeatherCurrentText());

        }
    }

    private void initView() {


    }

    /**
     * The zone comes from the offset that DateTimeUtils derives from the first day's epoch date.
     * With no days or no epoch date, the zone is null and the offset is 0.
     */
    private void showCurrentDateTime(boolean is12H, LocationWeatherMapping locationWeatherMapping) {
        int timeZoneOffset = 0;
        DateTimeZone finalZone;
        if (locationWeatherMapping != null && locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getEpochDate() != null) {
            timeZoneOffset = DateTimeUtils.getTimeZoneOffset(locationWeatherMapping.getDays().get(0).getEpochDate());
            finalZone = DateTimeZone.forOffsetMillis(timeZoneOffset);
        } else {
            finalZone = null;
        }
        final int finalZoneOff = timeZoneOffset;
        String time = DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
        todayCurrentTime.setText(time);
        String date_time = DateTimeUtils.getDateTime(mContext, finalZoneOff);

        dateTimeLabel.setText(date_time);

        // Refresh the shown time every minute
        if (mCountDownTimer == null) {
            // Runs for 999,999,999 ms (about 11.6 days) and ticks every 60,000 ms; onFinish is
            // empty, so the refresh ends after that span. Ticks use the format and zone captured
            // in this call.
            mCountDownTimer = new CountDownTimer(999999999, 60 * 1000) {

                public void onTick(long millisUntilFinished) {
                    String time = DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
                    todayCurrentTime.setText(time);
                    String date_time = DateTimeUtils.getDateTime(mContext, finalZoneOff);
                    dateTimeLabel.setText(date_time);
                }

                public void onFinish() {
                }
            }.start();
        } else {
            // Cancelling the old timer first keeps a single timer writing the labels, now with the
            // latest 12/24-hour choice and zone.
            mCountDownTimer.cancel();
            mCountDownTimer = new CountDownTimer(999999999, 60 * 1000) {
                public void onTick(long millisUntilFinished) {
                    String time = DateTimeUtils.getCurrentTime(mContext, is12H, finalZone);
                    todayCurrentTime.setText(time);
                    String date_time = DateTimeUtils.getDateTime(mContext, finalZoneOff);
                    dateTimeLabel.setText(date_time);
                }

                public void onFinish() {
                }
            }.start();
        }


    }

    /**
     * Stops both sources of updates so nothing writes to the views after they leave the window. A
     * later setPlaceId registers the listener again, and its draw starts a new timer.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogUtils.LOG_VIEW("onDetachedFromWindow " + placeName);
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
