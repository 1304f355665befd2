package com.galmedex.tr897.net.model;

import java.io.Serializable;

/**
 * Every field is a String or an int, so instances can be serialized without further requirements.
 */
public class JPushBean implements Serializable {
    /**
     * title : 标题
     * body : 推送内容
     * jumpType : 500   （148 ： APP内的模块跳转   ；  149 ： 以外链H5形式的跳转在APP内打开。; URL:请加http://  ;微信公众号：请加weixin://    ； 短视频 抖音热搜榜    kuaishou://）
     * jumpId : 跳转ID  （jumpType：148 时，传的是 模块大类ID  ；  jumpType：149：时，传的是http://       ； 微信公众号：传的是weixin://         微信公众号默认是空。）
     * dataType : 内容类型： 1：文章列表；2：视频列表；3：专题；4：抽奖；5：专题列表；6：图集；7：专辑；8：Vip;      点播模块子类：9：节目单；10：正片；
     * cardNewsType : 卡片：1:背景图+文字;  2:单张大图    3:单张小图;  4:三张小图  ;  5:轮播图  ;   6:背景图居中      (入参为：cardType   )
     * screenFlag : 是否强制横屏：0：否；1：是
     * haveChild : 是否有子栏目：0：没有子栏目；1：有子栏目（入参为： othType  ）
     * nativeFlag : 是否走本地页面打开：0：走N+页面打开；1：走APP内页面打开
     * openThreeName : 打开第三方APP时用的包名
     * androidH5Url : 用户区分弹窗的自定义链接地址，会自动拼接上站点id，和用户id  ( 当有H5弹窗时，该字段为空一定不为空，且二选一，此时只展示弹窗)
     */

    public String title;
    public String body;
    /**
     * jumpType is a String, so codes such as 148 must be matched as "148", not as numbers.
     */
    public String jumpType;
    public String jumpId;
    public String openThreeName;
    public int dataType;
    /**
     * cardNewsType is a String here, while CardBean.coverStyle is an int.
     */
    public String cardNewsType;
    public int screenFlag;
    public int haveChild;
    public int nativeFlag;
    public int childConfigFlag;
    public String otherId;
    public String androidH5Url;
}
