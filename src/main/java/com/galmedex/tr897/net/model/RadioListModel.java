/*
 * Holds one page of RadioListBean items together with page, size and total counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RadioListModel {


    public int page;
    public int listSize;
    public int totalPage;
    public int rows;
    public List<RadioListBean> mapList;
}
