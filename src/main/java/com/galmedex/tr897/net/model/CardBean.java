/*
 * Describes one feed card: display style, jump target, timing and a viewed flag. hasJump decides
 * whether the card has any jump target at all.
 */
package com.galmedex.tr897.net.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CardBean implements Serializable {
    public int sourceFrom; //来源 0：默认  1 百度信息流
    public String id;
    public int coverStyle; //推荐页卡片样式（1背景图+文字 2 单张大图 3 单张小图 4 三张小图 5 轮播图 6 背景图居中）

    public ShareConfig shareConfig;

    public int state;
    public long publishTime;//文章和专题表都有这个字段
    public String cardId;
    public String contentTitle;
    public String otherId;
    public int focus;
    public long endTime;
    //弹窗字段
    public String password;
    public int nativeFlag;
    public String openThreeName;

    public String compere;

    public String newsTag;
    public String infoOne;
    public String jumpType;//&消息分类（0：详情页 h5：自定义H5样式）
    public String jumpTypeName;//非自定义链接 自定义h5Url
    public String imgUrl;
    public String sharePath;
    public String newsSource;
    public String newsType;
    public String jumpId;
    public String jumpName;
    public String h5Url;
    /**
     * Starts false for every new instance, and nothing in this class sets it.
     */
    public boolean viewed = false;
    public long duration;
    public int viewCount;
    public int topNum;

    public boolean hasJump() {
        // Returns false when jumpType is null, empty or exactly "none". For example, "h5" gives
        // true, and "None" also gives true because equals is case-sensitive.
        return !TextUtils.isEmpty(jumpType) && !"none".equals(jumpType);
    }
}
