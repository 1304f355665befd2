/*
 * Holds one category's shop markers; ResultBean keeps only the id, position and picture, while the
 * fuller fields such as name and phone sit in MapShopDetail.
 */
package com.galmedex.tr897.data.map.bean;

import java.util.List;

/**
 * The shops of one map category (label), each placed at its lat/lng with its picture.
 */
public class MapShopListModel {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private long id;
        /**
         * Latitude and longitude arrive as text, so they must be parsed to numbers before they can
         * place a marker.
         */
        private String lat;
        private String lng;
        private String imgId;

        public long getId() {
            return id;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getImgId() {
            return imgId;
        }
    }
}
