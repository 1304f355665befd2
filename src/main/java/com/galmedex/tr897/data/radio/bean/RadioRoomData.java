/*
 * Data for one radio program room: scheduling ids, state and times, host details, live and replay
 * stream addresses for Android and iOS, counters, an optional share setup and a list of upcoming
 * calendar entries. All members are public fields, and there are no methods.
 */
package com.galmedex.tr897.data.radio.bean;

import java.util.List;

public class RadioRoomData {
    public String id;
    public String classificationId;           //分类id
    public String channelId;                  //频道id
    public String programId;                  //节目id
    public String productId;                   //节目单
    public int state;                       //'状态 0 未开始，1进行中，2结束',
    public long startTime;               //开始时间
    public long endTime;                 //结束时间
    public String compereNames;              //主播名
    /**
     * Because the default is "", an unset value yields an empty string rather than null, and
     * splitting it on ";" gives one empty element.
     */
    public String compereHeadImgs = "";            //主播头像地址 多个以";"分隔
    public String programName;                //节目名称
    public String topicDescription;           //问题描述
    public String topicVideoImg;             //视频回放图片地址
    public String topicVideoUrl;              //视频地址
    public String pullUrl;                     //直播地址
    public String pullUrlIos;               //iOS拉流地址
    public String videoPullUrl;               //回顾地址
    public String videoCoverImage = "";            //回顾封面
    public String videoPullUrlIos;           //iOS拉流回顾地址
    public String backgroundImage = "";        //背景
    public long createTime;              //创建时间
    public long time;
    /**
     * This is kept as a string rather than a boolean, so its value has to be compared as text.
     */
    public String subscribeFlag;              //是否订阅
    public int programLikes;               //'点赞数量',
    public int programWatchnum;             //'观看数量',


    public List<String> topicDetailImageList;  //图文
    public ShareConfig shareConfig;//分享后台设置
    public String calendarDate;
    public List<Calendar> calendarList;//电台未来更多显示

    public String schedulingId;

    /**
     * One upcoming schedule slot; it repeats the room's id, time and state fields, with the same
     * 0/1/2 meaning for state.
     */
    public static class Calendar {
        public String compereNames;
        public String channelId;
        public String schedulingId;
        public String programId;
        public int state;                       //'状态 0 未开始，1进行中，2结束',
        public long time;
        public long startTime;               //开始时间
        public long endTime;                 //结束时间
        public String programName;                //节目名称
    }


    public static class ShareConfig {

        public String title;          //标题
        public String imgUrl;         //分享图片
        public String shareUrl;        //分享url
        public String description;    //描述

    }


}
