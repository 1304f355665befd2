/*
 * Holds one page of reviews for a goods item as parsed from the response; page against totalPage
 * tells a caller whether more pages remain, and each MapListBean is one reviewer's entry.
 */
package com.galmedex.tr897.haimimall.model.entity.comments;

import java.util.List;

/**
 * A page of one goods item's reviews (appShopEstimate/listView).
 */
public class GoodsCommets {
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
        private String nickname;
        private String headPic;
        private String content;
        /** Milliseconds. */
        private long createTime;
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

        /**
         * Unlike MyComments, the time comes as a number here, so it needs no parsing before it is
         * formatted.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getResult() {
            return result;
        }
    }
}
