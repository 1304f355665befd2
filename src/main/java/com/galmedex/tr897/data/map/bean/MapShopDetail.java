/*
 * Read-only holder for one map shop: every field has a getter and none has a setter, so values
 * come only from parsing.
 */
package com.galmedex.tr897.data.map.bean;

/**
 * One shop of the map: name, address, phone, picture and its distance in metres from the place
 * the request gave.
 */
public class MapShopDetail {
    private long id;
    private String shopName;
    private String address;
    private String phone;
    private String imgId;
    /**
     * A double, so round or format it before it is shown.
     */
    private double distance;

    public long getId() {
        return id;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getImgId() {
        return imgId;
    }

    public double getDistance() {
        return distance;
    }
}
