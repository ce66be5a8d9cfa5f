/*
 * Shows hourly forecasts as RecyclerView rows built from item_home_hourly. The adapter copies the
 * given hours into its own list. updateData, updateSetting and updateAll replace the hours, the
 * settings or both, then redraw every row. On each bind the holder formats temperature, icon and
 * hour from whatever settings object is current.
 */
package com.weather.radar.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.radar.R;
import com.weather.radar.data.mapping.HourMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.WeatherUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HHourlyHolder> {
    /**
     * The adapter owns this list; the constructor and the update methods refill it with addAll
     * instead of keeping the caller's list.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    private Context mContext;
    private SettingMapping mSettings;

    public HourlyAdapter(Context context, ArrayList<HourMapping> hoursValue, SettingMapping settingMapping) {
        mContext = context;
        this.mSettings = settingMapping;
        // Because the hours are copied, the caller may reuse or clear its own list afterwards.
        mHoursValue.addAll(hoursValue);
    }

    @Override
    public HHourlyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_hourly, parent, false);
        return new HHourlyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HHourlyHolder holder, int position) {
        HourMapping hourlyForecastsBean = mHoursValue.get(position);
        // Null entries are skipped, so that row keeps what it showed before.
        if (hourlyForecastsBean != null) {
            holder.bindData(hourlyForecastsBean);
        }
    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    class HHourlyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.temp_value)
        TextView tempValue;
        @BindView(R.id.weather_icon)
        GifImageView weatherIcon;
        @BindView(R.id.hour_value)
        TextView hourValue;

        private boolean isUnitC;
        /**
         * Kept as fields, but overwritten at the start of every bindData.
         */
        private boolean is12HFormat;
        private HHourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void  bindData(HourMapping hourlyForecastsBean) {
            // Unit and clock format are read on each bind, so rows follow updateSetting.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();

            if (hourlyForecastsBean != null) {
                // Rounded to whole degrees in the chosen unit: 18.5 shows as "19".
                if (hourlyForecastsBean.getTemperature() != null)
                    tempValue.setText(((isUnitC) ?  Math.round(hourlyForecastsBean.getTemperature().getValueUnitC()) :  Math.round(hourlyForecastsBean.getTemperature().getValueUnitF())) + "");
                // Icon numbers of zero or below leave the previous image in place.
                if (hourlyForecastsBean.getWeatherIcon() > 0)
                    weatherIcon.setImageResource(WeatherUtils.getIconWeather(mContext, hourlyForecastsBean.getWeatherIcon(), true));
                if (!TextUtils.isEmpty(hourlyForecastsBean.getDateTime()))
                    hourValue.setText(DateTimeUtils.getTimeByZone(hourlyForecastsBean.getDateTime(), is12HFormat));
            }
        }
    }

    public void updateData(ArrayList<HourMapping> hoursValue) {
        mHoursValue.clear();
        mHoursValue.addAll(hoursValue);
        // notifyDataSetChanged rebinds every visible row; there is no per-item diff.
        notifyDataSetChanged();
    }
    public void updateSetting(SettingMapping settingMapping) {
        this.mSettings = settingMapping;
        // A redraw is all that is needed, since bindData reads mSettings again on each bind.
        notifyDataSetChanged();
    }
    /**
     * Sets the hours and the settings before a single notification, so rows redraw once instead of
     * twice.
     */
    public void  updateAll(ArrayList<HourMapping> hoursValue, SettingMapping settingMapping) {
        mHoursValue.clear();
        mHoursValue.addAll(hoursValue);
        this.mSettings = settingMapping;
        notifyDataSetChanged();
    }
}
