/*
 * Binds the apply-for-after-sale form. The goods summary, contact and express fields, a
 * description input and two refund-type rows are found in the source tree and assigned to the
 * target activity. Only the back area and the submit button get listeners, and both forward to
 * onViewClicked(View). The two refund-type rows are bound as plain fields, so the binding attaches
 * no click handling to them. unbind() reverses the work by nulling fields, removing both listeners
 * and clearing the target, and a second call throws.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ApplyForAfterSale_ViewBinding<T extends ApplyForAfterSale> implements Unbinder {
  protected T target;

  /**
   * Both click fields are kept apart from the activity's fields so unbind() can still reach the
   * views after those fields are nulled.
   */
  private View rlBackClickTarget;

  private View btnApplySubmitClickTarget;

  public ApplyForAfterSale_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickTarget = view;
    // The listener captures target, and that is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivApplyForAfterGoods = Utils.findRequiredViewAsType(source, R.id.iv_apply_for_after_goods, "field 'ivApplyForAfterGoods'", ImageView.class);
    target.tvApplyForAfterSaleGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_sale_goods_name, "field 'tvApplyForAfterSaleGoodsName'", TextView.class);
    target.tvApplyForAfterGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_type, "field 'tvApplyForAfterGoodsType'", TextView.class);
    target.tvApplyForAfterGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_price, "field 'tvApplyForAfterGoodsPrice'", TextView.class);
    target.tvApplyForAfterGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_after_goods_count, "field 'tvApplyForAfterGoodsCount'", TextView.class);
    // vDivid is stored as a plain View, so no cast is needed and any view class under v_divid is
    // accepted.
    target.vDivid = Utils.findRequiredView(source, R.id.v_divid, "field 'vDivid'");
    target.tvApplyForDetailName = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_name, "field 'tvApplyForDetailName'", TextView.class);
    target.tvApplyForDetailMobile = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_mobile, "field 'tvApplyForDetailMobile'", TextView.class);
    target.tvApplyForDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_address, "field 'tvApplyForDetailAddress'", TextView.class);
    target.tvApplyForDetailExpress = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_detail_express, "field 'tvApplyForDetailExpress'", TextView.class);
    // Submit shares onViewClicked(View) with the back area, and the activity separates them by the
    // ID of the view passed in.
    view = Utils.findRequiredView(source, R.id.btn_apply_submit, "field 'btnApplySubmit' and method 'onViewClicked'");
    target.btnApplySubmit = Utils.castView(view, R.id.btn_apply_submit, "field 'btnApplySubmit'", Button.class);
    btnApplySubmitClickTarget = view;
    // Debouncing keeps a quick double tap on submit from calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The binding attaches no text listener to etApplyDesc; the activity reads it directly.
    target.etApplyDesc = Utils.findRequiredViewAsType(source, R.id.et_apply_desc, "field 'etApplyDesc'", EditText.class);
    // castView accepts subclasses of RelativeLayout, so the rows may be declared as a
    // RelativeLayout subclass in the layout.
    target.rlAfterSaleReturnRefund = Utils.findRequiredViewAsType(source, R.id.rl_after_sale_return_refund, "field 'rlAfterSaleReturnRefund'", RelativeLayout.class);
    target.rlAfterSaleReturn = Utils.findRequiredViewAsType(source, R.id.rl_after_sale_return, "field 'rlAfterSaleReturn'", RelativeLayout.class);
    target.ivAfterSaleReturnRefund = Utils.findRequiredViewAsType(source, R.id.iv_after_sale_return_refund, "field 'ivAfterSaleReturnRefund'", ImageView.class);
    target.ivAfterSaleReturn = Utils.findRequiredViewAsType(source, R.id.iv_after_sale_return, "field 'ivAfterSaleReturn'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTopTitle = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.ivApplyForAfterGoods = null;
    target.tvApplyForAfterSaleGoodsName = null;
    target.tvApplyForAfterGoodsType = null;
    target.tvApplyForAfterGoodsPrice = null;
    target.tvApplyForAfterGoodsCount = null;
    target.vDivid = null;
    target.tvApplyForDetailName = null;
    target.tvApplyForDetailMobile = null;
    target.tvApplyForDetailAddress = null;
    target.tvApplyForDetailExpress = null;
    target.btnApplySubmit = null;
    target.etApplyDesc = null;
    target.rlAfterSaleReturnRefund = null;
    target.rlAfterSaleReturn = null;
    target.ivAfterSaleReturnRefund = null;
    target.ivAfterSaleReturn = null;

    // Listeners are removed only after all target fields are nulled, using the binding's own
    // references.
    rlBackClickTarget.setOnClickListener(null);
    rlBackClickTarget = null;
    btnApplySubmitClickTarget.setOnClickListener(null);
    btnApplySubmitClickTarget = null;

    // Cleared last so the null check at the top rejects repeat calls.
    this.target = null;
  }
}
