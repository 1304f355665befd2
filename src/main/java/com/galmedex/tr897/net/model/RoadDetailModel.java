/*
 * Paged list of RoadBean entries with the usual page, totalPage, rows and listSize counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RoadDetailModel {

    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<RoadBean> mapList;
}
