/*
 * Holds a road listing in public fields: a count, rows of RoadInfoResult.RoadInfo and a banner
 * list, plus nested Share and Banner shapes, where each Banner carries its share settings in
 * shareConfig.
 */
package com.galmedex.tr897.data.road.bean;

import com.galmedex.tr897.data.AdvertisementBean;
import com.galmedex.tr897.data.RoadInfoResult;

import java.util.List;

public class RoadDetails {

    /**
     * Kept as text and starts at "0", so it is non-null until something assigns it.
     */
    public String count = "0";

    public List<RoadInfoResult.RoadInfo> rows;
    public List<AdvertisementBean.ListBean> bannerList;

    public static class Share{
        public String title;
        public String description;
        public String imgUrl;
        public String shareUrl;

    }

    public static class Banner{

        public String id;
        public String subjectName;
        public String title;
        public String description;
        public String urlAddress;
        public String valueInfoType;
        public String imgUrl;
        public String classificationId;
        public String classId;
        public String bigClassificationId;
        public String bigClassId;
        public Share shareConfig;

    }

}
