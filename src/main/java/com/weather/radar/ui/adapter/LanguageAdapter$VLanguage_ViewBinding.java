/*
 * Connects a language row's radio button to its holder. The button is stored in rdButton, and its
 * clicks are forwarded to onViewClicked() through a debouncing listener. unbind() drops the field
 * and detaches that listener.
 */
package com.weather.radar.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class LanguageAdapter$VLanguage_ViewBinding implements Unbinder {
  private LanguageAdapter.VLanguage target;

  /**
   * Kept so that unbind() can remove the click listener after the holder's field has been nulled.
   */
  private View rdButtonView;

  @UiThread
  public LanguageAdapter$VLanguage_ViewBinding(final LanguageAdapter.VLanguage target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rd_button, "field 'rdButton' and method 'onViewClicked'");
    target.rdButton = Utils.castView(view, R.id.rd_button, "field 'rdButton'", RadioButton.class);
    rdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageAdapter.VLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdButton = null;

    // Removing the listener stops later clicks from reaching a holder that has been unbound.
    rdButtonView.setOnClickListener(null);
    rdButtonView = null;
  }
}
