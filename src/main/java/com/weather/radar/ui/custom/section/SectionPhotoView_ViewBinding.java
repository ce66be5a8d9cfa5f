/*
 * Fills each @BindView field of SectionPhotoView from the given root view, and attaches click
 * listeners that call onViewClicked for the alert and reload buttons. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once.
 */
package com.weather.radar.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

import pl.droidsonroids.gif.GifImageView;

public class SectionPhotoView_ViewBinding implements Unbinder {
  private SectionPhotoView target;

  /**
   * These are kept only so unbind can detach their listeners; the reload button has no field in
   * the target.
   */
  private View cmdAlertView;
  private View cmdReloadView;

  /**
   * Uses the target view itself as the root in which the ids are looked up.
   */
  public SectionPhotoView_ViewBinding(SectionPhotoView target) {
    this(target, target);
  }

  public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so a mismatched layout fails at bind time instead of later.
    target.icon_Weather = Utils.findRequiredViewAsType(source, R.id.icon_Weather, "field 'icon_Weather'", GifImageView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.todayCurrentTime = Utils.findRequiredViewAsType(source, R.id.today_current_time, "field 'todayCurrentTime'", TextView.class);
    // The alert view is looked up once, then cast for the field and reused for its listener.
    view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
    target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
    cmdAlertView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has finished
    // handling the previous one, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
    target.sourceCrack = Utils.findRequiredViewAsType(source, R.id.source_crack, "field 'sourceCrack'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
    target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
    target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
    // The reload button needs only its listener, so no target field is set.
    view = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
    cmdReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Nulling the fields
   * and listeners drops every reference this binding and the target hold to the bound views.
   */
  @Override
  public void unbind() {
    SectionPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_Weather = null;
    target.bgImage = null;
    target.todayCurrentTime = null;
    target.cmdAlert = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.dateTimeLabel = null;
    target.maxValue = null;
    target.sourceCrack = null;
    target.minValue = null;
    target.sectionPhoto = null;
    target.placeLabel = null;
    target.weatherStatus = null;

    cmdAlertView.setOnClickListener(null);
    cmdAlertView = null;
    cmdReloadView.setOnClickListener(null);
    cmdReloadView = null;
  }
}
