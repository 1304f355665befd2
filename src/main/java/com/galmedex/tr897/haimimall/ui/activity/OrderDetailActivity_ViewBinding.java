/*
 * Binds an order-detail screen's views into an activity by looking each one up by resource id
 * under a root view and storing it in a field on the activity. Only the back container gets a
 * click listener, which calls the activity's no-argument onViewClicked(). That container is also
 * the only view kept privately, so unbind() can detach the listener. unbind() nulls every field it
 * set, and it may be called only once after construction.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed on T so subclasses of OrderDetailActivity can reuse the binding; all writes go through the
 * target's fields.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * The single private view reference, held only so the back listener can be removed in unbind().
   */
  private View rlBackView;

  /**
   * Construction fails fast: any missing id or mismatched view class throws before the activity
   * can use a partly filled set of fields.
   */
  public OrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The title and back icon are bound as fields only; the back icon itself is not clickable
    // here, the click is on its surrounding container.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // Fetched with the generic lookup first, because the same view both fills a field and receives
    // a listener; castView then checks it against the container class.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackView = view;
    // The debouncing wrapper drops repeat taps arriving before it re-enables on a later
    // main-thread message, so a rapid double tap on back reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the no-argument handler, so the activity is not told which view fired; any other
        // clickable view added here would need its own listener.
        target.onViewClicked();
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivOrderDetailGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_goods, "field 'ivOrderDetailGoods'", ImageView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'", TextView.class);
    target.tvOrderDetailType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type, "field 'tvOrderDetailType'", TextView.class);
    target.tvOrderDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_count, "field 'tvOrderDetailCount'", TextView.class);
    // Bound as a plain View with no class check, so any view type under this id satisfies the
    // lookup.
    target.vDivid = Utils.findRequiredView(source, R.id.v_divid, "field 'vDivid'");
    target.tvOrderDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_method, "field 'tvOrderDeliveryMethod'", TextView.class);
    target.tvDeliveryMethodValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method_value, "field 'tvDeliveryMethodValue'", TextView.class);
    target.tvOrderPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type_value, "field 'tvOrderPayTypeValue'", TextView.class);
    target.tvOrderDetailComments = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_comments, "field 'tvOrderDetailComments'", TextView.class);
    // Each label and value pair in the order-information section is bound as two separate
    // TextViews, letting the activity fill the values without touching the labels.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderNoValue = Utils.findRequiredViewAsType(source, R.id.tv_order_no_value, "field 'tvOrderNoValue'", TextView.class);
    target.tvOrderCreatDate = Utils.findRequiredViewAsType(source, R.id.tv_order_creat_date, "field 'tvOrderCreatDate'", TextView.class);
    target.tvOrderCreatDateValue = Utils.findRequiredViewAsType(source, R.id.tv_order_creat_date_value, "field 'tvOrderCreatDateValue'", TextView.class);
    target.tvOrderPayDate = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_date, "field 'tvOrderPayDate'", TextView.class);
    target.tvOrderPayDateValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_date_value, "field 'tvOrderPayDateValue'", TextView.class);
    target.tvOrderSendDate = Utils.findRequiredViewAsType(source, R.id.tv_order_send_date, "field 'tvOrderSendDate'", TextView.class);
    target.tvOrderSendDateVale = Utils.findRequiredViewAsType(source, R.id.tv_order_send_date_vale, "field 'tvOrderSendDateVale'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    target.tvOrderGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price_value, "field 'tvOrderGoodsPriceValue'", TextView.class);
    target.tvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'tvOrderFreight'", TextView.class);
    target.tvOrderFreightValue = Utils.findRequiredViewAsType(source, R.id.tv_order_freight_value, "field 'tvOrderFreightValue'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvOrderConfirmUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_username, "field 'tvOrderConfirmUsername'", TextView.class);
    target.tvOrderConfirmMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_mobile, "field 'tvOrderConfirmMobile'", TextView.class);
    target.tvOrderConfirmAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_address, "field 'tvOrderConfirmAddress'", TextView.class);
    // Here the address-present layout is bound as a field only, with no click listener attached.
    target.layoutAddressYes = Utils.findRequiredViewAsType(source, R.id.layout_address_yes, "field 'layoutAddressYes'", AutoLinearLayout.class);
    target.tvOrderDetailCommentsValue = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_comments_value, "field 'tvOrderDetailCommentsValue'", TextView.class);
    target.ivOrderTitle = Utils.findRequiredViewAsType(source, R.id.iv_order_title, "field 'ivOrderTitle'", ImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderDetailSubtile = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_subtile, "field 'tvOrderDetailSubtile'", TextView.class);
    target.tvOrderDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_num, "field 'tvOrderDetailNum'", TextView.class);
    target.tvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'", TextView.class);
    // The section containers use two layout classes, RelativeLayout and LinearLayout. Each must
    // match its layout element, or castView throws during construction.
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", RelativeLayout.class);
    target.llOrderCreatDate = Utils.findRequiredViewAsType(source, R.id.ll_order_creat_date, "field 'llOrderCreatDate'", RelativeLayout.class);
    target.llOrderPayDate = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_date, "field 'llOrderPayDate'", RelativeLayout.class);
    target.llOrderSendDate = Utils.findRequiredViewAsType(source, R.id.ll_order_send_date, "field 'llOrderSendDate'", RelativeLayout.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.llOrderFreight = Utils.findRequiredViewAsType(source, R.id.ll_order_freight, "field 'llOrderFreight'", RelativeLayout.class);
    target.llOrderPayStatus = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_status, "field 'llOrderPayStatus'", LinearLayout.class);
    target.llOrderDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.ll_order_delivery_method, "field 'llOrderDeliveryMethod'", RelativeLayout.class);
    target.llOrderDetailPayType = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_pay_type, "field 'llOrderDetailPayType'", RelativeLayout.class);
    target.llOrderDetailComments = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_comments, "field 'llOrderDetailComments'", RelativeLayout.class);
    target.llOrderDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_top, "field 'llOrderDetailTop'", LinearLayout.class);
    // The status text and the action views below close out the bindings. Three of the four action
    // views are named by position left, middle and right.
    target.tvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    // BorderTextView is this app's widget; the class check rejects a plain TextView placed under
    // these ids.
    target.tvOrderDetailToPay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_to_pay, "field 'tvOrderDetailToPay'", BorderTextView.class);
    target.tvDetailRight = Utils.findRequiredViewAsType(source, R.id.tv_detail_right, "field 'tvDetailRight'", BorderTextView.class);
    target.tvDetailLeft = Utils.findRequiredViewAsType(source, R.id.tv_detail_left, "field 'tvDetailLeft'", BorderTextView.class);
    target.tvDetailMiddle = Utils.findRequiredViewAsType(source, R.id.tv_detail_middle, "field 'tvDetailMiddle'", BorderTextView.class);
  }

  @Override
  public void unbind() {
    // A single local read keeps the guard and the assignments working on the same target.
    T target = this.target;
    // Signals a second unbind() call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, including the back container and the plain
    // divider view, so the activity drops all references to this layout.
    target.tvTitle = null;
    target.ivBack = null;
    target.rlBack = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivOrderDetailGoods = null;
    target.tvOrderDetailName = null;
    target.tvOrderDetailPrice = null;
    target.tvOrderDetailType = null;
    target.tvOrderDetailCount = null;
    target.vDivid = null;
    target.tvOrderDeliveryMethod = null;
    target.tvDeliveryMethodValue = null;
    target.tvOrderPayTypeValue = null;
    target.tvOrderDetailComments = null;
    target.tvOrderNo = null;
    target.tvOrderNoValue = null;
    target.tvOrderCreatDate = null;
    target.tvOrderCreatDateValue = null;
    target.tvOrderPayDate = null;
    target.tvOrderPayDateValue = null;
    target.tvOrderSendDate = null;
    target.tvOrderSendDateVale = null;
    target.tvOrderGoodsPrice = null;
    target.tvOrderGoodsPriceValue = null;
    target.tvOrderFreight = null;
    target.tvOrderFreightValue = null;
    target.tvGoodsCount = null;
    target.tvGoodsTotalPrice = null;
    target.tvOrderConfirmUsername = null;
    target.tvOrderConfirmMobile = null;
    target.tvOrderConfirmAddress = null;
    target.layoutAddressYes = null;
    target.tvOrderDetailCommentsValue = null;
    target.ivOrderTitle = null;
    target.tvOrderTitle = null;
    target.tvOrderDetailSubtile = null;
    target.tvOrderDetailNum = null;
    target.tvOrderDetailTime = null;
    target.llOrderNo = null;
    target.llOrderCreatDate = null;
    target.llOrderPayDate = null;
    target.llOrderSendDate = null;
    target.llPayType = null;
    target.llOrderFreight = null;
    target.llOrderPayStatus = null;
    target.llOrderDeliveryMethod = null;
    target.llOrderDetailPayType = null;
    target.llOrderDetailComments = null;
    target.llOrderDetailTop = null;
    target.tvOrderDetailStatus = null;
    target.tvOrderDetailToPay = null;
    target.tvDetailRight = null;
    target.tvDetailLeft = null;
    target.tvDetailMiddle = null;

    // Detaching the listener matters because it captures the target; a back view that outlived the
    // binding would otherwise keep the activity reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // Done last so that the null check above is what stops a repeated call.
    this.target = null;
  }
}
