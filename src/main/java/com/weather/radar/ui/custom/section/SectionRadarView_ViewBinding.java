/*
 * Fills SectionRadarView's two @BindView fields from the root view and throws if either id is
 * missing or has the wrong type. unbind clears them and throws if it is called a second time.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionRadarView_ViewBinding implements Unbinder {
  private SectionRadarView target;

  /**
   * Looks the ids up in the target view itself.
   */
  public SectionRadarView_ViewBinding(SectionRadarView target) {
    this(target, target);
  }

  public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
    this.target = target;

    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
  }

  @Override
  public void unbind() {
    SectionRadarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionRadar = null;
    target.mWindRadar = null;
  }
}
