/*
 * Lists topic modules for the special-topic home page through mapList, one Module each.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

/**
 * @Description: 专题首页model
 */
public class SpecialHomeModule {

    /**
     * An inner class, not a static one, unlike the nested beans in other models.
     */
    public class Module{
        public String createBy;                     //: admin
        public long createTime;                      //: 1540343113131,
        public int flag;                            //: 1,
        /**
         * Declared String though the sample shows a number, so comparisons must use string
         * equality.
         */
        public String id;                           //: 1,
        public String subjectName;                  //: 111,
        public String subjectPicture;               //: 222,
        public long publishTime;                    //: 1540299900000,
        /**
         * The sample holds HTML markup, so it needs HTML rendering rather than plain text display.
         */
        public String subjectRemark;                //: <p>64646</p>,
        public String subjectSort;                  //: 0,
        public String updateBy;                     //: admin,
        public long updateTime;                      //: 1540343113131
        public int isCollect;                       //是否收藏  0否1是
    }

    public List<Module> mapList;

}
