/*
 * Holds the user's delivery addresses in one list; the entry with defAddr 1 is the default, which
 * an order form can preselect.
 */
package com.galmedex.tr897.haimimall.model.entity.order_info;

import java.util.List;

/**
 * A page of the user's delivery addresses (appShopAddress/getAll).
 */
public class DefaltAddress {
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        /**
         * A long, the same type AddressEditActivity.getCallingIntent takes, so an entry's id can
         * be passed straight on to edit that address.
         */
        private long id;
        /** 1 for the default address. */
        private int defAddr;
        private String name;
        private String mobile;
        private String area;
        private String addr;

        public long getId() {
            return id;
        }

        public int getDefAddr() {
            return defAddr;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getArea() {
            return area;
        }

        public String getAddr() {
            return addr;
        }
    }
}
