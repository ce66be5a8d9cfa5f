/*
 * Connects the daily screen's views to the activity's fields and wires the back button to
 * onViewClicked. The lookups use the window's decor view as root. unbind nulls the fields, removes
 * the click listener and can run only once.
 */
package com.weather.radar.ui.daily;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  /**
   * Keeps the back button view so unbind can remove its click listener.
   */
  private View view7f0a0034;

  public DailyActivity_ViewBinding(DailyActivity target) {
    // The activity's decor view is the root, so views anywhere in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to be present with the given type, and the description string
    // names the field in the error. The id adContianer is spelled as it is in the layout.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewDaily = Utils.findRequiredViewAsType(source, R.id.recycleview_daily, "field 'recycleviewDaily'", RecyclerView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContianer, "field 'adContainer'", LinearLayout.class);
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    // The back button is only looked up, not stored in a field. Its click goes through
    // ButterKnife's debouncing listener, which drops rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f0a0034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewDaily = null;
    target.adContainer = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;

    // The listener is removed so the button no longer holds a reference to the activity.
    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
  }
}
