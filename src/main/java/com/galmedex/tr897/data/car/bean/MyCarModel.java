/*
 * Holds the user's cars as a read-only list; each entry has an id, a picture, a plate, a car name
 * and a default marker.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * The user's cars; isDefault 1 marks the default one.
 */
public class MyCarModel {
    private List<UserPlateListBean> userPlateList;

    public List<UserPlateListBean> getUserPlateList() {
        return userPlateList;
    }

    public static class UserPlateListBean {
        private long id;
        private String img;
        private String licencePlate;
        private String carName;
        /**
         * Test it with == 1; any other value, including the int default 0, reads as not default.
         */
        private int isDefault;

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getLicencePlate() {
            return licencePlate;
        }

        public String getCarName() {
            return carName;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
