/*
 * Paged list of TopicInfo topics.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class TopicInfoList {

    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public List<TopicInfo> mapList;
}
