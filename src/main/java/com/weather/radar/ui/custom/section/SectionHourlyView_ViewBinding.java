/*
 * Connects SectionHourlyView to its layout's title, status text, list and container, and routes
 * cmd_detail clicks to onViewClicked. unbind clears these fields and the listener, and it throws
 * if called twice.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionHourlyView_ViewBinding implements Unbinder {
  private SectionHourlyView target;

  /**
   * Held so unbind can remove the click listener it set.
   */
  private View view7f0a00b0;

  public SectionHourlyView_ViewBinding(SectionHourlyView target) {
    this(target, target);
  }

  public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.current_status, "field 'currentStatus'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cmd_detail, "method 'onViewClicked'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionHourlyView target = this.target;
    // The target is cleared first, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.currentStatus = null;
    target.recycleviewHourly = null;
    target.sectionHourly = null;

    // Detaching the listener releases its reference to the target.
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
  }
}
