/*
 * Carries everything a goods page shows for one item: titles, prices, pictures, sale state,
 * limits, the HTML description and a first batch of reviews. itemType and isVirtual together pick
 * the kind of goods: paid in money or in points, and shipped or a voucher. Only isCollect can be
 * changed after parsing. A caller can therefore flip the collected mark locally after collecting
 * or removing the item, without fetching the detail again.
 */
package com.galmedex.tr897.haimimall.model.entity.good_info;

import java.util.List;

/**
 * One goods item with its latest reviews (appShopItem/appGetShopItemDetail).
 */
public class GoodsInfoDetail {
    private String id;
    private String title;
    private String subTitle;
    /**
     * Prices arrive as text here, while the goods list carries price as a double; convert before
     * any arithmetic.
     */
    private String price;
    private String mktPrice;
    private String imageDefaultId;
    private List<String> images;
    /** "normal" (money) or "point" (points). */
    private String itemType;
    /** 1 for virtual goods (service vouchers), 0 for goods that are shipped. */
    private int isVirtual;
    /** "onsale", or "instock" when taken off the shelf. */
    private String saleStatus;
    private int soldQuantity;
    /** How many one user may buy; 0 for no limit. */
    private int buyLimit;
    /** Last day a voucher can be used (virtual goods). */
    private String validTime;
    /** The description page, as HTML. */
    private String content;
    /** 1 when the user has collected the item. */
    private int isCollect;
    /**
     * Total number of reviews; shopEstimatesList holds only the latest ones, so this count can
     * exceed that list's size and the full set needs the paged review request.
     */
    private int estimateCount;
    private List<ShopEstimatesListBean> shopEstimatesList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getMktPrice() {
        return mktPrice;
    }

    public String getImageDefaultId() {
        return imageDefaultId;
    }

    public List<String> getImages() {
        return images;
    }

    public String getItemType() {
        return itemType;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public int getSoldQuantity() {
        return soldQuantity;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getContent() {
        return content;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * The only setter: set it to 1 or 0 after a collect or uncollect request succeeds, so the
     * page's mark matches the server without a reload.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getEstimateCount() {
        return estimateCount;
    }

    public List<ShopEstimatesListBean> getShopEstimatesList() {
        return shopEstimatesList;
    }

    /**
     * One review as shown on the goods page; its createTime is text, unlike GoodsCommets where the
     * same field is a long.
     */
    public static class ShopEstimatesListBean {
        private String nickname;
        private String headPic;
        private String content;
        /** Milliseconds, as text. */
        private String createTime;
        /** "good", "neutral" or "bad". */
        private String result;

        public String getNickname() {
            return nickname;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getResult() {
            return result;
        }
    }
}
