/*
 * Connects RadioFragment's four bound view fields to views found by id in the inflated layout, and
 * clears them on unbind.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.widget.AdFrameLayout;

public class RadioFragment_ViewBinding implements Unbinder {
  private RadioFragment target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is
   * missing or the view has a different type. The field names in the strings are used in those
   * error messages.
   */
  public RadioFragment_ViewBinding(RadioFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rv_radio = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'rv_radio'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
  }

  @Override
  public void unbind() {
    RadioFragment target = this.target;
    // A second unbind call fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, and the fragment's async callbacks check
    // for that before using them.
    target.ivBack = null;
    target.rv_radio = null;
    target.mRefreshLayout = null;
    target.flAd = null;
  }
}
