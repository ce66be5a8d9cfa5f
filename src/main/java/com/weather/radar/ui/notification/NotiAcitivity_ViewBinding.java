/*
 * Binds NotiAcitivity's views from a root view and wires their click handlers. Each required view
 * is looked up by id and cast, so a missing view or one of the wrong type throws at bind time. The
 * three clickable views are kept in fields so unbind can remove their listeners, and unbind clears
 * every binding and may run only once.
 */
package com.weather.radar.ui.notification;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;

public class NotiAcitivity_ViewBinding implements Unbinder {
  private NotiAcitivity target;

  /**
   * Back button view, held only so unbind can clear its listener.
   */
  private View view7f0a0034;

  /**
   * Status bar row, held for listener removal in unbind.
   */
  private View view7f0a0193;

  /**
   * Daily time row, held for listener removal in unbind.
   */
  private View view7f0a0194;

  public NotiAcitivity_ViewBinding(NotiAcitivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NotiAcitivity_ViewBinding(final NotiAcitivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.dailyStatusOnoff = Utils.findRequiredViewAsType(source, R.id.daily_status_onoff, "field 'dailyStatusOnoff'", TextView.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swTempHint = Utils.findRequiredViewAsType(source, R.id.sw_temp_hint, "field 'swTempHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_status_bar, "field 'layoutStatusBar' and method 'onViewClicked'");
    target.layoutStatusBar = Utils.castView(view, R.id.layout_status_bar, "field 'layoutStatusBar'", LinearLayout.class);
    view7f0a0193 = view;
    // Debouncing listeners drop rapid repeat clicks; the status bar row and the time row both call
    // onViewClicked(View), which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swOnGo = Utils.findRequiredViewAsType(source, R.id.sw_on_go, "field 'swOnGo'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_time_pre, "field 'layoutTimePre' and method 'onViewClicked'");
    target.layoutTimePre = Utils.castView(view, R.id.layout_time_pre, "field 'layoutTimePre'", LinearLayout.class);
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    // The back button has no field, and its click calls the no-argument onViewClicked, which
    // finishes the activity.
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
    NotiAcitivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.dailyStatusOnoff = null;
    target.swTimeHint = null;
    target.swTempHint = null;
    target.layoutStatusBar = null;
    target.swDaily = null;
    target.swOnGo = null;
    target.layoutTimePre = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;

    // Removing the listeners stops these views from keeping the activity reachable through them.
    view7f0a0193.setOnClickListener(null);
    view7f0a0193 = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
  }
}
