/*
 * Road home page payload: a paged RoadBean list plus today's label, share settings, a service
 * count and a list of RoadValueBean cards.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RoadHomeModel {

    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<RoadBean> mapList;
    public String today;
    public ShareConfig shareConfig;
    public int serviceNum;
    public List<RoadValueBean>  valueList;
}
