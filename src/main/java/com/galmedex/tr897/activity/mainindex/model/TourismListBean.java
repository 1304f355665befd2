/*
 * Holds two item types of the travel list as nested static classes. ActivesBean extends ActiveInfo
 * and adds only a collect count. ValueInformationsBean is an article with its title, description,
 * link, classification, slide value and a list of images. Both are read through getters only.
 */
package com.galmedex.tr897.activity.mainindex.model;

import com.galmedex.tr897.data.ActiveInfo;

import java.util.List;

/**
 * The travel page's items as its adapters read them: activities (the app's ActiveInfo with its
 * follower count) and articles.
 */
public class TourismListBean {

    public static class ActivesBean extends ActiveInfo {
        /**
         * Kept as text and shown as received; it is not parsed into a number here.
         */
        private String collectCount;

        public String getCollectCount() {
            return collectCount;
        }
    }

    public static class ValueInformationsBean {
        private long id;
        private String title;
        private String des;
        private String collectCount;
        private String urlAddress;
        private String classification;
        private String slide;
        /**
         * Each entry carries only an image URL.
         */
        private List<InformationImgsBean> informationImgs;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getUrlAddress() {
            return urlAddress;
        }

        public String getClassification() {
            return classification;
        }

        public String getSlide() {
            return slide;
        }

        public List<InformationImgsBean> getInformationImgs() {
            return informationImgs;
        }

        public static class InformationImgsBean {
            private String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
