/*
 * Looks up the section's required child views by id inside the given root and stores them in the
 * target's package-private fields. unbind clears those fields and can succeed only once.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;
import com.weather.radar.ui.custom.sunview.SunView;

public class SectionSunView_ViewBinding implements Unbinder {
  private SectionSunView target;

  /**
   * With no separate root, the target view itself is searched for its children.
   */
  public SectionSunView_ViewBinding(SectionSunView target) {
    this(target, target);
  }

  public SectionSunView_ViewBinding(SectionSunView target, View source) {
    this.target = target;

    target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionSunView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sunView = null;
    target.sectionSun = null;
  }
}
