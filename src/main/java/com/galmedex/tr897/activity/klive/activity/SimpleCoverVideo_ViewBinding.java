/*
 * Connects SimpleCoverVideo's mCoverImage field to its thumbImage view and clears the field on
 * unbind; each binding object can be unbound once.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class SimpleCoverVideo_ViewBinding implements Unbinder {
  private SimpleCoverVideo target;

  @UiThread
  public SimpleCoverVideo_ViewBinding(SimpleCoverVideo target) {
    // The player itself is both the object holding the field and the view searched for thumbImage.
    this(target, target);
  }

  @UiThread
  public SimpleCoverVideo_ViewBinding(SimpleCoverVideo target, View source) {
    this.target = target;

    target.mCoverImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'mCoverImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCoverVideo target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverImage = null;
  }
}
