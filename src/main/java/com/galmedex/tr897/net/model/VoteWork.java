/*
 * One vote entry, Serializable, holding its media links, cover size, vote count and share
 * settings. It has no methods, so the fields are read directly.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;

public class VoteWork implements Serializable {
    public String id;
    public String title;       //标题
    public String headPic;
    public String userName;
    public long createTime;
    public String createBy;
    public int appVoteActivityId;
    public String appVoteActivityTitle;
    public int voteTotal;     //投票数量
    /**
     * type follows the listed codes, while mediaType is a separate int decoded from its own key.
     */
    public int type;        //1文本2视频3图片
    public int mediaType;
    public String videoUrl;
    public String audioUrl;
    public int audioLength;
    public String picUrl;
    public String videoImage;
    public String coverImgUrl;
    /**
     * Cover size as ints, 0 when absent.
     */
    public int coverImgWidth;
    public int coverImgHeight;
    public String content;     //描述
    public int flag;        //是否开启  0关闭 1开启
    public String integralValue;
    public String fromSource;
    public String msg;
    public String number;
    public String orderSort;
    public String code;
    public int topFlag;
    public int userId;
    public ShareConfig shareConfig;


}
