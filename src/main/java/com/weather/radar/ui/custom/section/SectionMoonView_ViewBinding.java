/*
 * Assigns the annotated view fields of SectionMoonView from views found by id and clears them
 * again on unbind. ButterKnife.bind in SectionMoonView.init reaches the two-argument constructor,
 * passing the inflated layout as source.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionMoonView_ViewBinding implements Unbinder {
  private SectionMoonView target;

  /**
   * Searches the target's own view tree.
   */
  public SectionMoonView_ViewBinding(SectionMoonView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent from source or the view has a different type, and the
   * quoted field name appears in the message.
   */
  public SectionMoonView_ViewBinding(SectionMoonView target, View source) {
    this.target = target;

    target.moonViewToday = Utils.findRequiredViewAsType(source, R.id.moon_view_today, "field 'moonViewToday'", ImageView.class);
    target.moonTodayPharse = Utils.findRequiredViewAsType(source, R.id.moon_today_pharse, "field 'moonTodayPharse'", TextView.class);
    target.moonViewFull = Utils.findRequiredViewAsType(source, R.id.moon_view_full, "field 'moonViewFull'", ImageView.class);
    target.fullMoonDate = Utils.findRequiredViewAsType(source, R.id.full_moon_date, "field 'fullMoonDate'", TextView.class);
    target.moonViewNew = Utils.findRequiredViewAsType(source, R.id.moon_view_new, "field 'moonViewNew'", ImageView.class);
    target.newMoonDate = Utils.findRequiredViewAsType(source, R.id.new_moon_date, "field 'newMoonDate'", TextView.class);
    target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", LinearLayout.class);
  }

  /**
   * Runs only once: the target reference is cleared before the fields are, and a second call
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    SectionMoonView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moonViewToday = null;
    target.moonTodayPharse = null;
    target.moonViewFull = null;
    target.fullMoonDate = null;
    target.moonViewNew = null;
    target.newMoonDate = null;
    target.sectionMoon = null;
  }
}
