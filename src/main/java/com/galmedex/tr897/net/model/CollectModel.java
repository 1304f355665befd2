/*
 * One page of collected items in mapList, plus the total page count.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class CollectModel {
    public List<CollectBean> mapList;
    public int totalPage;
}
