/*
 * Turns a list of daily forecasts into RecyclerView rows, one item_daily layout per day.
 * onCreateViewHolder inflates a row and builds a VDailyHolder, which binds its views and reads the
 * temperature unit once. onBindViewHolder hands the day at that position to the holder, which
 * fills each view only when the matching data is present. The day list is kept by reference, not
 * copied, and no method here replaces the list or the settings.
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
import com.weather.radar.data.mapping.FullDayMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.data.mapping.TempMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.WeatherUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.VDailyHolder> {
    private Context mContext;
    private ArrayList<FullDayMapping> mDays;
    private SettingMapping mSettings;

    public DailyAdapter(Context context, ArrayList<FullDayMapping> days, SettingMapping settingMapping) {
        this.mContext = context;
        mDays = days;
        this.mSettings = settingMapping;
    }

    @Override
    public VDailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_daily, parent, false);
        return new VDailyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VDailyHolder holder, int position) {
        // position is always below getItemCount, so get stays inside the list.
        holder.bindData(mDays.get(position));

    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    class VDailyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.date_time)
        TextView dateTime;
        @BindView(R.id.max_temp_value)
        TextView maxTempValue;
        @BindView(R.id.min_temp_value)
        TextView minTempValue;
        @BindView(R.id.weather_day_pharse)
        TextView weatherDayPharse;
        @BindView(R.id.weather_night_pharse)
        TextView weatherNightPharse;
        @BindView(R.id.preciptation_pecent)
        TextView preciptation_pecent;

        /**
         * Captured when the holder is created, not on each bind.
         */
        private boolean isUnitC;

        private VDailyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is an inner class, so it reads the adapter's mSettings directly.
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
        }

        /**
         * Each view is set only when its source data is present; nothing is cleared here, so a
         * recycled row keeps old text for any missing part.
         */
        private void bindData(FullDayMapping dailyForecastsBean) {

            if (dailyForecastsBean != null) {
                TempMapping maxTempBean = dailyForecastsBean.getMaxTemp();

                // Icon numbers of zero or below count as absent and leave the previous image in
                // place.
                if (dailyForecastsBean.getDay() != null && dailyForecastsBean.getDay().getIcon() > 0)
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, dailyForecastsBean.getDay().getIcon(), true));
                // The weekday text is computed twice and recased: first letter upper, the rest
                // lower, so "MONDAY" becomes "Monday".
                if (!TextUtils.isEmpty(dailyForecastsBean.getEpochDate()))
                    dateTime.setText(DateTimeUtils.showDateTimeWeekday(mContext, dailyForecastsBean.getEpochDate()).substring(0, 1).toUpperCase()
                            + DateTimeUtils.showDateTimeWeekday(mContext, dailyForecastsBean.getEpochDate()).substring(1).toLowerCase());

                // Math.round rounds halves up, so 21.5 shows as "22" and -3.5 as "-3"; appending
                // "" turns the number into text.
                if (maxTempBean != null)
                    maxTempValue.setText(((isUnitC) ? Math.round(dailyForecastsBean.getMaxTemp().getValueUnitC()) : Math.round(dailyForecastsBean.getMaxTemp().getValueUnitF())) + "");
                if (dailyForecastsBean.getMinTemp() != null)
                    minTempValue.setText(((isUnitC) ? Math.round(dailyForecastsBean.getMinTemp().getValueUnitC()) : Math.round(dailyForecastsBean.getMinTemp().getValueUnitF())) + "");
                if (dailyForecastsBean.getDay() != null)
                    weatherDayPharse.setText(dailyForecastsBean.getDay().getLongPhrase());
                if (dailyForecastsBean.getNight() != null)
                    weatherNightPharse.setText(dailyForecastsBean.getNight().getLongPhrase());
                // Precipitation comes from the day part only; a value of 40 shows as "40%".
                if (dailyForecastsBean.getDay() != null)
                    preciptation_pecent.setText(dailyForecastsBean.getDay().getPrecipitationProbability() + "%");
            }
        }
    }
}
