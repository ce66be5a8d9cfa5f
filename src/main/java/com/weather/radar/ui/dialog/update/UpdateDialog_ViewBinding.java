/*
 * Binds UpdateDialog's views with ButterKnife. The constructor looks up each required view under
 * the given root and casts it into the activity's field. It also sends clicks on the four interval
 * buttons and the cancel view to onViewClicked. The clicked views are kept in fields so unbind can
 * later clear their listeners and null the bound fields, letting go of the activity; unbind works
 * once and throws on a second call.
 */
package com.weather.radar.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  /**
   * Each clicked view is held here so unbind can remove its listener. The cancel view has no field
   * on the activity, so this is its only stored reference.
   */
  private View view7f0a0250;

  private View view7f0a024e;

  private View view7f0a024f;

  private View view7f0a0251;

  private View view7f0a00af;

  /**
   * Uses the window's decor view as the search root, so the dialog's layout must already be in the
   * window or the lookups below fail.
   */
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing or has the wrong type, so a layout
    // without one of these views fails here rather than later with a null field.
    target.dilogTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'dilogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rd_30, "field 'rd30' and method 'onViewClicked'");
    target.rd30 = Utils.castView(view, R.id.rd_30, "field 'rd30'", RadioButton.class);
    view7f0a0250 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not save the interval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_1h, "field 'rd1h' and method 'onViewClicked'");
    target.rd1h = Utils.castView(view, R.id.rd_1h, "field 'rd1h'", RadioButton.class);
    view7f0a024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_2h, "field 'rd2h' and method 'onViewClicked'");
    target.rd2h = Utils.castView(view, R.id.rd_2h, "field 'rd2h'", RadioButton.class);
    view7f0a024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_3h, "field 'rd3h' and method 'onViewClicked'");
    target.rd3h = Utils.castView(view, R.id.rd_3h, "field 'rd3h'", RadioButton.class);
    view7f0a0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // Cancel is looked up only for its click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "method 'onViewClicked'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // A null target means unbind already ran. Throwing makes a second unbind a visible error
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dilogTitle = null;
    target.rd30 = null;
    target.rd1h = null;
    target.rd2h = null;
    target.rd3h = null;
    target.scrollview = null;
    target.radioGroup = null;

    // Clearing the listeners stops the views from holding anonymous listeners that point back at
    // the activity.
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a024e.setOnClickListener(null);
    view7f0a024e = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
