/*
 * Shows a four-day forecast for one stored location: weekday names, numeric dates, day and night
 * weather icons, and a two-line chart of daily highs and lows. Nothing is filled until setPlaceId
 * supplies the DataManager and page id. That call registers this view as a Realm change listener
 * and binds at once. Each later Realm change reaches updateView through onChange, which rebinds
 * only if the location's or the settings' timestamp has moved past the values bindData last
 * recorded. The detail control opens DailyActivity for the same page id, and the listener is
 * removed when the view is detached.
 */
package com.weather.radar.ui.custom.section;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.custom.LineChartViewDouble;
import com.weather.radar.ui.daily.DailyActivity;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import pl.droidsonroids.gif.GifImageView;

public class SectionForeCastView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.day_1_name)
    TextView day1Name;
    @BindView(R.id.day_2_name)
    TextView day2Name;
    @BindView(R.id.day_3_name)
    TextView day3Name;
    @BindView(R.id.day_4_name)
    TextView day4Name;
    @BindView(R.id.date_1_name)
    TextView date1Name;
    @BindView(R.id.date_2_name)
    TextView date2Name;
    @BindView(R.id.date_3_name)
    TextView date3Name;
    @BindView(R.id.date_4_name)
    TextView date4Name;
    @BindView(R.id.day_1_max_ic_wea)
    GifImageView day1MaxIcWea;
    @BindView(R.id.day_2_max_ic_wea)
    GifImageView day2MaxIcWea;
    @BindView(R.id.day_3_max_ic_wea)
    GifImageView day3MaxIcWea;
    @BindView(R.id.day_4_max_ic_wea)
    GifImageView day4MaxIcWea;
    @BindView(R.id.doubline_char)
    LineChartViewDouble doublineChar;
    @BindView(R.id.night_1_max_ic_wea)
    GifImageView night1MaxIcWea;
    @BindView(R.id.night_2_max_ic_wea)
    GifImageView night2MaxIcWea;
    @BindView(R.id.night_3_max_ic_wea)
    GifImageView night3MaxIcWea;
    @BindView(R.id.night_4_max_ic_wea)
    GifImageView night4MaxIcWea;
    @BindView(R.id.section_7_days)
    LinearLayout section7Days;

    private Context mContext;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Timestamps of the weather record and the settings as of the last bind. Both start at 0 and
     * are written only by bindData, so updateView compares against them to skip redundant rebinds.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;

    public SectionForeCastView(Context context) {
        super(context);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor runs this. The bound fields stay null until ButterKnife.bind returns, so
     * nothing may touch them before then.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true makes the layout's views children of this
        // LinearLayout, which is the root ButterKnife then searches.
        View view = inflater.inflate(R.layout.section_7days, this, true);

        ButterKnife.bind(this, view);

    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        redirect_detail();
    }

    /**
     * The extra carries whatever setPlaceId stored, so it is null if the control is tapped before
     * that call.
     */
    public void redirect_detail() {
        Intent intent = new Intent(mContext, DailyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startActivity(intent);
    }

    private void debugView() {
        doublineChar.setTempDay(new int[]{34, 35, 36, 40});
        doublineChar.setTempNight(new int[]{18, 23, 27, 30});
        doublineChar.invalidate();
    }

    /**
     * dataManager must be non-null, because getRealm is called on it directly. The listener is
     * registered before the first bind, so any Realm change after this point triggers updateView.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView() {
        // Any exception thrown here is caught, and the view keeps what it last showed. That
        // includes a null record for an unknown page id failing on getLastupdate.
        try {
            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                // Rebind only when the weather data or the settings changed since the last bind
                if ((mLastUpdate < weatherMapping.getLastupdate()) ||
                        (mLastSettingUpdate < settingMapping.getLastUpdate())) {
                    bindData(weatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds without the timestamp check, so the first display never depends on what the fields
     * held before.
     */
    private void initView() {
        try {

            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                bindData(weatherMapping, settingMapping);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Does nothing if either mapping is null. The timestamps are recorded before the day count is
     * checked.
     */
    private void bindData(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping != null && settingMapping != null) {
            // Example: a record with only three days still has its timestamps stored here, so
            // updateView will not try it again until one of them increases.
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = weatherMapping.getLastupdate();

            // Indices 0 to 3 are read below, so fewer than four days leaves every label, icon and
            // the chart showing their previous values.
            if (weatherMapping.getDays() != null && weatherMapping.getDays().size() > 3) {
                day1Name.setText(DateTimeUtils.getDayOfWeek(weatherMapping.getDays().get(0).getEpochDate()));
                day2Name.setText(DateTimeUtils.getDayOfWeek(weatherMapping.getDays().get(1).getEpochDate()));
                day3Name.setText(DateTimeUtils.getDayOfWeek(weatherMapping.getDays().get(2).getEpochDate()));
                day4Name.setText(DateTimeUtils.getDayOfWeek(weatherMapping.getDays().get(3).getEpochDate()));

                date1Name.setText(DateTimeUtils.getNumbericDate(mContext, weatherMapping.getDays().get(0).getEpochDate()));
                date2Name.setText(DateTimeUtils.getNumbericDate(mContext, weatherMapping.getDays().get(1).getEpochDate()));
                date3Name.setText(DateTimeUtils.getNumbericDate(mContext, weatherMapping.getDays().get(2).getEpochDate()));
                date4Name.setText(DateTimeUtils.getNumbericDate(mContext, weatherMapping.getDays().get(3).getEpochDate()));


                // The unit setting picks the Celsius or Fahrenheit value for every day. Math.round
                // rounds half up, so 21.5 becomes 22 and -2.5 becomes -2.
                if (settingMapping.getUnitsSetting().isCDegreeUnit()) {
                    int[] maxTemp = new int[4];
                    int[] minTemp = new int[4];

                    for (int i = 0; i < 4; i++) {
                        maxTemp[i] = Math.round(weatherMapping.getDays().get(i).getMaxTemp().getValueUnitC());
                    }
                    for (int i = 0; i < 4; i++) {
                        minTemp[i] = Math.round(weatherMapping.getDays().get(i).getMinTemp().getValueUnitC());
                    }
                    // Highs go to the day line and lows to the night line, in the same day order
                    // as the labels.
                    doublineChar.setTempDay(maxTemp);
                    doublineChar.setTempNight(minTemp);
                    // Invalidating makes the chart redraw with the new arrays. Without this call
                    // it would keep showing its last drawing.
                    doublineChar.invalidate();
                } else {
                    int[] maxTemp = new int[4];
                    int[] minTemp = new int[4];

                    for (int i = 0; i < 4; i++) {
                        maxTemp[i] = Math.round(weatherMapping.getDays().get(i).getMaxTemp().getValueUnitF());
                    }
                    for (int i = 0; i < 4; i++) {
                        minTemp[i] = Math.round(weatherMapping.getDays().get(i).getMinTemp().getValueUnitF());
                    }
                    doublineChar.setTempDay(maxTemp);
                    doublineChar.setTempNight(minTemp);
                    doublineChar.invalidate();
                }

                // The day and night icons for each day are looked up from that day's half-day icon
                // value.
                day1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(0).getDay().getIcon(), true));
                day2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(1).getDay().getIcon(), true));
                day3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(2).getDay().getIcon(), true));
                day4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(3).getDay().getIcon(), true));

                night1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(0).getNight().getIcon(), true));
                night2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(1).getNight().getIcon(), true));
                night3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(2).getNight().getIcon(), true));
                night4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, weatherMapping.getDays().get(3).getNight().getIcon(), true));
            }
        }

    }

    @Override
    public void onChange(Object o) {
        // Realm calls this for any change in its data, not only this location. That is why
        // updateView filters by timestamp.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The check covers a view that is detached without setPlaceId ever having been called.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
