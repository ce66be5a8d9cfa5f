/*
 * Butter Knife binding for LanguageDialog. The constructor finds the title, radio group and Cancel
 * button by id, failing immediately if one is missing or of the wrong type. It routes clicks on
 * Cancel and OK to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may run only once.
 */
package com.weather.radar.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View view2131361967;

  private View view2131361973;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    // Both clickable views are kept so unbind can detach their listeners.
    view2131361967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    view2131361967.setOnClickListener(null);
    view2131361967 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
  }
}
