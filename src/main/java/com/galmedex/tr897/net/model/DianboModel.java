package com.galmedex.tr897.net.model;

import java.util.List;

/**
 * Reused by EditDianboModel for both of its lists, so changing a field here affects both.
 */
public class DianboModel {
    public List<DianboBean> mapList;

    public static class DianboBean{
        /**
         * id : 编号
         * createBy : 广播中心id
         * className : 栏目名称
         * classPic : 封面地址
         * compereName : 主播名称
         * videoUrlPrefix : url前缀
         * remark : 广播中心id 格式classId & 08：00 & 1
         * content : 专辑简介
         * publishBy : 广播中心id ，有值则表示要展示，且重新排序
         * mediaCount : 音频数量
         * fatherClassId :父类ID 默认  1277
         * integralValue :  50,
         * taskTitle : 看详情得积分，,
         * bindNorthId : 栏目id（关联节目单）,;“”
         * jumpType ：默认 none  http:// weixin:// douyin:// kuaishou://h5 ：自定义 H5样式
         */

        public String id;
        public String className;
        public String classPic;
        public String compereName;
        public int mediaCount;
        public String fatherClassId;
        public String videoUrlPrefix;
        public String content;
        /**
         * remark packs several values with & separators, as noted above, so split it before use
         * rather than reading it whole.
         */
        public String remark;
        public String publishBy;
        public String integralValue;
        public String taskTitle;
        public String bindNorthId;
        public String createBy;
        public String jumpType;

    }

}
