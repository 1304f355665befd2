/*
 * Read-only record of a cart item; every value, price included, is kept as a string, so nothing
 * here parses or formats it.
 */
package com.galmedex.tr897.data;

/**
 * A shop item shown in a live show's cart.
 */
public class AppGoodsInfo {

    private String title;
    private String price;
    private String imageDefaultId;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImageDefaultId() {
        return imageDefaultId;
    }

    public String getLink() {
        return link;
    }
}
