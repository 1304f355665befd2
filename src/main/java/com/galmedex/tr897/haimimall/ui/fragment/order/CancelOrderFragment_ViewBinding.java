/*
 * Fills three view fields of a CancelOrderFragment from a layout and clears them again in unbind.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class CancelOrderFragment_ViewBinding<T extends CancelOrderFragment> implements Unbinder {
  protected T target;

  public CancelOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.lvOrderCancle = Utils.findRequiredViewAsType(source, R.id.lv_order_cancle, "field 'lvOrderCancle'", ListView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvOrderCancle = null;
    target.superRefresh = null;
    target.llNoData = null;

    this.target = null;
  }
}
