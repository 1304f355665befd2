/*
 * Gson-mapped page of food and travel posts: the JSON key mapList fills the private list,
 * totalPage is a public field, and advertisementList holds AdvertisementBean.ListBean entries.
 * Each ListBean is one post, and several of its fields carry SerializedName, so their JSON keys
 * differ from the Java names; for example the key title fills foodTourismTitle and userId fills
 * appCustomerId. The getters return the stored references without copying, so a caller that edits
 * a returned list changes this object.
 */
package com.galmedex.tr897.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoodTravelInfo {

    /**
     * Gson reads the JSON key mapList into this field, so renaming the Java field leaves parsing
     * intact, while changing the annotation stops the list from filling.
     */
    @SerializedName("mapList")
    private List<ListBean> list;
/**
 * Unannotated, so Gson fills it from the key totalPage, and it stays 0 when that key is absent.
 */
public int totalPage;
    /**
     * No annotation, so the JSON key must be exactly advertisementList; if it is missing, the
     * field stays null.
     */
    private List<AdvertisementBean.ListBean> advertisementList;

    public List<AdvertisementBean.ListBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementBean.ListBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

  public   List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Starts as an empty string rather than null, and keeps that value when picUrl is missing
         * from the JSON.
         */
        public String picUrl="";
         @SerializedName("title")
        private String foodTourismTitle;
        public int contentType;
        private int topFlag;
        /**
         * id is a long while appCustomerId and classId are int, so a JSON number beyond the int
         * range in those two makes Gson throw while parsing.
         */
        private long id;
        /**
         * The JSON key userId fills this field, so the server and the code use different names for
         * the same value.
         */
        @SerializedName("userId")
        private int appCustomerId;
        private int classId;
        private String content;
        public long createTime;
        private String fileType;
        /**
         * height and width are Strings, so layout code must parse both before computing something
         * like an aspect ratio.
         */
        private String height;

        private int isVip;

        private String sizeStyle;
        private String thumbnailImg;

        private String width;
        public String videoUrl;
        public String auditBy;
        public String auditTime;
        public String address;
        public String phone;

        /**
         * The key thumpsUpCount fills likeNum; if it is absent, the value stays 0.
         */
        @SerializedName("thumpsUpCount")
        private int likeNum;

        /**
         * The key nickname fills appCustomerName, just as headPic further down fills
         * appCustomerImg.
         */
        @SerializedName("nickname")
        private String appCustomerName;

        /**
         * No annotation, so it maps from a key named imgSize and stays 0 when that key is missing.
         */
        private int imgSize;

        public int getImgSize() {
            return imgSize;
        }

        public void setImgSize(int imgSize) {
            this.imgSize = imgSize;
        }

        public int getTopFlag() {
            return topFlag;
        }

        public void setTopFlag(int topFlag) {
            this.topFlag = topFlag;
        }

        public String getFoodTourismTitle() {
            return foodTourismTitle;
        }

        public void setFoodTourismTitle(String foodTourismTitle) {
            this.foodTourismTitle = foodTourismTitle;
        }

        public int getAppCustomerId() {
            return appCustomerId;
        }

        public void setAppCustomerId(int appCustomerId) {
            this.appCustomerId = appCustomerId;
        }

        /**
         * Declared among the methods, but Gson maps it like any other field, from the key headPic.
         */
        @SerializedName("headPic")
        private String appCustomerImg;

        public String getAppCustomerImg() {
            return appCustomerImg;
        }

        public void setAppCustomerImg(String appCustomerImg) {
            this.appCustomerImg = appCustomerImg;
        }

        public String getAppCustomerName() {
            return appCustomerName;
        }

        public void setAppCustomerName(String appCustomerName) {
            this.appCustomerName = appCustomerName;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getSizeStyle() {
            return sizeStyle;
        }

        public void setSizeStyle(String sizeStyle) {
            this.sizeStyle = sizeStyle;
        }

        public String getThumbnailImg() {
            return thumbnailImg;
        }

        public void setThumbnailImg(String thumbnailImg) {
            this.thumbnailImg = thumbnailImg;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
