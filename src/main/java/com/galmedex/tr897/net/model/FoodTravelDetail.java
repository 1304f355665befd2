/*
 * Describes one food or travel post in domain: author info, location, media files and the users
 * who liked it. Liker and FileBean are nested value types used outside this class too; for
 * example, LikerList builds its page from Liker.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class FoodTravelDetail {


    public Detail domain;

    public static class Liker{

        public String userName;
        public String headPic;
        public int isVip;
        public int userId;

        /**
         * follow is a String, while isVip and userId are ints.
         */
        public String follow;
    }


    public static class FileBean{
        public String id;
        public String masterId;
        public String fileUrl;
        public int fileType;
    }

    public static class Detail{

        public int id;
        public int userId;
        public String title;
        public String content;
        public String address;
        public long createTime;
        public String updateBy;
        public String updateTime;
        /**
         * Defaults to "" rather than null, unlike the other String fields.
         */
        public String picUrl="";
        public String nickname;
        public String headPic;
        public String auditTime;
        public String auditBy;
        public String videoUrl;
        public int isVip;
        public int flag;//1包邮 0不包邮

        //旅游字段
        public double lng; //经度
        /**
         * lat and lng default to 0.0 when unset, and 0.0 is a valid coordinate, so zero cannot
         * signal that a location is missing.
         */
        public double lat; //纬度
        public int contentType; //内容类型 1 图片 2 视频
        public String phone;//联系方式

        //点赞数   是否点过赞
        public int thumpsUpCount;
        public int isThumpsUp;
        public List<Liker> appThumpsUpDetailsList;
        public List<FileBean> foodTourismFileList;

        //视频跟图片字段 PictureVideo
        //图片或视频数量  适用于展示PictureVideo  列表数量
        public int imgSize;
        // 标识是否为视频 适用于PictureVideo 列表中是否展示视频icon
        public int fileType;
        //视频图片地址   //适用于PictureVideo 列表中展示图片
        public String thumbnailImg;
        //视频高度    // 适用于PictureVideo 视频播放高度
        public String height;
        //视频宽度  // 适用于PictureVideo 视频播放宽度
        public String width;
        //图片横向长连接地址   //适用于PictureVideo 列表中展示图片
        public String sizeStyle;


        public ShareConfig shareConfig;

    }

}
