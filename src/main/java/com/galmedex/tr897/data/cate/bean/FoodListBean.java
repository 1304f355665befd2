/*
 * Holds a list of food items, and the item class serves three roles: a list entry, a whole detail
 * answer, and the base of FoodThemeListBean's items. Each item is read-only, with a long id and an
 * int typeFlag; everything else is a string or a list of picture strings.
 */
package com.galmedex.tr897.data.cate.bean;

import java.util.List;

/**
 * The answer of the Retrofit layer's food list (CateService.getCateList); one item is also the
 * answer of the food detail (FoodInfoNetUtil.getFoodDetail).
 */
public class FoodListBean {

    private List<DeliciousFoodVOListBean> deliciousFoodVOList;

    public List<DeliciousFoodVOListBean> getDeliciousFoodVOList() {
        return deliciousFoodVOList;
    }

    /** A food item; type "1" is a theme (a list of items), slide "1" shows its pictures as slides. */
    public static class DeliciousFoodVOListBean {
        private long id;
        private String title;
        private String shopType;
        /**
         * A count kept as a string, so it is shown as given.
         */
        private String lookCount;
        private List<String> imgUrl;
        private int typeFlag;
        /**
         * Test type and slide with "1".equals(...), which is false for null, so a missing value
         * reads as not "1".
         */
        private String type;
        private String slide;
        private String content;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getShopType() {
            return shopType;
        }

        public String getLookCount() {
            return lookCount;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public int getTypeFlag() {
            return typeFlag;
        }

        public String getType() {
            return type;
        }

        public String getSlide() {
            return slide;
        }

        public String getContent() {
            return content;
        }
    }
}
