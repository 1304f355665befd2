/*
 * Second- and third-level special-topic page. domain holds the topic's header, colors and share
 * settings plus its child subjects, and mapList holds news items.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

/**
 * @Description: 专题二级/三级页model
 */
public class SpecialSubjectInfoModule{

    public Domain domain;
    public List<NewsBean> mapList;

    public class Domain{
        /**
         * Child subjects, each carrying its own newsReleaseList, so the page nests news one level
         * under each child.
         */
        public List<CmsSpecialSubject> childSpecialList;
        /**
         * The colors are strings, so callers parse them into color values.
         */
        public String fontColor; //字体标题色
        public String fontBkColor; //字体背景色
        public String beforeColor; //字体边色
        public String id;
        public String publishTime;
        public String subjectName;
        public String subjectPicture;
        public String subjectSummary;
        public String remark;  //简介
        public String videoUrl;
        public int isCollect; //是否收藏 1是0否
        public ShareConfig shareConfig;
    }


    /**
     * One child subject under a topic; subjectName starts as "", so it is never null when the key
     * is missing.
     */
    public class CmsSpecialSubject {

        public String id;
        public String subjectName = "";
        public String subjectSummary;
        public String remark;
        public List<NewsBean> newsReleaseList;// 二级
    }

}
