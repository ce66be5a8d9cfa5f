/*
 * ButterKnife binding for RadarActivity: it finds the title and WebView and stores them in the
 * activity's fields, and it routes back-button clicks to onViewClicked. unbind clears these
 * references once, and a second call throws.
 */
package com.weather.radar.ui.radar;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class RadarActivity_ViewBinding implements Unbinder {
  private RadarActivity target;

  private View view7f0a0034;

  public RadarActivity_ViewBinding(RadarActivity target) {
    // Uses the window's decor view as the root when searching for the views.
    this(target, target.getWindow().getDecorView());
  }

  public RadarActivity_ViewBinding(final RadarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if that view has another type.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar_detail, "field 'mWindRadar'", WebView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener.
    view7f0a0034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RadarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.mWindRadar = null;

    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
  }
}
