/*
 * Sets and clears the six view fields of `BaoguangtaiFragment`. The constructor looks up each
 * field by id in the inflated view, and `unbind` sets them all back to null. An instance is the
 * `Unbinder` that the fragment stores from `ButterKnife.bind`.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class BaoguangtaiFragment_ViewBinding implements Unbinder {
  private BaoguangtaiFragment target;

  public BaoguangtaiFragment_ViewBinding(BaoguangtaiFragment target, View source) {
    this.target = target;

    // A missing view or one of the wrong class fails here. The message names the field, so layout
    // and field must stay in step.
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", AutoLinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", AutoLinearLayout.class);
    target.rvWonderfulTuijian = Utils.findRequiredViewAsType(source, R.id.rv_wonderful_tuijian, "field 'rvWonderfulTuijian'", RecyclerView.class);
    target.rvHotZhuanjia = Utils.findRequiredViewAsType(source, R.id.rv_hot_zhuanjia, "field 'rvHotZhuanjia'", RecyclerView.class);
    target.containerBanner = Utils.findRequiredViewAsType(source, R.id.containerBanner, "field 'containerBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    BaoguangtaiFragment target = this.target;
    // Clearing `target` first makes a second `unbind` call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfLayout = null;
    target.ll_title = null;
    target.llContainer = null;
    target.rvWonderfulTuijian = null;
    target.rvHotZhuanjia = null;
    target.containerBanner = null;
  }
}
