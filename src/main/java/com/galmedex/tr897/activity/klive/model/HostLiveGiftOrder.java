/*
 * Order model holding only the order number, which starts empty and has a getter but no setter.
 */
package com.galmedex.tr897.activity.klive.model;

/**
 * The order of a gift given in the anchor room; a gift paid in money is then paid through its
 * order number.
 */
public class HostLiveGiftOrder {
    String orderNo = "";

    public String getOrderNo() {
        return orderNo;
    }
}
