/*
 * One page of MomentBean posts. getCount returns listSize, not the size of mapList.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class MomentsList {

    public int listSize;
    public int page;
    public int rows;
    public int totalPage;
    public List<MomentBean> mapList;


    public int getCount() {
        return listSize;
    }

}
