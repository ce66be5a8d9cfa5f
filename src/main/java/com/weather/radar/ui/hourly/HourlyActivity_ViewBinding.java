/*
 * Connects HourlyActivity's layout to its fields and its back-button handler, and undoes both on
 * unbind. The constructor looks up each required view by id. If a view is missing or has the wrong
 * type, the lookup fails with the quoted field or method name. The back view is wired to
 * onViewClicked through a debouncing listener. unbind clears the fields and the listener and works
 * only once.
 */
package com.weather.radar.ui.hourly;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f0a0034;

  @UiThread
  public HourlyActivity_ViewBinding(HourlyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HourlyActivity_ViewBinding(final HourlyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContianer, "field 'adContainer'", LinearLayout.class);
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f0a0034 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HourlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewHourly = null;
    target.adContainer = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;

    // Removing the listener releases the listener's reference to the activity.
    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
  }
}
