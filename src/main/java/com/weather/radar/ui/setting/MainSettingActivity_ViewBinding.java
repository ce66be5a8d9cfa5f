/*
 * Connects MainSettingActivity to its layout. The constructor looks up each required view by id,
 * assigns the five view fields, and routes clicks from ten menu views to onViewClicked, keeping
 * each clicked view so that unbind can remove its listener. unbind undoes all of this exactly
 * once, clearing the activity's fields and listeners, and a second call throws. This object is the
 * Unbinder returned by ButterKnife.bind in the activity.
 */
package com.weather.radar.ui.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weather.radar.R;

public class MainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MainSettingActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can detach its listener; all of them
   * are non-null between construction and unbind.
   */
  private View view2131361844;

  private View view2131361978;

  private View view2131361979;

  private View view2131361964;

  private View view2131361972;

  private View view2131361974;

  private View view2131361970;

  private View view2131361966;

  private View view2131361975;

  private View view2131361969;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found.
   */
  public MainSettingActivity_ViewBinding(MainSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type, so a layout change shows up at bind time.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContianer, "field 'adContainer'", LinearLayout.class);
    target.bannerHolder = Utils.findRequiredViewAsType(source, R.id.bannerHolder, "field 'bannerHolder'", FrameLayout.class);
    target.banner_shimmer_container = Utils.findRequiredViewAsType(source, R.id.banner_shimmer_container, "field 'banner_shimmer_container'", ShimmerFrameLayout.class);
    // The reused local 'view' only carries each lookup to its field; unbind later works from the
    // field, not the local.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131361844 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
    view2131361972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
    view2131361974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
    view2131361966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
    view2131361975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of registration has no effect, since onViewClicked dispatches by view id rather
    // than by listener.
    view = Utils.findRequiredView(source, R.id.cmd_rate, "method 'onViewClicked'");
    view2131361969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainSettingActivity target = this.target;
    // target is set to null right after this check, so any later call to unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the view tree be released; using these fields after
    // unbind gives a NullPointerException.
    target.screenTitle = null;
    target.currentLanguage = null;
    target.adContainer = null;
    target.bannerHolder = null;
    target.banner_shimmer_container = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    view2131361844.setOnClickListener(null);
    view2131361844 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
    view2131361974.setOnClickListener(null);
    view2131361974 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361966.setOnClickListener(null);
    view2131361966 = null;
    view2131361975.setOnClickListener(null);
    view2131361975 = null;
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
  }
}
