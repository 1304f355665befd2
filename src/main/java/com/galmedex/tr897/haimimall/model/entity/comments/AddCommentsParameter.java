/*
 * Holds one review: the constructor sets all ten fields and no setter changes them afterwards, so
 * a different review needs a new object.
 */
package com.galmedex.tr897.haimimall.model.entity.comments;

/**
 * A review of one order line, as the review form sends it (appShopEstimate/addEstimate).
 */
public class AddCommentsParameter {
    private String oid;
    private String userId;
    private String itemId;
    private String tid;
    /**
     * The price is text and is passed on unformatted.
     */
    private String itemPrice;
    private String itemPic;
    private String specNatureInfo;
    private String content;
    private String itemTitle;
    /** "good", "neutral" or "bad". */
    private String result;

    /**
     * The arguments run in field order: oid, userId, itemId, tid, price, picture, spec info,
     * content, title, result. All of them are strings, so swapped arguments, such as oid and tid,
     * still compile but send wrong data.
     */
    public AddCommentsParameter(String oid, String userId, String itemId, String tid, String itemPrice, String itemPic,
                                String specNatureInfo, String content, String itemTitle, String result) {
        this.oid = oid;
        this.userId = userId;
        this.itemId = itemId;
        this.tid = tid;
        this.itemPrice = itemPrice;
        this.itemPic = itemPic;
        this.specNatureInfo = specNatureInfo;
        this.content = content;
        this.itemTitle = itemTitle;
        this.result = result;
    }

    public String getOid() {
        return oid;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTid() {
        return tid;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getSpecNatureInfo() {
        return specNatureInfo;
    }

    public String getContent() {
        return content;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getResult() {
        return result;
    }
}
