/*
 * One page of MapClassBean categories along with its paging counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class MapClassModel {
    public int listSize;
    public int page;
    public int rows;
    public int totalPage;
    public List<MapClassBean> mapList;
}
