/*
 * Binds seven views from an IndexMallFragment layout to the fragment's fields, and clears them in
 * unbind. The constructor looks up each id in the source view with findRequiredViewAsType, which
 * throws when the view is missing or has the wrong type. unbind nulls every field and then the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.util.widget.SearchView;
import com.zhy.autolayout.AutoLinearLayout;

public class IndexMallFragment_ViewBinding<T extends IndexMallFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeat
   * call.
   */
  protected T target;

  public IndexMallFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    // The string argument is used only in the error message, so it must name the fragment field
    // exactly, tv_mine included.
    target.tv_mine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tv_mine'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.llNoData = null;
    target.tvEmpty = null;
    target.rvGoods = null;
    target.mRefreshLayout = null;
    target.mIvTopBg = null;
    target.tv_mine = null;

    this.target = null;
  }
}
