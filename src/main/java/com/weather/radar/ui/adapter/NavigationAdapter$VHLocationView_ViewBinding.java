/*
 * Wires a saved-location row holder to its views. The constructor finds the background image,
 * temperature, unit, weather icon, place name and delete area by id, stores them in the holder,
 * and makes taps on the delete area call onViewClicked(). unbind() nulls those fields and detaches
 * the listener, and it may run only once.
 */
package com.weather.radar.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

import pl.droidsonroids.gif.GifImageView;

public class NavigationAdapter$VHLocationView_ViewBinding implements Unbinder {
  private NavigationAdapter.VHLocationView target;

  /**
   * The delete area's view, kept separately so that unbind() can detach its click listener.
   */
  private View layoutDeleteView;

  @UiThread
  public NavigationAdapter$VHLocationView_ViewBinding(final NavigationAdapter.VHLocationView target,
      View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.iconWeather = Utils.findRequiredViewAsType(source, R.id.icon_weather, "field 'iconWeather'", GifImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // Looked up once and used both for the layout_delete field and as the click target, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.layout_delete, "field 'layout_delete' and method 'onViewClicked'");
    target.layout_delete = Utils.castView(view, R.id.layout_delete, "field 'layout_delete'", FrameLayout.class);
    layoutDeleteView = view;
    // The debouncing listener forwards each accepted tap to the holder's delete handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.VHLocationView target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.iconWeather = null;
    target.location = null;
    target.layout_delete = null;

    // Detaching the listener keeps taps from reaching the unbound holder.
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
  }
}
