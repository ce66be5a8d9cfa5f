/*
 * Fills the temperature, icon and hour fields of an hourly row holder from its item view and nulls
 * them on unbind. Any missing id, or a view of another type, fails at construction.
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

public class HourlyAdapter$HHourlyHolder_ViewBinding implements Unbinder {
  private HourlyAdapter.HHourlyHolder target;

  @UiThread
  public HourlyAdapter$HHourlyHolder_ViewBinding(HourlyAdapter.HHourlyHolder target, View source) {
    this.target = target;

    target.tempValue = Utils.findRequiredViewAsType(source, R.id.temp_value, "field 'tempValue'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", GifImageView.class);
    target.hourValue = Utils.findRequiredViewAsType(source, R.id.hour_value, "field 'hourValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyAdapter.HHourlyHolder target = this.target;
    // unbind may run once; the target cleared by the first call makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempValue = null;
    target.weatherIcon = null;
    target.hourValue = null;
  }
}
