/*
 * Models a response holding groups of vehicle offices, each group a name plus its list of office
 * entries; the outer result only wraps the list of groups and prints it.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * VehicleAdministrationOfficeListResult:(车管所请求的列表实体类)
 */

public class VehicleAdministrationOfficeListResult {
    private List<CarManagerOfficeListBean> carManagerOfficeList;

    public List<CarManagerOfficeListBean> getCarManagerOfficeList() {
        return carManagerOfficeList;
    }

    public void setCarManagerOfficeList(List<CarManagerOfficeListBean> carManagerOfficeList) {
        this.carManagerOfficeList = carManagerOfficeList;
    }

    /**
     * One named group; getList returns the stored reference, which is null until set.
     */
    public static class CarManagerOfficeListBean {

        /**
         * name : 车辆管理所
         * list : 车管所基础信息列表（VehicleAdministrationOfficeInfo）
         */

        private String name;
        private List<VehicleAdministrationOfficeInfo> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<VehicleAdministrationOfficeInfo> getList() {
            return list;
        }

        public void setList(List<VehicleAdministrationOfficeInfo> list) {
            this.list = list;
        }
    }

    /**
     * Prints the group list with the List's own toString; the group class has no toString
     * override, so each group appears as its default object identity.
     */
    @Override
    public String toString() {
        return "VehicleAdministrationOfficeListResult{" +
                "carManagerOfficeList=" + carManagerOfficeList +
                '}';
    }
}
