package com.galmedex.tr897.net.model;

import java.io.Serializable;

public class AudioMediaBean implements Serializable {
    public String id;           //节目id
    public String title;        //节目名称
    public String imageUrl;     //节目封面
    public String mediaUrl;     //视频地址
    public String freeUrl;      //试看地址
    public String dataId;       //专辑id
    /**
     * feeType is an int here but a String in AudioAlbum, so compare each by its own type.
     */
    public int feeType;         //收费类型（0免费 1付费）
    public String publishBy; //发布人id
    public int isCollect;       //是否收藏（0未收藏 1已收藏）
    public String commentCount; //评论数
    public String viewCount;    //播放量
    public long publishTime;    //发布时间
    public String content;      //简介
    /**
     * Whole seconds in an int, e.g. 150 means 2:30.
     */
    public int duration;        //单位 秒
    public int parentId;          //是否订阅专辑（0未订阅 1已订阅）
    public String createBy;         //创建人id
    public String updateBy;         //修改人id

    public String integralValue;
    public String taskTitle;
    public ShareConfig shareConfig;


    //norm/throttle返回数据
    public String code;
    public String msg;


}
