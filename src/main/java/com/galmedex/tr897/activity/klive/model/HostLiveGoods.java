/*
 * Goods model with a numeric item id and image, name and price held as strings. The strings start
 * empty and there are no setters.
 */
package com.galmedex.tr897.activity.klive.model;

/**
 * A goods item of the anchor room's list.
 */
public class HostLiveGoods {
    int shopItemId;
    String itemImage = "";
    String itemName = "";
    String price = "";

    public int getShopItemId() {
        return shopItemId;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPrice() {
        return price;
    }
}
