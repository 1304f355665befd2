/*
 * Binds the loading footer's progress bar and end-of-list text into a FooterLoading instance, and
 * clears those fields again on unbind. The constructor must receive the inflated footer view.
 */
package com.galmedex.tr897.haimimall.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class FooterLoading_ViewBinding<T extends FooterLoading> implements Unbinder {
  protected T target;

  public FooterLoading_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.loadFull = Utils.findRequiredViewAsType(source, R.id.load_full, "field 'loadFull'", TextView.class);
  }

  @Override 
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingProgressBar = null;
    target.loadFull = null;

    this.target = null;
  }
}
