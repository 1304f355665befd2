/*
 * One page of the award list: list holds the rows, and totalPage is the page count reported with
 * it, for comparison against the page just loaded.
 */
package com.galmedex.tr897.activity.myaward;

import java.util.List;

/**
 * A page of the user's awards (我的奖品).
 */
public class MyAwardBean {

    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ListBean {
        /**
         * Whether the row's slide menu is open; kept on the bean so it survives recycling.
         */
        public boolean isOpen;
        /**
         * The row's own id, separate from prizeId, which names the prize the row refers to.
         */
        private long id;
        private long prizeId;
        private String prizeName;
        private String imgUrl;
        private String des;
        /**
         * endTime and prizeStatus are kept as the text received; nothing here parses or checks
         * them.
         */
        private String endTime;
        private String prizeStatus;

        public long getId() {
            return id;
        }

        public long getPrizeId() {
            return prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getDes() {
            return des;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPrizeStatus() {
            return prizeStatus;
        }
    }
}
