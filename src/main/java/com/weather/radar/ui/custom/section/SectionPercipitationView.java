/*
 * Draws a precipitation-probability section: a line chart of the first 20 hourly probabilities for
 * one location, plus six time labels taken every fourth hour. Construction inflates the layout,
 * binds the fields and configures the chart once. setPlaceId then supplies the data source and
 * page id, registers the view as a Realm change listener and forces a first bind. Each Realm
 * change calls updateView, which rebinds only when the location or settings stamp has moved past
 * the values stored by the last bind; detaching removes the listener.
 */
package com.weather.radar.ui.custom.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.weather.radar.R;
import com.weather.radar.data.DataManager;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.LogUtils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {

    /**
     * ButterKnife assigns mChart and the time labels during init, and initView() dereferences
     * mChart, so the bind must come first.
     */
    @BindView(R.id.preciptation_chart_view)
    LineChart mChart;
    @BindView(R.id.time_1)
    TextView time1;
    @BindView(R.id.time_2)
    TextView time2;
    @BindView(R.id.time_3)
    TextView time3;
    @BindView(R.id.time_4)
    TextView time4;
    @BindView(R.id.time_5)
    TextView time5;
    @BindView(R.id.time_6)
    TextView time6;
    @BindView(R.id.section_pre)
    LinearLayout sectionPre;

    private Context mContext;
    private String mPageId;
    /**
     * These are the location and settings stamps seen at the last bind. updateView checks both, so
     * a change in either one, such as a units setting, redraws the section.
     */
    private long mLastUpdate, mLastSettingUpdate;
    private DataManager mDataManager;

    public SectionPercipitationView(Context context) {
        super(context);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Order matters here: initView touches mChart, which stays null until ButterKnife.bind fills
     * it from the inflated section_precipitation layout.
     */
    private void init(Context context) {
        mContext = context;
        final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ButterKnife.bind(this, layoutInflater.inflate(R.layout.section_precipitation, this, true));
        initView();
    }

    /**
     * Sets up a static chart: touch, drag and zoom are off, and grid, description, legend and
     * right axis are hidden. The x-axis label text is transparent because the separate time
     * TextViews act as labels.
     */
    private void initView() {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getXAxis().setDrawGridLines(false);
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.setTextSize(10f);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(0.5f);
        xAxis.setTextColor(Color.TRANSPARENT);
        xAxis.setXOffset(0);
        // The left axis is hidden but fixed to 0..100, so a probability of 50 always sits at
        // mid-height instead of the chart rescaling to the data.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setYOffset(0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setTextColor(Color.TRANSPARENT);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Starts a 2500 ms left-to-right draw animation; it runs at construction, before any data
        // has been set.
        mChart.animateX(2500);
        mChart.getLegend().setTextColor(Color.WHITE);
        mChart.getLegend().setEnabled(false);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * Reads values[0] for the log line, so the array must not be empty; bindData always passes 20
     * values.
     */
    private void initView(int[] values) {
        LogUtils.LOG_E("Set Data = " + values[0]);
        setData(values);
    }

    /**
     * Each value becomes an Entry with its index as x, e.g. {30, 45} gives points (0,30) and
     * (1,45). If the chart already holds a dataset, its values are replaced in place and the chart
     * is notified, which keeps the styling set when the dataset was first created. Otherwise a new
     * styled dataset is built.
     */
    private void setData(int[] values) {

        final ArrayList<Entry> yVals = new ArrayList<>();

        for (int i = 0; i < values.length; i++) {
            yVals.add(new Entry(i, values[i]));
        }

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals, "Unit: %");

            set1.setColor(Color.WHITE);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setDrawIcons(false);

            set1.setColor(Color.WHITE);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(1f);
            set1.setCircleRadius(2f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setValueTextColor(Color.WHITE);
            set1.disableDashedLine();
            set1.setFormSize(15.f);
            set1.setDrawValues(false);
            set1.setDrawCircles(false);

            // On API 18 and above, the fade_red drawable fills the area under the line; older
            // versions get a plain white fill.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.WHITE);
            }


            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets
            // create a data object with the datasets
            LineData data = new LineData(dataSets);

            // set data
            mChart.setData(data);
        }

        // Triggers a redraw in both branches.
        mChart.invalidate();
    }

    /**
     * Registers the Realm listener, then forces a bind regardless of stamps; the listener stays
     * registered until onDetachedFromWindow.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        this.mPageId = pageId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        forceUpdateView();
    }

    /**
     * Binds unconditionally. An exception, for example from a null location returned by
     * getLocationDataById, is caught and leaves the chart and labels as they were.
     */
    private void forceUpdateView() {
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
     * Rebinds when either stamp is newer than at the last bind. For example, a location stamp of
     * 1000 against a stored 1000 with a settings stamp of 50 against a stored 40 still rebinds.
     * Because bindData updates both stamps, a repeated change with no new data is skipped.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationData = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingData = mDataManager.getSetting();
                if (mLastUpdate < locationData.getLastupdate() || mLastSettingUpdate < settingData.getLastUpdate()) {
                    bindData(locationData, settingData);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records both stamps before checking the hours, so they advance even when there are too few
     * hours to draw. At least 21 hourly entries are needed: indices 0..19 feed the chart, and 0,
     * 4, 8, 12, 16 and 20 feed the six time labels. The last label therefore lies one step past
     * the final plotted point.
     */
    private void bindData(LocationWeatherMapping locationData, SettingMapping settingData) {
        if (locationData != null && settingData != null) {
            mLastSettingUpdate = settingData.getLastUpdate();
            mLastUpdate = locationData.getLastupdate();
            if (locationData.getHours() != null && locationData.getHours().size() > 20) {
                int[] values = new int[20];
                for (int i = 0; i < 20; i++) {
                    values[i] = locationData.getHours().get(i).getPrecipitationProbability();
                }
                initView(values);
                // This read happens after the chart is already updated, so an exception here
                // reaches the caller's catch with the chart showing new data and the labels
                // unchanged.
                boolean is12HFormat = settingData.getUnitsSetting().is12HFormat();
                if (locationData.getHours().get(0) != null) {
                    String dateTime1 = locationData.getHours().get(0).getDateTime();
                    String dateTime2 = locationData.getHours().get(4).getDateTime();
                    String dateTime3 = locationData.getHours().get(8).getDateTime();
                    String dateTime4 = locationData.getHours().get(12).getDateTime();
                    String dateTime5 = locationData.getHours().get(16).getDateTime();
                    String dateTime6 = locationData.getHours().get(20).getDateTime();

                    // DateTimeUtils.getTimeByZone formats each label, using the 12-hour flag from
                    // settings.
                    time1.setText(DateTimeUtils.getTimeByZone(dateTime1, is12HFormat));
                    time2.setText(DateTimeUtils.getTimeByZone(dateTime2, is12HFormat));
                    time3.setText(DateTimeUtils.getTimeByZone(dateTime3, is12HFormat));
                    time4.setText(DateTimeUtils.getTimeByZone(dateTime4, is12HFormat));
                    time5.setText(DateTimeUtils.getTimeByZone(dateTime5, is12HFormat));
                    time6.setText(DateTimeUtils.getTimeByZone(dateTime6, is12HFormat));
                }
            }
        }
    }


    /**
     * Realm reports changes to any object in the realm, so updateView's stamp check decides
     * whether this section redraws.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    /**
     * Removes the listener before the superclass detach; reattaching does not re-register it, only
     * another setPlaceId call does.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
