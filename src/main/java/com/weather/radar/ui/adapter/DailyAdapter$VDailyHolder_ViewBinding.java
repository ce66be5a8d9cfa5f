/*
 * Fills the seven view fields of a daily forecast row holder from the row's view tree and clears
 * them again on unbind. Each lookup is required, so a layout missing one of these ids, or holding
 * a view of another type under it, fails at construction, and the description string names the
 * field in that error. unbind nulls its own target first, so a repeated call throws instead of
 * clearing twice.
 */
package com.weather.radar.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

import pl.droidsonroids.gif.GifImageView;

public class DailyAdapter$VDailyHolder_ViewBinding implements Unbinder {
  private DailyAdapter.VDailyHolder target;

  @UiThread
  public DailyAdapter$VDailyHolder_ViewBinding(DailyAdapter.VDailyHolder target, View source) {
    this.target = target;

    // The icon field is a GifImageView, so the row can show animated weather images as well as
    // still ones.
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.maxTempValue = Utils.findRequiredViewAsType(source, R.id.max_temp_value, "field 'maxTempValue'", TextView.class);
    target.minTempValue = Utils.findRequiredViewAsType(source, R.id.min_temp_value, "field 'minTempValue'", TextView.class);
    target.weatherDayPharse = Utils.findRequiredViewAsType(source, R.id.weather_day_pharse, "field 'weatherDayPharse'", TextView.class);
    target.weatherNightPharse = Utils.findRequiredViewAsType(source, R.id.weather_night_pharse, "field 'weatherNightPharse'", TextView.class);
    target.preciptation_pecent = Utils.findRequiredViewAsType(source, R.id.preciptation_pecent, "field 'preciptation_pecent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAdapter.VDailyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.iconWeather = null;
    target.dateTime = null;
    target.maxTempValue = null;
    target.minTempValue = null;
    target.weatherDayPharse = null;
    target.weatherNightPharse = null;
    target.preciptation_pecent = null;
  }
}
