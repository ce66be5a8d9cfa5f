/*
 * Finds the wind section's four required child views inside a root view and assigns them to the
 * target's fields. unbind nulls those fields and clears the target reference, so it works only
 * once.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionWindView_ViewBinding implements Unbinder {
  private SectionWindView target;

  /**
   * The target view is used as its own root for the lookups.
   */
  public SectionWindView_ViewBinding(SectionWindView target) {
    this(target, target);
  }

  /**
   * Each lookup requires the id to exist and to have the stated type. The description string names
   * the field in the error when a lookup fails.
   */
  public SectionWindView_ViewBinding(SectionWindView target, View source) {
    this.target = target;

    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionWindView target = this.target;
    // Reached on a repeated unbind, after the first call has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
    target.sectionWind = null;
  }
}
