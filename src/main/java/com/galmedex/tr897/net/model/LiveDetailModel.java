package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class LiveDetailModel {

    public LiveDetailBean domain;

    public static class TabLive implements Serializable {
        public String configName;
        public String configType;
        public String integralValue;
        public String taskTitle;
    }


    /**
     * TabLive and MultiCameraBean are both Serializable, so the nested lists can be written.
     * ShareConfig must be Serializable as well.
     */
    public static class LiveDetailBean implements Serializable {

        public String id;                   //会议直播ID
        public String anchor;          //主持人
        public String contentImageUrl;   //封面
        public String surfaceImageUrl;   //封面
        public String backgroundImage;   //背景图
        public String playUrl;   //直播地址
        public String surfaceUrl;   //播放地址 动态背景使用
        public String masterId;          //设置中添加  来源ID     来自v_column
        public String modelName;          //设置中添加 来源名称
        public String roomName;           //直播间名称
        public int roomStyle;           //直播样式（0文字直播 1视频直播）  3双视频直播
        public int isSurface;
        public int goodsCount;          //商品数量
        public int roomType;            //直播间列表隐藏或者显示
        public String tabIds;             //各功能id
        public int commentFlag;         //是否显示聊天室
        public int commentModel;          //聊天室显示条数   9为不限制
        public int openComment;           //是否开启评论
        public long startTime;            //开始时间
        public long endTime;              //结束时间
        public ShareConfig shareConfig;

        public int state;           //直播状态：0 默认  1正在直播 2直播结束
        public int canLike;//是否开启点赞
        public int isThumbsup; //当前用户是否点赞

        public int isCollect;  //是否收藏
        public int screenFlag; //是否横屏展示 0否1是

        public String content;
        public int viewCount;           //直播观看人数
        public int sceneFlag;            //多机位   1开启多机位
        /**
         * May still be null when sceneFlag is 1, so check it before iterating.
         */
        public List<MultiCameraBean> sceneList; //多机位列表
        public int askGov; // 是否可以问政
        public int redFlag; // 是否有口令红包
        public int redPacketCount;// 口令红包id（个数）
        public List<TabLive> tabConfigs; // 展示tab

        public int reserveFlag;//0未开启预热  1开启

    }

    /**
     * Selection state travels with the bean when it is serialized, since the field is not
     * transient.
     */
    public static class MultiCameraBean implements Serializable {
        public int id;
        public String playUrl;   //直播地址
        public String sceneImage;   //封面
        public String sceneName;   //机位名称
        public int state;           //直播状态：0 默认  1正在直播 2直播结束
        /**
         * Package-private, with a public getter and setter. Starts false on every new camera.
         */
        boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
