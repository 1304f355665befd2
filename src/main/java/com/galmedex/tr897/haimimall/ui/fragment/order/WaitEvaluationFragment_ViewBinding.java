/*
 * Fills three view fields of a WaitEvaluationFragment from a layout and clears them again in
 * unbind.
 */
package com.galmedex.tr897.haimimall.ui.fragment.order;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class WaitEvaluationFragment_ViewBinding<T extends WaitEvaluationFragment> implements Unbinder {
  protected T target;

  public WaitEvaluationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all three ids.
    target.lvOrderWaitEvaluationt = Utils.findRequiredViewAsType(source, R.id.lv_order_wait_evaluationt, "field 'lvOrderWaitEvaluationt'", ListView.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvOrderWaitEvaluationt = null;
    target.superRefresh = null;
    target.llNoData = null;

    this.target = null;
  }
}
