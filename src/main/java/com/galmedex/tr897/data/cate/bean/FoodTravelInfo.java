/*
 * Holds one page of food travel content: an advertisement list and a list of posts, each post
 * carrying author, text, image and counter fields. CateRemoteDataSource's getCateTourismList emits
 * it after unwrapping the response envelope. Both lists start null and are only stored and
 * returned by reference, so a caller reading them must handle null when the data leaves a list
 * out.
 */
package com.galmedex.tr897.data.cate.bean;

import com.galmedex.tr897.data.AdvertisementBean;

import java.util.List;

public class FoodTravelInfo {


    /**
     * Reuses AdvertisementBean's ListBean entries, so ads on this page share that type with other
     * code that uses AdvertisementBean.
     */
    private List<AdvertisementBean.ListBean> advertisementList;
    private List<ListBean> list;

    public List<AdvertisementBean.ListBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementBean.ListBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One post entry; ids, flags and counters use primitives, so a missing value reads as 0, while
     * text and image fields read as null.
     */
    public static class ListBean {
        /**
         * appCustomerId : 73
         * classId : 208
         * content : 摄影让新的传播便利战胜旧的传播便利
         * fileType : jpg
         * foodTourismTitle : 摄影让新的传播便利战胜旧的传播便利
         * height : 1334
         * id : 4
         * imgSize : 1
         * isVip : 1
         * likeNum : 10085
         * sizeStyle : 67V
         * width : 750
         */

        private int appCustomerId;
        private String appCustomerImg;
        private String appCustomerName;
        private int classId;
        private String content;
        private String fileType;
        /**
         * Height and width are strings although the sample values above are whole numbers, so code
         * computing an aspect ratio must parse them; for example, 1334 over 750 gives about 1.78.
         */
        private String height;
        /**
         * Unlike the int ids, the post id is a long, so values past 2147483647 still fit.
         */
        private long id;
        private int imgSize;
        /**
         * Flags such as isVip and topFlag are ints, not booleans; no code here limits them to 0 or
         * 1.
         */
        private int isVip;
        /**
         * An int caps the count at 2147483647; the sample value 10085 fits easily.
         */
        private int likeNum;
        private String sizeStyle;
        /**
         * Not among the sample keys above, like appCustomerImg, appCustomerName and topFlag; each
         * stays null or 0 if the data omits it.
         */
        private String thumbnailImg;
        private String width;
        private String foodTourismTitle;
        private int topFlag;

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

        public int getImgSize() {
            return imgSize;
        }

        public void setImgSize(int imgSize) {
            this.imgSize = imgSize;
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
