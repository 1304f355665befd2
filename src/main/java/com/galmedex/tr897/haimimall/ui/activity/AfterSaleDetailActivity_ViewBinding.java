/*
 * Looks up the after-sale detail screen's views in a given root view and stores them in fields of
 * the target activity. It also wires three clickable views so that taps reach the activity's
 * onViewClicked(View). The constructor does every lookup in one pass, and a missing ID or a view
 * of the wrong class makes the lookup throw, so the layout and the activity's field types must
 * agree. The target and the three click views are kept so that unbind() can later null the
 * activity's fields, detach the listeners and drop the target. unbind() may run once; a second
 * call throws.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.zhy.autolayout.AutoRelativeLayout;

public class AfterSaleDetailActivity_ViewBinding<T extends AfterSaleDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. The constructor sets it and unbind() clears it to null at
   * the end, and that null is how a repeated unbind() is detected.
   */
  protected T target;

  /**
   * The binding keeps its own reference to the back view, apart from target.rlBack, because
   * unbind() nulls the activity's fields before it removes the listeners.
   */
  private View rlBackClickTarget;

  /**
   * Same role as rlBackClickTarget, here for the add and cancel views. All three must be non-null
   * when unbind() runs, since it calls setOnClickListener on them without a check.
   */
  private View tvApplyForAfterAddClickTarget;

  private View tvApplyForAfterCancleClickTarget;

  /**
   * source is the view tree searched by ID. Lookups run top to bottom, and the first missing or
   * mistyped view throws out of the constructor, leaving the later fields unassigned.
   */
  public AfterSaleDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the exception for a missing rl_back
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    // castView checks the found view against AutoRelativeLayout before it is stored, so a
    // different class in the layout fails here rather than at first use.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickTarget = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before calling doClick, so a double
    // tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the activity can branch on its ID; the add and
        // cancel views below share this same method.
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in one call and need no extra field on the
    // binding.
    target.ivApplyForTitle = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_title, "field 'ivApplyForTitle'", ImageView.class);
    target.tvApplyForTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_title, "field 'tvApplyForTitle'", TextView.class);
    target.tvApplyForDetailSubtile = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_subtile, "field 'tvApplyForDetailSubtile'", TextView.class);
    target.llOrderDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_top, "field 'llOrderDetailTop'", LinearLayout.class);
    target.ivApplyForAfterGoods = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_after_goods, "field 'ivApplyForAfterGoods'", ImageView.class);
    target.tvApplyForAfterSaleGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_goods_name, "field 'tvApplyForAfterSaleGoodsName'", TextView.class);
    target.tvApplyForAfterGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_type, "field 'tvApplyForAfterGoodsType'", TextView.class);
    target.tvApplyForAfterGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_price, "field 'tvApplyForAfterGoodsPrice'", TextView.class);
    target.tvApplyForAfterGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_count, "field 'tvApplyForAfterGoodsCount'", TextView.class);
    // The add and cancel views are typed as the app's BorderTextView; if the layout declares
    // another class for them, castView throws.
    view = Utils.findRequiredView(source, R.id.tv_apply_for_after_add, "field 'tvApplyForAfterAdd' and method 'onViewClicked'");
    target.tvApplyForAfterAdd = Utils.castView(view, R.id.tv_apply_for_after_add, "field 'tvApplyForAfterAdd'", BorderTextView.class);
    tvApplyForAfterAddClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_for_after_cancle, "field 'tvApplyForAfterCancle' and method 'onViewClicked'");
    target.tvApplyForAfterCancle = Utils.castView(view, R.id.tv_apply_for_after_cancle, "field 'tvApplyForAfterCancle'", BorderTextView.class);
    tvApplyForAfterCancleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups are display-only labels and values for the after-sale number, reason,
    // amount, count, date, detail and contact data.
    target.tvApplyForAfterSaleNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_no, "field 'tvApplyForAfterSaleNo'", TextView.class);
    target.tvApplyForAfterSaleNoValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_no_value, "field 'tvApplyForAfterSaleNoValue'", TextView.class);
    target.tvApplyForAfterSaleReasonValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_reason_value, "field 'tvApplyForAfterSaleReasonValue'", TextView.class);
    target.tvApplyForAfterSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_money, "field 'tvApplyForAfterSaleMoney'", TextView.class);
    target.tvApplyForAfterSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_count, "field 'tvApplyForAfterSaleCount'", TextView.class);
    target.tvApplyForAfterSaleCountValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_count_value, "field 'tvApplyForAfterSaleCountValue'", TextView.class);
    target.tvApplyForAfterSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_date, "field 'tvApplyForAfterSaleDate'", TextView.class);
    target.tvApplyForAfterSaleDateValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_date_value, "field 'tvApplyForAfterSaleDateValue'", TextView.class);
    target.tvApplyForAfterSaleDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_detail_info, "field 'tvApplyForAfterSaleDetailInfo'", TextView.class);
    target.tvApplyForAfterSaleDetailInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_detail_info_value, "field 'tvApplyForAfterSaleDetailInfoValue'", TextView.class);
    target.tvApplyForDetailName = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_name, "field 'tvApplyForDetailName'", TextView.class);
    target.tvApplyForDetailMobile = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_mobile, "field 'tvApplyForDetailMobile'", TextView.class);
    target.tvApplyForDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_address, "field 'tvApplyForDetailAddress'", TextView.class);
    target.tvApplyForDetailExpress = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_express, "field 'tvApplyForDetailExpress'", TextView.class);
    // tv_title is resolved in the same source tree as the content, so the title bar must lie
    // inside source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() ends by nulling target, so any later call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the view fields stops the activity from holding views after unbinding; code that
    // reads them afterwards will see null.
    target.rlBack = null;
    target.ivApplyForTitle = null;
    target.tvApplyForTitle = null;
    target.tvApplyForDetailSubtile = null;
    target.llOrderDetailTop = null;
    target.ivApplyForAfterGoods = null;
    target.tvApplyForAfterSaleGoodsName = null;
    target.tvApplyForAfterGoodsType = null;
    target.tvApplyForAfterGoodsPrice = null;
    target.tvApplyForAfterGoodsCount = null;
    target.tvApplyForAfterAdd = null;
    target.tvApplyForAfterCancle = null;
    target.tvApplyForAfterSaleNo = null;
    target.tvApplyForAfterSaleNoValue = null;
    target.tvApplyForAfterSaleReasonValue = null;
    target.tvApplyForAfterSaleMoney = null;
    target.tvApplyForAfterSaleCount = null;
    target.tvApplyForAfterSaleCountValue = null;
    target.tvApplyForAfterSaleDate = null;
    target.tvApplyForAfterSaleDateValue = null;
    target.tvApplyForAfterSaleDetailInfo = null;
    target.tvApplyForAfterSaleDetailInfoValue = null;
    target.tvApplyForDetailName = null;
    target.tvApplyForDetailMobile = null;
    target.tvApplyForDetailAddress = null;
    target.tvApplyForDetailExpress = null;
    target.tvTitle = null;

    // Each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable through that view.
    rlBackClickTarget.setOnClickListener(null);
    rlBackClickTarget = null;
    tvApplyForAfterAddClickTarget.setOnClickListener(null);
    tvApplyForAfterAddClickTarget = null;
    tvApplyForAfterCancleClickTarget.setOnClickListener(null);
    tvApplyForAfterCancleClickTarget = null;

    // Cleared last so that the guard above rejects every later call.
    this.target = null;
  }
}
