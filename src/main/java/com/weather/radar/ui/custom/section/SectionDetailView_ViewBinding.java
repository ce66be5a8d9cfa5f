/*
 * Finds each of SectionDetailView's 23 annotated views in a source view and assigns it, cast to
 * its declared type, to the matching field. unbind reverses this once by nulling the same 23
 * fields. There are no click handlers, so no listener needs clearing. A second unbind throws
 * IllegalStateException.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class SectionDetailView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks that the bindings have been
   * cleared.
   */
  private SectionDetailView target;

  public SectionDetailView_ViewBinding(SectionDetailView target) {
    // Passes the target as the source, so views are looked up among the view's own inflated
    // children.
    this(target, target);
  }

  public SectionDetailView_ViewBinding(SectionDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view is of
    // another class, and the quoted text names the field in that message. Each lookup is
    // independent of the others.
    target.realfeelTitle = Utils.findRequiredViewAsType(source, R.id.realfeel_title, "field 'realfeelTitle'", TextView.class);
    target.realValue = Utils.findRequiredViewAsType(source, R.id.real_value, "field 'realValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    // Container layouts are bound as LinearLayout, while value and unit labels are bound as
    // TextView. If a layout change alters a view's class, both the field type and this call must
    // match it.
    target.layoutRealDetail = Utils.findRequiredViewAsType(source, R.id.layout_real_detail, "field 'layoutRealDetail'", LinearLayout.class);
    target.humidityTitle = Utils.findRequiredViewAsType(source, R.id.humidity_title, "field 'humidityTitle'", TextView.class);
    target.humidityValue = Utils.findRequiredViewAsType(source, R.id.humidity_value, "field 'humidityValue'", TextView.class);
    target.layoutHumidityDetail = Utils.findRequiredViewAsType(source, R.id.layout_humidity_detail, "field 'layoutHumidityDetail'", LinearLayout.class);
    target.visibilityTitle = Utils.findRequiredViewAsType(source, R.id.visibility_title, "field 'visibilityTitle'", TextView.class);
    target.visibilityValue = Utils.findRequiredViewAsType(source, R.id.visibility_value, "field 'visibilityValue'", TextView.class);
    target.visibilityUnit = Utils.findRequiredViewAsType(source, R.id.visibility_unit, "field 'visibilityUnit'", TextView.class);
    target.layoutVisibilityDetail = Utils.findRequiredViewAsType(source, R.id.layout_visibility_detail, "field 'layoutVisibilityDetail'", LinearLayout.class);
    target.dewpointTitle = Utils.findRequiredViewAsType(source, R.id.dewpoint_title, "field 'dewpointTitle'", TextView.class);
    target.dewpointValue = Utils.findRequiredViewAsType(source, R.id.dewpoint_value, "field 'dewpointValue'", TextView.class);
    target.unitDewpoint = Utils.findRequiredViewAsType(source, R.id.unit_dewpoint, "field 'unitDewpoint'", TextView.class);
    target.layoutRealDewpoint = Utils.findRequiredViewAsType(source, R.id.layout_real_dewpoint, "field 'layoutRealDewpoint'", LinearLayout.class);
    target.pressureTitle = Utils.findRequiredViewAsType(source, R.id.pressure_title, "field 'pressureTitle'", TextView.class);
    target.pressureValue = Utils.findRequiredViewAsType(source, R.id.pressure_value, "field 'pressureValue'", TextView.class);
    target.pressureUnit = Utils.findRequiredViewAsType(source, R.id.pressure_unit, "field 'pressureUnit'", TextView.class);
    target.layoutPressureDetail = Utils.findRequiredViewAsType(source, R.id.layout_pressure_detail, "field 'layoutPressureDetail'", LinearLayout.class);
    target.uvTitle = Utils.findRequiredViewAsType(source, R.id.uv_title, "field 'uvTitle'", TextView.class);
    target.uvValue = Utils.findRequiredViewAsType(source, R.id.uv_value, "field 'uvValue'", TextView.class);
    target.layoutUvDetail = Utils.findRequiredViewAsType(source, R.id.layout_uv_detail, "field 'layoutUvDetail'", LinearLayout.class);
    // This is the last lookup; once it succeeds, all 23 fields are set.
    target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionDetailView target = this.target;
    // A second call finds target null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in SectionDetailView that touches one of these fields, such as
    // bindData, would see null.
    target.realfeelTitle = null;
    target.realValue = null;
    target.unitReal = null;
    target.layoutRealDetail = null;
    target.humidityTitle = null;
    target.humidityValue = null;
    target.layoutHumidityDetail = null;
    target.visibilityTitle = null;
    target.visibilityValue = null;
    target.visibilityUnit = null;
    target.layoutVisibilityDetail = null;
    target.dewpointTitle = null;
    target.dewpointValue = null;
    target.unitDewpoint = null;
    target.layoutRealDewpoint = null;
    target.pressureTitle = null;
    target.pressureValue = null;
    target.pressureUnit = null;
    target.layoutPressureDetail = null;
    target.uvTitle = null;
    target.uvValue = null;
    target.layoutUvDetail = null;
    target.sectionDetails = null;
  }
}
