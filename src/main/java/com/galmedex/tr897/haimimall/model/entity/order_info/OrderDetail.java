/*
 * Holds one order as a detail page needs it: status, money, receiver, the timestamps of each step
 * and its goods lines. The goods lines reuse OrderList's ShopOrderListBean, so a change to that
 * class changes both the list and the detail. nowTime and timeoutActionTime both come from the
 * server, so the time left to pay can be worked out without the device clock.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

import java.util.List;

/**
 * One order with its goods lines, delivery address and the server's clock
 * (appShopTrade/operation/{tid}).
 */
public class OrderDetail {
    private String tid;
    /** As in {@link OrderList.MapListBean#getOrderStatus()}. */
    private String orderStatus;
    private String itemType;
    /**
     * A double, while postFee is text; convert postFee before adding or comparing the two.
     */
    private double payment;
    private String postFee;
    private String payType;
    private String buyerMessage;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    /** Milliseconds; 0 for a step not reached. */
    private long createTime;
    /**
     * payTime and consignTime follow the same rule as createTime: they stay 0 until the order is
     * paid or shipped.
     */
    private long payTime;
    private long consignTime;
    private long nowTime;
    private long timeoutActionTime;
    private List<OrderList.MapListBean.ShopOrderListBean> mapList;

    public String getTid() {
        return tid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getItemType() {
        return itemType;
    }

    public double getPayment() {
        return payment;
    }

    public String getPostFee() {
        return postFee;
    }

    public String getPayType() {
        return payType;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public long getConsignTime() {
        return consignTime;
    }

    public long getNowTime() {
        return nowTime;
    }

    public long getTimeoutActionTime() {
        return timeoutActionTime;
    }

    public List<OrderList.MapListBean.ShopOrderListBean> getMapList() {
        return mapList;
    }
}
