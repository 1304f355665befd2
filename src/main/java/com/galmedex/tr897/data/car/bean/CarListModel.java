/*
 * Holds one brand's models in two levels: series with a name, each listing models in childList
 * with a long id, a name and a picture. Its shape matches CarBrandModel, but it groups by series
 * name rather than index letter, and the inner list is named childList instead of data.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * The models of one brand, grouped by series.
 */
public class CarListModel {
    private List<CarListBean> carList;

    public List<CarListBean> getCarList() {
        return carList;
    }

    public static class CarListBean {
        private String name;
        private List<ChildListBean> childList;

        public String getName() {
            return name;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class ChildListBean {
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
