/*
 * Finds the activity's required container view and assigns it to its field, then clears the field
 * on unbind. The one-argument constructor searches the window's decor view. unbind works only
 * once, because a second call finds the target already null and throws.
 */
package com.weather.radar.ui.fragement_demo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.radar.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DemoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
