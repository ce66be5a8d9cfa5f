/*
 * Binds the activity's views by id into its fields and sends the back button's clicks to
 * onViewClicked. unbind clears those fields and the listener, and a binding can be unbound only
 * once.
 */
package com.weather.radar.ui.aleart;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class AlertsActivity_ViewBinding implements Unbinder {
  private AlertsActivity target;

  private View backView;

  public AlertsActivity_ViewBinding(AlertsActivity target) {
    // With no root given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the string names
    // the field in that error.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swServer = Utils.findRequiredViewAsType(source, R.id.sw_server, "field 'swServer'", Switch.class);
    target.swRain = Utils.findRequiredViewAsType(source, R.id.sw_rain, "field 'swRain'", Switch.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swPreci = Utils.findRequiredViewAsType(source, R.id.sw_preci, "field 'swPreci'", Switch.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.swServer = null;
    target.swRain = null;
    target.swTimeHint = null;
    target.swPreci = null;

    // Removing the listener drops its reference to target, and backView is kept only for this
    // step.
    backView.setOnClickListener(null);
    backView = null;
  }
}
