/*
 * Holds two lists of ad entries, one and two. Each AdBean describes media, jump target, timing,
 * placement and floating-window style. Both the wrapper and AdBean are Serializable, so a whole
 * model can go through Java serialization as long as its list objects can.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class NewAdModel implements Serializable {

    public List<AdBean> one;
    public List<AdBean> two;

    /**
     * Its many flags are ints using 0 and 1 rather than booleans, so checks compare numbers.
     */
    public static class AdBean implements Serializable{

        public String mediaUrl;
        public String jumpType;
        public String jumpId;
        public String advertTitle;
        public int advertType;
        /**
         * startTime and endTime are Strings, and no parsing happens here.
         */
        public String startTime;
        public String advertCode;
        public String id;
        public String endTime;
        public String h5Url;
        public String openThreeName;
        //是否有下级
        public int haveChild;

        public int state;
        public String initialPosition;
        /**
         * locationNum is an int, while locationCode and locationName are Strings.
         */
        public int locationNum;
        public String locationCode;
        public String locationName;
        public String dataType;
        /**
         * 原生内嵌标记（1：是，0：否）
         */
        public int nativeFlag;

        /**
         * 广告id
         */
        public String otherId;

        //系统级浮窗

        /**
         * 浮窗样式（0：无样式，1：样式一）
         */
        public int roomStyle;

        /**
         * 展示时长（秒）（0：一直显示，>0：显示时长）
         */
        public int displayDuration;

        /**
         * 是否能拖动（1：是，0：否）
         */
        public int canDrag;

        /**
         * 覆盖位置（0：全屏，1：右下角，2：左下角）
         */
        public int coverStyle;
        /**
         * 覆盖类型（0：图片，1：视频）
         */
        public int coverType;
        public String cardNewsType;

        //是否带跳转子集(0：无，1：有)
        public int childConfigFlag;

        //是否显示关闭按钮(0：显示)
        public int showClose;
        //是否覆盖位置固定(1:是)
        public int fixedFlag;


    }

}
