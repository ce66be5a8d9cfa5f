/*
 * Shows a list of hourly forecasts, one row per hour, with a date header on the first row of each
 * run of hours that share a date label. The constructor copies the hours and computes sectionPos
 * once through analyzeData(). onBindViewHolder then reads that array to tell each holder whether
 * to show its header. Holders read the temperature, clock and wind-speed units from the settings
 * when they are created, and bindData() formats every value of the row.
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
import com.weather.radar.data.mapping.WindMapping;
import com.weather.radar.utils.DateTimeUtils;
import com.weather.radar.utils.DefaultConfig;
import com.weather.radar.utils.WeatherUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HourlyDetailAdapter extends RecyclerView.Adapter<HourlyDetailAdapter.VHourlyHorder> {
    private Context mContext;
    /**
     * Own copy of the hours, so later changes to the caller's list are not seen, and no method
     * here replaces it.
     */
    private ArrayList<HourMapping> mHoursValue = new ArrayList<>();
    /**
     * One slot per hour: non-zero where a new date label starts, 0 elsewhere.
     */
    private int[] sectionPos;
    private SettingMapping mSettings;


    public HourlyDetailAdapter(Context c, ArrayList<HourMapping> data, SettingMapping setting) {
        this.mContext = c;
        mHoursValue.addAll(data);
        this.mSettings = setting;
        // Sized from the same list that was copied, so sectionPos and mHoursValue have equal
        // length and index i is valid for both.
        sectionPos = new int[data.size()];
        analyzeData();
    }

    /**
     * Compares each formatted label with the label that started the current section. Example:
     * labels [A, A, B, B, C] give sectionPos [1, 0, 3, 0, 5], so rows 0, 2 and 4 show headers.
     */
    private void analyzeData() {
        ArrayList<String> dateLabels = new ArrayList<>();
        for (HourMapping hour : mHoursValue)
            dateLabels.add(DateTimeUtils.formatDateHour(mContext, hour.getDateTime()));
        for (int i = 0; i < sectionPos.length; i++)
            sectionPos[i] = 0;
        // Guards the get(0) below; with no hours every slot stays 0 and nothing more runs.
        if (dateLabels.size() > 0 && sectionPos.length > 0) {
            String prev = dateLabels.get(0);
            sectionPos[0] = 1;
            for (int i = 1; i < dateLabels.size(); i++) {
                if (!prev.equals(dateLabels.get(i))) {
                    // Storing i + 1 rather than i keeps a section start, even one at index 0,
                    // distinct from the 0 that means no header.
                    sectionPos[i] = i + 1;
                    prev = dateLabels.get(i);
                }
            }
        }

    }


    @NonNull
    @Override
    public VHourlyHorder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_hourly, viewGroup, false);
        return new VHourlyHorder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHourlyHorder vHourlyHorder, int i) {
        HourMapping hourMapping = mHoursValue.get(i);
        // Any positive slot marks the first row of a date section.
        if (sectionPos[i] > 0)
            vHourlyHorder.bindData(hourMapping, true);
        else
            vHourlyHorder.bindData(hourMapping, false);

    }

    @Override
    public int getItemCount() {
        return mHoursValue.size();
    }

    class VHourlyHorder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_title)
        TextView sectionTitle;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.hour_value)
        TextView hourValue;
        @BindView(R.id.preciptation_pecent)
        TextView preciptationPecent;
        @BindView(R.id.current_value)
        TextView currentValue;
        @BindView(R.id.real_value)
        TextView realValue;
        @BindView(R.id.weather_summary)
        TextView weatherSummary;

        @BindView(R.id.wind_value)
        TextView windValue;
        @BindView(R.id.wind_unit)
        TextView windUnit;
        @BindView(R.id.wind_direction)
        TextView windDirection;

        /**
         * Unit choices are fixed when the holder is built; this adapter never replaces mSettings,
         * so they hold for every row.
         */
        private boolean isUnitC;
        private int unitWind;
        private boolean is12HFormat;

        private VHourlyHorder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            isUnitC = mSettings.getUnitsSetting().isCDegreeUnit();
            is12HFormat = mSettings.getUnitsSetting().is12HFormat();
            unitWind = mSettings.getUnitsSetting().getSpeed();
        }

        private void bindData(HourMapping data, boolean isShowSection) {
            if (data != null) {
                // Visibility is set on every bind because holders are recycled between header rows
                // and plain rows.
                sectionTitle.setVisibility(isShowSection ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(data.getDateTime())) {
                    // Today's rows get a fixed label; other dates use the same formatted label
                    // that analyzeData() compared.
                    if (DateTimeUtils.isToday(data.getDateTime())) {
                        sectionTitle.setText(R.string.today_label);
                    } else
                        sectionTitle.setText(DateTimeUtils.formatDateHour(mContext, data.getDateTime()));
                }


                // Math.round gives a whole number, e.g. 21.5 becomes 22, and %s prints it without
                // a decimal part. With no temperature the text is left as it was.
                if (data.getTemperature() != null) {
                    currentValue.setText(String.format("%s", (isUnitC) ? Math.round(data.getTemperature().
                            getValueUnitC()) : Math.round(data.getTemperature().getValueUnitF())));
                }


                if (data.getRealFeelTemperature() != null) {
                    realValue.setText(String.format("%s", (isUnitC) ? Math.round(data.getRealFeelTemperature().
                            getValueUnitC()) : Math.round(data.getRealFeelTemperature().getValueUnitF())));
                }
                // Icon codes of 0 or below leave the image untouched.
                if (data.getWeatherIcon() > 0)
                    iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, data.getWeatherIcon(), true));


                if (!TextUtils.isEmpty(data.getDateTime()))
                    hourValue.setText(DateTimeUtils.getTimeByZone(data.getDateTime(), is12HFormat));
                weatherSummary.setText(data.getIconPhrase());

                if(data.getWindRealm() != null) {
                    windDirection.setText(data.getWindRealm().getDirection());
                }

                // A probability of 40 is shown as "40 %"; %% writes the literal percent sign.
                preciptationPecent.setText(String.format("%s %%", String.valueOf(
                        data.getPrecipitationProbability())));

                //Wind
                WindMapping wind = data.getWindRealm();
                if (wind != null) {
                    // Speed unit codes from the settings
                    switch (unitWind) {
                        case DefaultConfig.SPEED_UNIT_KPH:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_KPH())));
                            windUnit.setText(R.string.kph_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_KMH:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_KMH())));
                            windUnit.setText(R.string.kmh_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_MPH:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_MPH())));
                            windUnit.setText(R.string.mph_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_MS:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_MS())));
                            windUnit.setText(R.string.ms_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_BEAU:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_BEA())));
                            windUnit.setText(R.string.beaufort_unit);
                            break;
                        case DefaultConfig.SPEED_UNIT_FTS:
                            windValue.setText(String.format(" %d", Math.round(wind.getSpeedUnit_FTS())));
                            windUnit.setText("Ft/s");
                            break;
                    }
                }

            }
        }

    }
}
