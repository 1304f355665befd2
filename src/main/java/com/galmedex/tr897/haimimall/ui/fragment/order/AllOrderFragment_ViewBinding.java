/*
 * Fills three view fields of an AllOrderFragment from a layout and clears them again in unbind.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class AllOrderFragment_ViewBinding<T extends AllOrderFragment> implements Unbinder {
  protected T target;

  public AllOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.lvAllOrder = Utils.findRequiredViewAsType(source, R.id.lv_all_order, "field 'lvAllOrder'", ListView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvAllOrder = null;
    target.superRefresh = null;
    target.llNoData = null;

    this.target = null;
  }
}
