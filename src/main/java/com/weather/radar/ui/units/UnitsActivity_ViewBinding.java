/*
 * Wires the units screen's views into UnitsActivity: the constructor finds each required view
 * under a root view and stores it in the activity's fields, then attaches click handlers to the
 * back and OK views. Both handlers call the activity's single onViewClicked method. The two
 * clicked views are also kept here so that unbind can later detach their listeners. unbind then
 * nulls every field it set, and it may run only once per binding.
 */
package com.weather.radar.ui.units;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class UnitsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private UnitsActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131361843;

  /**
   * The OK view, kept only so unbind can remove its click listener.
   */
  private View view2131361804;

  /**
   * Searches from the window's decor view, so every id must be somewhere in the activity's window.
   * The layout must already be in place or the lookups below fail.
   */
  public UnitsActivity_ViewBinding(UnitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.tempC = Utils.findRequiredViewAsType(source, R.id.temp_c, "field 'tempC'", RadioButton.class);
    target.tempF = Utils.findRequiredViewAsType(source, R.id.temp_f, "field 'tempF'", RadioButton.class);
    target.segmentedTemp = Utils.findRequiredViewAsType(source, R.id.segmented_temp, "field 'segmentedTemp'", SegmentedGroup.class);
    target.format12 = Utils.findRequiredViewAsType(source, R.id.format_12, "field 'format12'", RadioButton.class);
    target.format24 = Utils.findRequiredViewAsType(source, R.id.format_24, "field 'format24'", RadioButton.class);
    target.timeFormat = Utils.findRequiredViewAsType(source, R.id.time_format, "field 'timeFormat'", SegmentedGroup.class);
    target.formatKm = Utils.findRequiredViewAsType(source, R.id.format_km, "field 'formatKm'", RadioButton.class);
    target.formatMi = Utils.findRequiredViewAsType(source, R.id.format_mi, "field 'formatMi'", RadioButton.class);
    target.distanceFormat = Utils.findRequiredViewAsType(source, R.id.distance_format, "field 'distanceFormat'", SegmentedGroup.class);
    target.formatKmh = Utils.findRequiredViewAsType(source, R.id.format_kmh, "field 'formatKmh'", RadioButton.class);
    target.formatFts = Utils.findRequiredViewAsType(source, R.id.format_fts, "field 'formatFts'", RadioButton.class);
    target.speedformat1 = Utils.findRequiredViewAsType(source, R.id.speedformat_1, "field 'speedformat1'", SegmentedGroup.class);
    target.formatKph = Utils.findRequiredViewAsType(source, R.id.format_kph, "field 'formatKph'", RadioButton.class);
    target.formatMph = Utils.findRequiredViewAsType(source, R.id.format_mph, "field 'formatMph'", RadioButton.class);
    target.formatMs = Utils.findRequiredViewAsType(source, R.id.format_ms, "field 'formatMs'", RadioButton.class);
    target.formatMbar = Utils.findRequiredViewAsType(source, R.id.format_mbar, "field 'formatMbar'", RadioButton.class);
    target.formatInhg = Utils.findRequiredViewAsType(source, R.id.format_inhg, "field 'formatInhg'", RadioButton.class);
    target.formatPsi = Utils.findRequiredViewAsType(source, R.id.format_psi, "field 'formatPsi'", RadioButton.class);
    target.formatBar = Utils.findRequiredViewAsType(source, R.id.format_bar, "field 'formatBar'", RadioButton.class);
    target.formatMmhg = Utils.findRequiredViewAsType(source, R.id.format_mmhg, "field 'formatMmhg'", RadioButton.class);
    target.pressureFormat = Utils.findRequiredViewAsType(source, R.id.pressure_format, "field 'pressureFormat'", SegmentedGroup.class);
    target.tempMm = Utils.findRequiredViewAsType(source, R.id.temp_mm, "field 'tempMm'", RadioButton.class);
    target.tempIn = Utils.findRequiredViewAsType(source, R.id.temp_in, "field 'tempIn'", RadioButton.class);
    target.segmentedPrecip = Utils.findRequiredViewAsType(source, R.id.segmented_precip, "field 'segmentedPrecip'", SegmentedGroup.class);
    // This view is both stored in a field and clicked, so it is fetched once as a plain View and
    // then cast. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    view2131361843 = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. onViewClicked
    // receives the clicked view and must tell back from OK by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContianer, "field 'adContainer'", LinearLayout.class);
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    // The OK view has a click handler but no field in the activity, so only this local reference
    // keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    view2131361804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnitsActivity target = this.target;
    // Guards against a second unbind, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not held after
    // unbind.
    target.screenTitle = null;
    target.tempC = null;
    target.tempF = null;
    target.segmentedTemp = null;
    target.format12 = null;
    target.format24 = null;
    target.timeFormat = null;
    target.formatKm = null;
    target.formatMi = null;
    target.distanceFormat = null;
    target.formatKmh = null;
    target.formatFts = null;
    target.speedformat1 = null;
    target.formatKph = null;
    target.formatMph = null;
    target.formatMs = null;
    target.formatMbar = null;
    target.formatInhg = null;
    target.formatPsi = null;
    target.formatBar = null;
    target.formatMmhg = null;
    target.pressureFormat = null;
    target.tempMm = null;
    target.tempIn = null;
    target.segmentedPrecip = null;
    target.actionBack = null;
    target.adContainer = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;

    // Removing the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners hold.
    view2131361843.setOnClickListener(null);
    view2131361843 = null;
    view2131361804.setOnClickListener(null);
    view2131361804 = null;
  }
}
