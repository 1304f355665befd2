/*
 * One page of MapMakerBean entries along with its paging counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class MapMakerList {
    public int listSize;
    public int page;
    public int rows;
    public int totalPage;
    public List<MapMakerBean> mapList;
}
