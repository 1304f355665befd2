/*
 * Holds one map point entry with location, category, activity, timing and counter data, plus an
 * optional linked NewsBean. Every getter returns its public field unchanged, so reading the field
 * or the getter gives the same value. There are no setters, so any write goes straight to the
 * fields.
 */
package com.galmedex.tr897.net.model;

public class MapMakerBean {

    /**
     * 地图列表
     */
    public int activityFlag;
    public String activityUrl;
    public String address;
    public String area;
    public String city;
    /**
     * An int here, while MapClassBean.classId is a String, so matching a point to its category
     * needs a conversion on one side.
     */
    public int classId;
    public String className;
    public String code;
    public String coverImage;
    public String createBy;
    public long createTime;
    public int deleteFlag;
    public int flag;
    public int id;
    /**
     * integralValue is a String, so numeric use needs parsing first.
     */
    public String integralValue;
    /**
     * lat and lng are doubles that default to 0.0 when unset, and that default looks the same as a
     * real zero coordinate.
     */
    public double lat;
    public double lng;
    public int lookCount;
    public String msg;
    public int newsId;
    public int orderSort;
    public int productId;
    public String province;
    public String taskTitle;
    public String title;
    public String updateBy;
    public long updateTime;


    public int getActivityFlag() {
        return activityFlag;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public int getFlag() {
        return flag;
    }

    public int getId() {
        return id;
    }

    public String getIntegralValue() {
        return integralValue;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getLookCount() {
        return lookCount;
    }

    public String getMsg() {
        return msg;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getOrderSort() {
        return orderSort;
    }

    public int getProductId() {
        return productId;
    }

    public String getProvince() {
        return province;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * 新闻信息
     */
    public NewsBean newsRelease;

    /**
     * Returns the same NewsBean reference held in the field, so changes made through it show up in
     * this bean. It is null when never set.
     */
    public NewsBean getNewsRelease(){
        return newsRelease;
    }


}
