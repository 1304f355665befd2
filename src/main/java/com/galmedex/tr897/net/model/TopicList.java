package com.galmedex.tr897.net.model;

import java.util.List;

public class TopicList {

    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<TopicBean> mapList;

    public static class TopicBean{
        public String voiceUrl;            // 语音地址
        public int latitude;          // 纬度
        public String content;           // 内容
        public String taskTitle;         // 任务标题
        public int longitude;         // 经度
        public String msg;               //state:中文消息
        public int id;
        public String code;
        public String title;
        public String subtitle;
        /**
         * mediaType is text, so compare it with "3", not with 3.
         */
        public String mediaType;           //  媒体类型   1声音2视频   3图片
        public String subjectIds;
        public int commentFlag;         // 0开启  1关闭选项
        public int screenFlag;          // 0开启  1关闭列表显示选项
        public String phone;    //电话
        public long createTime;      //时间戳
        public String updateBy;
        public String remark;         //备注
        public String subject;           //主题
        public String videoUrl;           //视频地址
        public String videoImageUrl;     //视频第一帧的图片
        public String picUrl;             //	图片地址
        public String location;         //地点
        public String userName;
        public int userId;              //用户Id  （移动端app用户的id）
        public int replayCount;          //评论数
        public String integralValue;    //0当前未获取，有数字为获取积分
        public String userPic;           //用户头像
        /**
         * like is the count and isLike the 0/1 flag. Both are ints here, while ReportBean.isLike
         * is a String.
         */
        public int like;            //点赞数
        public int isLike;           //是否点赞
        public int deleteFlag;        //是否删除 0 否 1 是
        public int flag;             //是否审核 0 未审核 1 已审核
        public int isCollect;         //是否收藏  0未收藏 1 已收藏
        public int isFallow;         //是否关注话题  0未关注 1 已关注
        public int isComment;
        public String picUrlWidth;           // 图片宽
        public String picUrlHight;           // 图片高
        /**
         * viewCount arrives as a String and must be parsed before arithmetic.
         */
        public String viewCount;

        public List<String> picUrls;
        public List<PicAttr> picAttributes;

    }
}
