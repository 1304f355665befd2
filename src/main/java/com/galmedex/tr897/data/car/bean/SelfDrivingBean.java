/*
 * Holds one page of posts with the total page count; each ListBean carries a post's title, label,
 * description, cover and author pictures, author name, creation time, link and two classification
 * values, all read-only.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * One page of self-driving posts.
 */
public class SelfDrivingBean {
    /**
     * Counts pages, not entries; list holds only the current page.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long id;
        private String title;
        private String label;
        private String des;
        private String coverImg;
        private String headPic;
        private String creatUserName;
        /**
         * A long; this class does not fix its unit.
         */
        private long createTime;
        private String jump2Link;
        /**
         * classificationId is an int and valueInfoType is a string, so test the first with == and
         * the second with equals.
         */
        private int classificationId;
        private String valueInfoType;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public String getDes() {
            return des;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getCreatUserName() {
            return creatUserName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getJump2Link() {
            return jump2Link;
        }

        public int getClassificationId() {
            return classificationId;
        }

        public String getValueInfoType() {
            return valueInfoType;
        }
    }
}
