/*
 * Butter Knife view binding for NeedYouDetailsActivity. The constructor looks up each required
 * view by id under a root view and assigns it to the matching field of the activity, and unbind
 * sets those fields back to null. The one-argument constructor uses the window's decor view as the
 * root. A second call to unbind throws.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class NeedYouDetailsActivity_ViewBinding implements Unbinder {
  private NeedYouDetailsActivity target;

  public NeedYouDetailsActivity_ViewBinding(NeedYouDetailsActivity target) {
    // Binds against the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NeedYouDetailsActivity_ViewBinding(NeedYouDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // field description is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvAllAnwser = Utils.findRequiredViewAsType(source, R.id.tv_all_anwser, "field 'tvAllAnwser'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvImage'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tvTitleItem'", TextView.class);
    target.llDianzan = Utils.findRequiredViewAsType(source, R.id.ll_dianzan, "field 'llDianzan'", AutoLinearLayout.class);
    // forBack is bound with findRequiredView and no cast, so it is held as a plain View.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.mIvHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'mIvHeart'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeedYouDetailsActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above without
    // touching them.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mRecyclerView = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvUse = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.tvAllAnwser = null;
    target.rvImage = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.ivRight = null;
    target.tvTitleItem = null;
    target.llDianzan = null;
    target.forBack = null;
    target.ivVip = null;
    target.mIvHeart = null;
  }
}
