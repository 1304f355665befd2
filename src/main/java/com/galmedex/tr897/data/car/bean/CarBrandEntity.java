/*
 * Pairs a tag label with the brand entries listed under it, as a plain holder whose constructor
 * and setters store the given references directly.
 */
package com.galmedex.tr897.data.car.bean;

import java.util.ArrayList;
import java.util.List;

public class CarBrandEntity{ // 汽车品牌实体类 子条目
    private String tagsName;
    private List<CarBrandModel.CarListBean.DataBean> carBrandList;
    public CarBrandEntity(String tagsName, List<CarBrandModel.CarListBean.DataBean> carBrandList) {
        this.tagsName = tagsName;
        this.carBrandList = carBrandList;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public List<CarBrandModel.CarListBean.DataBean> getCarBrandList() {
        return carBrandList;
    }

    /**
     * Takes only an ArrayList, while the constructor and getter work with any List.
     */
    public void setCarBrandList(ArrayList<CarBrandModel.CarListBean.DataBean> carBrandList) {
        this.carBrandList = carBrandList;
    }
}
