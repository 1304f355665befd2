/*
 * Binds three ImageTextButtons and a ViewPager from a NavScoreMallFragment layout to the
 * fragment's fields, with no click handling. Lookups throw if an id is missing or has the wrong
 * type. unbind nulls the four fields and then target, which makes a repeated unbind throw
 * IllegalStateException.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.ImageTextButton;

public class NavScoreMallFragment_ViewBinding<T extends NavScoreMallFragment> implements Unbinder {
  protected T target;

  public NavScoreMallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.itbTest1 = Utils.findRequiredViewAsType(source, R.id.itbTest1, "field 'itbTest1'", ImageTextButton.class);
    target.itbTest2 = Utils.findRequiredViewAsType(source, R.id.itbTest2, "field 'itbTest2'", ImageTextButton.class);
    target.itbTest3 = Utils.findRequiredViewAsType(source, R.id.itbTest3, "field 'itbTest3'", ImageTextButton.class);
    // The ViewPager is bound only as a reference, and this class sets no adapter or page listener
    // on it.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itbTest1 = null;
    target.itbTest2 = null;
    target.itbTest3 = null;
    target.vpContent = null;

    this.target = null;
  }
}
