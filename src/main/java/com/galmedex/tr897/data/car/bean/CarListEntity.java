/*
 * Holds a tag label together with the child model entries grouped under it; the constructor and
 * setter keep the given list reference as is, so changes made through either side show in both.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.List;

/**
 * 获取车型的实体数据
 */

public class CarListEntity{
    private String tagName;
    private List<CarListModel.CarListBean.ChildListBean> carList;

    public CarListEntity(String tagName, List<CarListModel.CarListBean.ChildListBean> carList) {
        this.tagName = tagName;
        this.carList = carList;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public List<CarListModel.CarListBean.ChildListBean> getCarList() {
        return carList;
    }

    public void setCarList(List<CarListModel.CarListBean.ChildListBean> carList) {
        this.carList = carList;
    }
}
