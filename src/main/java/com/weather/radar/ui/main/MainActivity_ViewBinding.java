/*
 * Binds MainActivity's annotated view fields and click handlers for ButterKnife, and clears them
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each required view, failing if one is absent, and routes both menu buttons to
 * onViewClicked. The clicked views are kept so unbind can detach their listeners.
 */
package com.weather.radar.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;
import com.weather.radar.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove the listener set on this view and the next.
   */
  private View view7f0a020e;

  private View view7f0a020f;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.mNaviView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNaviView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.viewpaper = Utils.findRequiredViewAsType(source, R.id.viewpaper, "field 'viewpaper'", ViewPager.class);
    target.mLocationLabel = Utils.findRequiredViewAsType(source, R.id.location_label, "field 'mLocationLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_nav, "method 'onViewClicked'");
    view7f0a020e = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap opens the setting screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_setting, "method 'onViewClicked'");
    view7f0a020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind is rejected; nulling target first marks the binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNaviView = null;
    target.mDrawerLayout = null;
    target.pageIndicatorView = null;
    target.viewpaper = null;
    target.mLocationLabel = null;

    view7f0a020e.setOnClickListener(null);
    view7f0a020e = null;
    view7f0a020f.setOnClickListener(null);
    view7f0a020f = null;
  }
}
