/*
 * Collects every value an order needs into one object that is handed to the order request. It
 * records who buys, which item and SKU, where it goes, how much it costs, how it ships and what
 * device placed it. All values, numbers included, are kept as text. The class has only getters, so
 * an instance is fixed once it is built.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

/**
 * What the order form sends to place an order (appShopTrade/addTrade).
 */
public class AddTradeParams {
    private String userId;
    private String itemId;
    private String skuId;
    private String addressId;
    private String price;
    private String title;
    private String tradeFrom;
    private String specNatureInfo;
    private String payMent;
    /**
     * Quantity as text, e.g. "2"; nothing here parses or checks it, so any range check must happen
     * before construction.
     */
    private String itemNum;
    private String dlytmplId;
    private String shippingType;
    private String buyerMessage;
    private String itemType;
    /**
     * phoneModel and systemVersion describe the device the order was placed from, not the goods.
     */
    private String phoneModel;
    private String systemVersion;

    /**
     * All sixteen parameters are Strings taken by position, so swapping two of them, such as price
     * and payMent or itemId and skuId, still compiles; keep every call's argument order matching
     * this list.
     */
    public AddTradeParams(String userId, String itemId, String skuId, String addressId, String price, String title,
                          String tradeFrom, String specNatureInfo, String payMent, String itemNum, String dlytmplId,
                          String shippingType, String buyerMessage, String itemType, String phoneModel, String systemVersion) {
        this.userId = userId;
        this.itemId = itemId;
        this.skuId = skuId;
        this.addressId = addressId;
        this.price = price;
        this.title = title;
        this.tradeFrom = tradeFrom;
        this.specNatureInfo = specNatureInfo;
        this.payMent = payMent;
        this.itemNum = itemNum;
        this.dlytmplId = dlytmplId;
        this.shippingType = shippingType;
        this.buyerMessage = buyerMessage;
        this.itemType = itemType;
        this.phoneModel = phoneModel;
        this.systemVersion = systemVersion;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeFrom() {
        return tradeFrom;
    }

    public String getSpecNatureInfo() {
        return specNatureInfo;
    }

    public String getPayMent() {
        return payMent;
    }

    public String getItemNum() {
        return itemNum;
    }

    public String getDlytmplId() {
        return dlytmplId;
    }

    public String getShippingType() {
        return shippingType;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }
}
