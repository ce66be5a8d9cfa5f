/*
 * Shows a titled section with today's long forecast phrase and a horizontal list of hourly entries
 * drawn by HourlyAdapter. Its lifecycle matches the forecast section. setPlaceId stores the
 * DataManager and page id, listens for Realm changes, and binds at once. onChange rebuilds the
 * list only when a timestamp advances. The detail control opens HourlyActivity for the same page
 * id, and the listener is removed on detach.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.ui.adapter.HourlyAdapter;
import com.weather.radar.ui.hourly.HourlyActivity;

import io.realm.RealmChangeListener;

public class SectionHourlyView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.current_status)
    TextView currentStatus;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.section_hourly)
    LinearLayout sectionHourly;

    private Context mContext;
    private String mPageId;
    private long mLastUpdate;
    private long mLastSettingUpdate;
    private DataManager mDataManager;
    /**
     * Replaced on every rebind rather than updated in place, so each adapter holds one snapshot of
     * hours and settings.
     */
    private HourlyAdapter mHourAdapter;

    public SectionHourlyView(Context context) {
        super(context);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind(this, view);
        // The title joins two string resources with " & " between them, and it is set once here.
        title.setText(getResources().getString(R.string.next_24_hours_label) + " & " + getResources().getString(R.string.daily_forecast_label));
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

    public void redirect_detail() {
        // The page id extra is null if setPlaceId has not run yet.
        Intent intent = new Intent(mContext, HourlyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startActivity(intent);
    }

    /**
     * dataManager must be non-null, because getRealm is called on it before anything else.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        this.mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Exceptions are caught, which leaves the list and status as they were.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                // Rebuild the hourly list only when the weather data or the settings changed
                if ((mLastUpdate < weatherMapping.getLastupdate()) ||
                        (mLastSettingUpdate < settingMapping.getLastUpdate())) {
                    // A new adapter is built with the current settings, so a settings change alone
                    // redraws every hour with the new values.
                    mHourAdapter = new HourlyAdapter(mContext, weatherMapping.getHours(), settingMapping);
                    recycleviewHourly.setAdapter(mHourAdapter);
                    bindData(weatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void initView() {
        try {

            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                // The horizontal layout manager is attached on the first call, even for a page
                // whose data is not stored yet; updateView fills the list once it is.
                if (recycleviewHourly.getLayoutManager() == null)
                    recycleviewHourly.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                mLastUpdate = weatherMapping.getLastupdate();

                // Each setPlaceId shows the hours of the page it was given.
                mHourAdapter = new HourlyAdapter(mContext, weatherMapping.getHours(), settingMapping);
                recycleviewHourly.setAdapter(mHourAdapter);

                bindData(weatherMapping, settingMapping);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Does nothing if either mapping is null. The timestamps are stored whether or not any day
     * data exists.
     */
    private void bindData(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping != null && settingMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = weatherMapping.getLastupdate();

            // Only the first day is read here, so one day is enough, unlike the four the forecast
            // section needs.
            if (weatherMapping.getDays() != null && weatherMapping.getDays().size() > 0) {
                // The text is the today label, a space, then the first day's long phrase.
                currentStatus.setText(mContext.getString(R.string.today_label) + " " + weatherMapping.getDays().get(0).getDay().getLongPhrase());
            }

        }

    }


    @Override
    public void onChange(Object o) {
        // Fires for every Realm change. updateView decides whether anything needs rebuilding.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The check covers a view detached before setPlaceId was called.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
