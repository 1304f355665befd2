/*
 * Holds one page of the user's own reviews, each naming the goods item, its chosen specification
 * and the text; page and totalPage let a caller decide whether to ask for the next page.
 */
package com.galmedex.tr897.haimimall.model.entity.comments;

import java.util.List;

/**
 * A page of the reviews the user wrote (appShopEstimate/myListView).
 */
public class MyComments {
    private int page;
    private int totalPage;
    private List<MapListBean> mapList;

    public int getPage() {
        return page;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private String itemTitle;
        private String itemPic;
        private String specNatureInfo;
        private String content;
        /** Milliseconds, as text. */
        private String createTime;

        public String getItemTitle() {
            return itemTitle;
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

        /**
         * Returns text, not a number, so it must be parsed into a long before it can be formatted
         * as a date.
         */
        public String getCreateTime() {
            return createTime;
        }
    }
}
