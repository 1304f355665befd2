/*
 * Wraps the default car of the logged-in user; the outer object only carries UserPlateInfoBean,
 * which holds the plate text, car picture and car name.
 */
package com.galmedex.tr897.data.common.bean;

/**
 * The user's default car for the car-service page; no plate info when the user has no car.
 */
public class HomeCarModel {
    /**
     * Check this for null before reading any of its getters.
     */
    private UserPlateInfoBean userPlateInfo;

    public UserPlateInfoBean getUserPlateInfo() {
        return userPlateInfo;
    }

    public static class UserPlateInfoBean {
        private String licencePlate;
        private String img;
        private String carName;

        public String getLicencePlate() {
            return licencePlate;
        }

        public String getImg() {
            return img;
        }

        public String getCarName() {
            return carName;
        }
    }
}
