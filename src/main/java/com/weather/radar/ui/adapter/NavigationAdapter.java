/*
 * Lists saved locations in a navigation list, one row per location, showing its place name,
 * current temperature in the chosen unit, weather icon and background. The adapter keeps its own
 * copy of the locations along with the settings, and update() swaps both and redraws. Each holder
 * formats its row in bindData(). A tap on a row's delete area is passed, with the row's location
 * and position, to the INavigationListener given at construction, and the first row never shows a
 * delete area.
 */
package com.weather.radar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weather.radar.R;
import com.weather.radar.data.mapping.LocationWeatherMapping;
import com.weather.radar.data.mapping.SettingMapping;
import com.weather.radar.utils.LogUtils;
import com.weather.radar.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.VHLocationView> {
    public interface INavigationListener {
        /**
         * Receives the location from this adapter's copy and its current position. The adapter
         * removes nothing itself, so the row stays until update() supplies a new list.
         */
        void onDeleteLoc(LocationWeatherMapping location, int position);
    }


    private INavigationListener mCallBack;
    private Context mContext;
    /**
     * Filled by copying, so changes to the caller's list show only after update().
     */
    private List<LocationWeatherMapping> mLocations = new ArrayList<>();
    private SettingMapping mSettings;

    public NavigationAdapter(Context c, List<LocationWeatherMapping> locations, INavigationListener listener,
                             SettingMapping settings) {
        this.mContext = c;
        mLocations.addAll(locations);
        this.mCallBack = listener;
        this.mSettings = settings;
    }

    @NonNull
    @Override
    public VHLocationView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_nav_header, viewGroup, false);
        return new VHLocationView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHLocationView vhLocationView, int i) {
        vhLocationView.bindData(mLocations.get(i));
        // Set on every bind because holders are recycled; row 0 hides its delete area, so it
        // cannot be deleted from here.
        vhLocationView.layout_delete.setVisibility((i == 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    /**
     * Replaces the data and settings.
     */
    public void update(List<LocationWeatherMapping> locations, SettingMapping setting) {
        mLocations.clear();
        mLocations.addAll(locations);
        this.mSettings = setting;
        notifyDataSetChanged();

    }

    class VHLocationView extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_image)
        ImageView bgImage;
        @BindView(R.id.today_degree_value)
        TextView todayDegreeValue;
        @BindView(R.id.unit_real)
        TextView unitReal;
        @BindView(R.id.icon_weather)
        GifImageView iconWeather;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.layout_delete)
        FrameLayout layout_delete;

        /**
         * Celsius flag, read from the settings each time the row is bound.
         */
        boolean isCDegree;

        private VHLocationView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindData(LocationWeatherMapping mapping) {
            // Read here rather than in the constructor because update() can replace mSettings, and
            // the next bind then picks up the new unit.
            isCDegree = mSettings.getUnitsSetting().isCDegreeUnit();
            if (mapping != null) {
                // Without a current temperature the row shows the name alone, so a recycled row
                // keeps nothing of the place it showed before.
                location.setText(mapping.getPlace());
                if (mapping.getCurrentTemp() != null) {
                    // Glide loads the background resource chosen from the current icon code into
                    // bgImage.
                    Glide.with(mContext).load(WeatherUtils.getBgWeather(mContext, mapping.getCurrentWeatherIcon())).into(bgImage);
                    unitReal.setText((isCDegree) ? "C" : "F");
                    todayDegreeValue.setText(String.format("%s", (isCDegree) ? Math.round(mapping.getCurrentTemp().getValueUnitC()) : Math.round(mapping.getCurrentTemp().getValueUnitF())));
                    // Icon codes of 0 or below leave the icon as it was.
                    if (mapping.getCurrentWeatherIcon() > 0)
                        iconWeather.setImageResource(WeatherUtils.getIconWeather(mContext, mapping.getCurrentWeatherIcon(), true));

                    LogUtils.LOG_VIEW("Bind Data = " + mapping.getPlace());
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so an
                    // earlier row's background cannot appear here.
                    Glide.with(mContext).clear(bgImage);
                    unitReal.setText("");
                    todayDegreeValue.setText("");
                    iconWeather.setImageDrawable(null);
                }
            }

        }

        /**
         * getAdapterPosition can be NO_POSITION (-1) during layout changes; such a tap is ignored.
         */
        @OnClick(R.id.layout_delete)
        public void onViewClicked() {
            if (mCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mCallBack.onDeleteLoc(mLocations.get(getAdapterPosition()), getAdapterPosition());
        }
    }
}
