/*
 * Describes one host profile with images, counts, follow state and share settings, plus the code
 * and msg fields of a throttle response.
 */
package com.galmedex.tr897.net.model;

public class AudioHost {
    //主播信息
    public String id;           //主播id
    public String userId;       //用户id
    public String headImg;      //主播头像
    public String userName;     //主播名
    public String phone;
    public String backgroundImage;
    public String bannerImage;      //主播背景图
    public String detailBannerImage;
    /**
     * viewCount and fansNumber are strings, so parse them before doing arithmetic.
     */
    public String viewCount;     //观看数
    public String fansNumber;    //粉丝数
    /**
     * A String flag, so compare it with "1"; comparing it to an int literal does not compile.
     */
    public String followType;    //关注状态（0未关注 1已关注）
    public String bloggerNumber;
    public String flag;
    public String whatIsUp;
    public long createTime;
    public int systemUserId;
    public int deleteFlag;
    public String isVip;

    public String integralValue;
    public String taskTitle;
    public ShareConfig shareConfig;

    public int productId;


    //norm/throttle返回数据
    public String code;
    public String msg;
    public String authMsg;


}
