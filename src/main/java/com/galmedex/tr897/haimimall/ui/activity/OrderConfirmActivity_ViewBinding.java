/*
 * Binds an order-confirmation screen's views into an activity and wires up its click handling. The
 * constructor looks up each view by resource id in the given root, assigns it to a field on the
 * activity, and attaches click listeners that forward to the activity's onViewClicked methods. It
 * also keeps the six clickable views in private fields so that unbind() can detach their
 * listeners. The constructor runs first, and unbind() must run at most once afterwards. A second
 * call throws because the target has already been cleared.
 */
package com.galmedex.tr897.haimimall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.MailLineView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * The generic T lets the same binding serve OrderConfirmActivity or any subclass, since every
 * field it writes is reached through T.
 */
public class OrderConfirmActivity_ViewBinding<T extends OrderConfirmActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() tests it for null to detect a second call.
   */
  protected T target;

  /**
   * Each of these six view references is kept only so unbind() can remove the listener it was
   * given, because the field on the target may be reassigned and is nulled first.
   */
  private View submitView;

  private View addAddressView;

  private View buyReduceView;

  private View buyAddView;

  private View addressYesView;

  private View rlBackView;

  /**
   * Every lookup is "required": a missing id or a view of the wrong class throws during
   * construction, so the activity never sees a half-bound layout.
   */
  public OrderConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The quoted description appears only in the exception message when the id is absent, naming
    // both the field and the handler that needed this view.
    view = Utils.findRequiredView(source, R.id.tv_order_submit, "field 'tvOrderSubmit' and method 'onViewClicked'");
    target.tvOrderSubmit = Utils.castView(view, R.id.tv_order_submit, "field 'tvOrderSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener swallows further clicks until it re-enables itself on a later
    // main-thread message, so a quick double tap on submit reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit calls the no-argument overload, while every other clickable view here passes the
        // clicked view p0, so that one handler can branch on which view was tapped.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener use findRequiredViewAsType, which does the lookup and
    // the class check in one call.
    target.ivOrderDetailGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_goods, "field 'ivOrderDetailGoods'", ImageView.class);
    target.tvOrderDetailName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tvOrderDetailName'", TextView.class);
    target.tvOrderDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_price, "field 'tvOrderDetailPrice'", TextView.class);
    target.tvOrderDetailType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type, "field 'tvOrderDetailType'", TextView.class);
    target.tvOrderDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_count, "field 'tvOrderDetailCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_buy_reduce, "field 'ivBuyReduce' and method 'onViewClicked'");
    target.ivBuyReduce = Utils.castView(view, R.id.iv_buy_reduce, "field 'ivBuyReduce'", ImageView.class);
    buyReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyCountValue = Utils.findRequiredViewAsType(source, R.id.tv_buy_count_value, "field 'tvBuyCountValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_buy_add, "field 'ivBuyAdd' and method 'onViewClicked'");
    target.ivBuyAdd = Utils.castView(view, R.id.iv_buy_add, "field 'ivBuyAdd'", ImageView.class);
    buyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_method, "field 'tvOrderDeliveryMethod'", TextView.class);
    target.tvDeliveryMethodValue = Utils.findRequiredViewAsType(source, R.id.tv_delivery_method_value, "field 'tvDeliveryMethodValue'", TextView.class);
    target.tvOrderPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type_value, "field 'tvOrderPayTypeValue'", TextView.class);
    target.tvOrderDetailComments = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_comments, "field 'tvOrderDetailComments'", TextView.class);
    // Although its name suggests an editable field, this view is requested as TextView, so the
    // layout may supply any TextView subclass and the activity sees only TextView methods.
    target.etOrderDetailCommentsValue = Utils.findRequiredViewAsType(source, R.id.et_order_detail_comments_value, "field 'etOrderDetailCommentsValue'", TextView.class);
    target.tvOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price, "field 'tvOrderGoodsPrice'", TextView.class);
    target.tvOrderGoodsPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_price_value, "field 'tvOrderGoodsPriceValue'", TextView.class);
    target.tvOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_freight, "field 'tvOrderFreight'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
    target.tvOrderConfirmPriceName = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_price_name, "field 'tvOrderConfirmPriceName'", TextView.class);
    target.tvOrderConfirmPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_price, "field 'tvOrderConfirmPrice'", TextView.class);
    // Unlike the address-missing layout below it, the address-present block is clickable, so
    // tapping a filled-in address also goes through onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.layout_address_yes, "field 'layoutAddressYes' and method 'onViewClicked'");
    target.layoutAddressYes = Utils.castView(view, R.id.layout_address_yes, "field 'layoutAddressYes'", AutoLinearLayout.class);
    addressYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddressNo = Utils.findRequiredViewAsType(source, R.id.layout_address_no, "field 'layoutAddressNo'", AutoLinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvOrderDetailFee = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_fee, "field 'tvOrderDetailFee'", TextView.class);
    target.tvOrderConfirmUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_username, "field 'tvOrderConfirmUsername'", TextView.class);
    target.tvOrderConfirmMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_mobile, "field 'tvOrderConfirmMobile'", TextView.class);
    target.tvOrderConfirmAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_address, "field 'tvOrderConfirmAddress'", TextView.class);
    // MailLineView is this app's own widget type; the cast fails here if the layout holds a
    // different view under mail_line.
    target.mailLine = Utils.findRequiredViewAsType(source, R.id.mail_line, "field 'mailLine'", MailLineView.class);
    target.rlDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.rl_delivery_method, "field 'rlDeliveryMethod'", RelativeLayout.class);
    target.rlFeedback = Utils.findRequiredViewAsType(source, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    target.rlFee = Utils.findRequiredViewAsType(source, R.id.rl_fee, "field 'rlFee'", RelativeLayout.class);
    target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    // The back container is bound for its click only: no field on the target receives it, and only
    // rlBackView keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the field into a local once lets the null check and all the assignments below act on
    // the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor set is nulled, so the activity holds no view references after
    // unbinding.
    target.tvTitle = null;
    target.tvOrderSubmit = null;
    target.tvAddAddress = null;
    target.ivOrderDetailGoods = null;
    target.tvOrderDetailName = null;
    target.tvOrderDetailPrice = null;
    target.tvOrderDetailType = null;
    target.tvOrderDetailCount = null;
    target.ivBuyReduce = null;
    target.tvBuyCountValue = null;
    target.ivBuyAdd = null;
    target.tvOrderDeliveryMethod = null;
    target.tvDeliveryMethodValue = null;
    target.tvOrderPayTypeValue = null;
    target.tvOrderDetailComments = null;
    target.etOrderDetailCommentsValue = null;
    target.tvOrderGoodsPrice = null;
    target.tvOrderGoodsPriceValue = null;
    target.tvOrderFreight = null;
    target.tvGoodsCount = null;
    target.tvGoodsTotalPrice = null;
    target.tvOrderConfirmPriceName = null;
    target.tvOrderConfirmPrice = null;
    target.layoutAddressYes = null;
    target.layoutAddressNo = null;
    target.ivBack = null;
    target.tvOrderDetailFee = null;
    target.tvOrderConfirmUsername = null;
    target.tvOrderConfirmMobile = null;
    target.tvOrderConfirmAddress = null;
    target.mailLine = null;
    target.rlDeliveryMethod = null;
    target.rlFeedback = null;
    target.rlFee = null;
    target.rlPayWay = null;

    // Removing the listeners breaks the link from each view to its anonymous listener, which
    // captures the target. Without this, a view that outlives the binding would keep the activity
    // reachable.
    submitView.setOnClickListener(null);
    submitView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    buyReduceView.setOnClickListener(null);
    buyReduceView = null;
    buyAddView.setOnClickListener(null);
    buyAddView = null;
    addressYesView.setOnClickListener(null);
    addressYesView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;

    // Cleared last, so that a repeated unbind() hits the IllegalStateException guard above instead
    // of a NullPointerException on the cleared view fields.
    this.target = null;
  }
}
