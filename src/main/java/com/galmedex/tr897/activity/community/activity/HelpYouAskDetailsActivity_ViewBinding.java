/*
 * ButterKnife binding for HelpYouAskDetailsActivity. The constructor looks up fifteen views by id
 * in the given source view, or in the window's decor view when only the activity is given, and
 * assigns each one to a field of the activity. unbind sets all those fields back to null and
 * clears the target reference, so after that the activity no longer holds the views. A second call
 * to unbind throws IllegalStateException.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HelpYouAskDetailsActivity_ViewBinding implements Unbinder {
  private HelpYouAskDetailsActivity target;

  /**
   * Without an explicit source, the lookups search the whole window.
   */
  public HelpYouAskDetailsActivity_ViewBinding(HelpYouAskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouAskDetailsActivity_ViewBinding(HelpYouAskDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name in its description identifies which
    // binding failed when the id is missing or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvZhuanjiaName = Utils.findRequiredViewAsType(source, R.id.tv_zhuanjia_name, "field 'tvZhuanjiaName'", TextView.class);
    target.tvZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_zhicheng, "field 'tvZhicheng'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Looked up without a type, so forBack can be any View.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'mLlBg'", AutoLinearLayout.class);
    target.mRlItemBg = Utils.findRequiredViewAsType(source, R.id.rl_item_bg, "field 'mRlItemBg'", AutoRelativeLayout.class);
    target.mRlZhuanjiaHeadBorder = Utils.findRequiredViewAsType(source, R.id.rl_zhuanjia_head_border, "field 'mRlZhuanjiaHeadBorder'", AutoRelativeLayout.class);
    target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mIvNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpYouAskDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject any later call.
    this.target = null;

    // Nulls each field bound in the constructor, in the same order.
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.tvAddress = null;
    target.tvZhuanjiaName = null;
    target.tvZhicheng = null;
    target.ivHead = null;
    target.mRefreshLayout = null;
    target.ivRight = null;
    target.forBack = null;
    target.ivVip = null;
    target.llNoData = null;
    target.mLlBg = null;
    target.mRlItemBg = null;
    target.mRlZhuanjiaHeadBorder = null;
    target.mIvNoData = null;
  }
}
