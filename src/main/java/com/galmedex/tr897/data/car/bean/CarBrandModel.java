/*
 * Holds brands in two levels: groups named by an index letter in tagsName, each listing brands
 * with a long id, a name and a picture. A flat sectioned list needs one header row per group, so
 * two groups of 3 and 2 brands give 2 headers and 5 brands, 7 rows in all.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * The car brands, grouped under their index letters.
 */
public class CarBrandModel {
    private List<CarListBean> carList;

    public List<CarListBean> getCarList() {
        return carList;
    }

    public static class CarListBean {
        private String tagsName;
        private List<DataBean> data;

        public String getTagsName() {
            return tagsName;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private long carId;
            private String name;
            private String img;

            public long getCarId() {
                return carId;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
