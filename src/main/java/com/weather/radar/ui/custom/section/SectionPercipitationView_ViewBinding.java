/*
 * Assigns the chart, the six time labels and the section container of SectionPercipitationView
 * from views found by id, and nulls them on unbind. SectionPercipitationView.init reaches the
 * two-argument constructor through ButterKnife.bind, passing the inflated layout as source.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weather.radar.R;

public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  /**
   * Searches the target's own view tree.
   */
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target) {
    this(target, target);
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, naming the
   * field in the message. init relies on mChart being set here before it configures the chart.
   */
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.preciptation_chart_view, "field 'mChart'", LineChart.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time_1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time_2, "field 'time2'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time_3, "field 'time3'", TextView.class);
    target.time4 = Utils.findRequiredViewAsType(source, R.id.time_4, "field 'time4'", TextView.class);
    target.time5 = Utils.findRequiredViewAsType(source, R.id.time_5, "field 'time5'", TextView.class);
    target.time6 = Utils.findRequiredViewAsType(source, R.id.time_6, "field 'time6'", TextView.class);
    target.sectionPre = Utils.findRequiredViewAsType(source, R.id.section_pre, "field 'sectionPre'", LinearLayout.class);
  }

  /**
   * Runs only once: target is cleared before the fields are, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SectionPercipitationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.time4 = null;
    target.time5 = null;
    target.time6 = null;
    target.sectionPre = null;
  }
}
