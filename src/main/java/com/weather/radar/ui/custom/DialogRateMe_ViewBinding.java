/*
 * Binds a DialogRateMe to its layout: it finds the dontAgain checkbox and two buttons inside a
 * source view, and sends clicks on either button to the dialog's onViewClicked. It keeps the
 * button views so that unbind can detach their listeners and drop every reference; unbind may run
 * only once.
 */
package com.weather.radar.ui.custom;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class DialogRateMe_ViewBinding implements Unbinder {
  private DialogRateMe target;

  private View cmdNo;
  private View cmdYes;

  public DialogRateMe_ViewBinding(DialogRateMe target) {
    // The dialog's window decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public DialogRateMe_ViewBinding(final DialogRateMe target, View source) {
    this.target = target;

    View view;
    target.dontAgain = Utils.findRequiredViewAsType(source, R.id.dont_again, "field 'dontAgain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cmd_no, "method 'onViewClicked'");
    cmdNo = view;
    // The debouncing listener drops rapid repeat clicks, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_yes, "method 'onViewClicked'");
    cmdYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogRateMe target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dontAgain = null;

    cmdNo.setOnClickListener(null);
    cmdNo = null;
    cmdYes.setOnClickListener(null);
    cmdYes = null;
  }
}
