/*
 * Connects an OrderAdapter.OrderViewHolder's view fields to the views in one inflated order row,
 * and releases them again. The constructor resolves each field by its layout id inside the row
 * view and keeps the holder. unbind nulls every field and then the kept holder, so it can run only
 * once per binding.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;

/**
 * Generic over the holder type, so subclasses of OrderViewHolder bind through this same class. The
 * holder's fields have no access modifier, which is why this class sits in the same package.
 */
public class OrderAdapter$OrderViewHolder_ViewBinding<T extends OrderAdapter.OrderViewHolder> implements Unbinder {
    /**
     * Holder whose fields this binding filled; null once unbind has run.
     */
    protected T target;

    public OrderAdapter$OrderViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup searches source by id and casts the view to the given type. A missing view
        // or a wrong type fails here, and the quoted field name labels the error.
        target.tvOrderListNo = Utils.findRequiredViewAsType(source, R.id.tv_order_list_no, "field 'tvOrderListNo'", TextView.class);
        target.tvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
        target.ivOrderListGoods = Utils.findRequiredViewAsType(source, R.id.iv_order_list_goods, "field 'ivOrderListGoods'", ImageView.class);
        target.tvOrderListGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_list_goods_title, "field 'tvOrderListGoodsTitle'", TextView.class);
        target.tvOrderListGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_order_list_goods_type, "field 'tvOrderListGoodsType'", TextView.class);
        target.tvOrderListGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_order_list_goods_count, "field 'tvOrderListGoodsCount'", TextView.class);
        target.tvOrderGoodListStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_good_list_status, "field 'tvOrderGoodListStatus'", TextView.class);
        target.tvOrderDetailPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_pay_money, "field 'tvOrderDetailPayMoney'", TextView.class);
        target.tvOrderListPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_list_pay_price, "field 'tvOrderListPayPrice'", TextView.class);
        // Both action buttons are bound as BorderTextView, so the row layout must use that widget
        // for these two ids.
        target.tvOrderListLeftButton = Utils.findRequiredViewAsType(source, R.id.tv_order_list_left_button, "field 'tvOrderListLeftButton'", BorderTextView.class);
        target.tvOrderListRightButton = Utils.findRequiredViewAsType(source, R.id.tv_order_list_right_button, "field 'tvOrderListRightButton'", BorderTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvOrderListNo = null;
        target.tvOrderPayType = null;
        target.ivOrderListGoods = null;
        target.tvOrderListGoodsTitle = null;
        target.tvOrderListGoodsType = null;
        target.tvOrderListGoodsCount = null;
        target.tvOrderGoodListStatus = null;
        target.tvOrderDetailPayMoney = null;
        target.tvOrderListPayPrice = null;
        target.tvOrderListLeftButton = null;
        target.tvOrderListRightButton = null;

        // Clearing the holder reference last is what marks this binding as cleared for the check
        // above.
        this.target = null;
    }
}
