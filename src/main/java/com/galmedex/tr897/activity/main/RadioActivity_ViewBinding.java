/*
 * Generic binding for RadioActivity and its subclasses. It finds the required container
 * FrameLayout in the given source view and assigns it. unbind clears the field and the target, and
 * throws if they were already cleared.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;

public class RadioActivity_ViewBinding<T extends RadioActivity> implements Unbinder {
  protected T target;

  public RadioActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;


    this.target = null;
  }
}
