/*
 * Read-only holder of ad items, each pairing a picture address with a link, exposed only through
 * getters.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * Advertisement pictures, each with the page it opens.
 */
public class AdvertisementBean {

    /**
     * Nothing in the class sets it, so callers should allow for null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String imgUrl;
        private String url;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
