package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, and the nested VoteTab and ShareConfig types are too. A new non-serializable field
 * would break Java serialization of this object.
 */
public class VoteDetail implements Serializable {
    public String id;
    public String title;       //标题
    public String content;     //描述
    public String detailTabName;      //详情tab
    public int detailTabType;      //1文本2视频3图片
    public String hotTabName;      //最热排行tab
    public int hotTabType;      //1文本2视频3图片 -1不显示
    public String newTabName;      //最新排行tab
    public int newTabType;      //1文本2视频3图片 -1不显示
    public String bannerImage;
    public String detailImage;
    public String listImage;
    public String orderSort;
    public String backgroundColor;     //颜色
    public int showFlag;     //是否显示  0不显示 1显示
    public int voteTotal;     //投票数量
    public int hot;            //热度
    public long startTime;        //开启时间
    public long endTime;        //结束时间
    public int flag;        //是否开启  0关闭 1开启
    public int isVote;        //是否投票  0没投 1投了
    public int isMyAdd;        //是否我参赛了  0没有 1参赛了
    public int isLikeMe;        //是否我被点赞  0没有 1被点赞了
    /**
     * One VoteTab per tab. Its type uses the same 1/2/3 codes as the tab-type fields above.
     */
    public List<VoteTab> tabList;

    public ShareConfig shareConfig;

    /**
     * mediaType is a String here, while VoteWork.mediaType is an int.
     */
    public String mediaType;

}
