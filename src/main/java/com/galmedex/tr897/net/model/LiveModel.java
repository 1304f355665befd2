/*
 * One page of live rooms with paging counts. Each LiveBean carries room display data, timing,
 * counters, jump settings, and the code and msg fields of a response.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and LiveBean are Serializable. A whole page can therefore be written as one
 * object graph, provided the List implementation in mapList is also Serializable.
 */
public class LiveModel implements Serializable {

    public int page;
    public int rows;
    public int totalPage;
    public int listSize;

    public List<LiveBean> mapList;

    public static class LiveBean implements Serializable {

        public String id; //演播厅id，不能外显
        public String roomName;//直播间名称
        public String anchor;
        public String backgroundImage;//背景图
        public String content;//直播简介
        public String contentImageUrl;//直播封面
        public String playUrl;//播放地址
        public String surfaceUrl;
        public String surfaceImageUrl;
        public String masterId;
        public String modelName;//内容来源名称
        public long startTime;//直播开始时间
        public long endTime;//直播结束时间
        public int  viewCount;//引导围观人数
        public int thumpsCount;//赞的数量
        public int roomCommentCount;//评论数量

        /**
         * redPacketCount, isCollect and isThumbsup are Strings, while roomStyle and screenFlag
         * below are ints, so flag checks differ from field to field.
         */
        public String redPacketCount;
        public String isCollect;
        public String isThumbsup;

        //跳转相关
        public String h5Url;  // h5 跳转地址
        public String taskTitle;
        public String integralValue;
        public int nativeFlag;// dataType==5
        public int roomStyle; //0 文字直播  1视频直播
        public int screenFlag;//是否强制横屏 0 否 1是

        public String code;
        public String msg;
        public int commentCount;//可能没用

        public String createBy;
        public String goodsCount;
        public String redFlag;
        public String updateBy;//可能没用
        public String showName;//可能没用
        public String showHeader;//可能没用
        public String password;//密码，可能没用
        public String openThreeId;//三方打开的ID 可能没用
        public int state;           //直播状态：0 默认  1正在直播 2直播结束
        public int sceneFlag;

        /**
         * No unit is stated for durationTime; startTime and endTime are longs.
         */
        public int durationTime;//直播时长
        public int reserveFlag;
    }
}
