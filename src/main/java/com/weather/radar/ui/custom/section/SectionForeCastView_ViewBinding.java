/*
 * Connects SectionForeCastView to the views of its inflated layout. The constructor finds each
 * annotated field by id, checks its type, stores it in the target, and wires the cmd_detail view
 * to onViewClicked through a debouncing click listener. unbind undoes all of this. A second call
 * to unbind throws.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;
import com.weather.radar.ui.custom.LineChartViewDouble;

import pl.droidsonroids.gif.GifImageView;

public class SectionForeCastView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that marks the bindings as cleared.
   */
  private SectionForeCastView target;

  /**
   * Kept only so unbind can detach the click listener from the cmd_detail view.
   */
  private View view7f0a00b0;

  public SectionForeCastView_ViewBinding(SectionForeCastView target) {
    // Uses the target as both the owner of the fields and the root whose subtree is searched.
    this(target, target);
  }

  public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name identifies the field in that error.
    target.day1Name = Utils.findRequiredViewAsType(source, R.id.day_1_name, "field 'day1Name'", TextView.class);
    target.day2Name = Utils.findRequiredViewAsType(source, R.id.day_2_name, "field 'day2Name'", TextView.class);
    target.day3Name = Utils.findRequiredViewAsType(source, R.id.day_3_name, "field 'day3Name'", TextView.class);
    target.day4Name = Utils.findRequiredViewAsType(source, R.id.day_4_name, "field 'day4Name'", TextView.class);
    target.date1Name = Utils.findRequiredViewAsType(source, R.id.date_1_name, "field 'date1Name'", TextView.class);
    target.date2Name = Utils.findRequiredViewAsType(source, R.id.date_2_name, "field 'date2Name'", TextView.class);
    target.date3Name = Utils.findRequiredViewAsType(source, R.id.date_3_name, "field 'date3Name'", TextView.class);
    target.date4Name = Utils.findRequiredViewAsType(source, R.id.date_4_name, "field 'date4Name'", TextView.class);
    target.day1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_1_max_ic_wea, "field 'day1MaxIcWea'", GifImageView.class);
    target.day2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_2_max_ic_wea, "field 'day2MaxIcWea'", GifImageView.class);
    target.day3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_3_max_ic_wea, "field 'day3MaxIcWea'", GifImageView.class);
    target.day4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.day_4_max_ic_wea, "field 'day4MaxIcWea'", GifImageView.class);
    target.doublineChar = Utils.findRequiredViewAsType(source, R.id.doubline_char, "field 'doublineChar'", LineChartViewDouble.class);
    target.night1MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_1_max_ic_wea, "field 'night1MaxIcWea'", GifImageView.class);
    target.night2MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_2_max_ic_wea, "field 'night2MaxIcWea'", GifImageView.class);
    target.night3MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_3_max_ic_wea, "field 'night3MaxIcWea'", GifImageView.class);
    target.night4MaxIcWea = Utils.findRequiredViewAsType(source, R.id.night_4_max_ic_wea, "field 'night4MaxIcWea'", GifImageView.class);
    target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", LinearLayout.class);
    // The string names the method the click feeds, for the error raised if the cmd_detail view is
    // absent.
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    view7f0a00b0 = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not start the
    // detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionForeCastView target = this.target;
    // Guards against a second unbind. The field is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day1Name = null;
    target.day2Name = null;
    target.day3Name = null;
    target.day4Name = null;
    target.date1Name = null;
    target.date2Name = null;
    target.date3Name = null;
    target.date4Name = null;
    target.day1MaxIcWea = null;
    target.day2MaxIcWea = null;
    target.day3MaxIcWea = null;
    target.day4MaxIcWea = null;
    target.doublineChar = null;
    target.night1MaxIcWea = null;
    target.night2MaxIcWea = null;
    target.night3MaxIcWea = null;
    target.night4MaxIcWea = null;
    target.section7Days = null;

    // Removing the listener drops its reference to the target, so the view can be freed even if
    // the clicked view outlives it.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
