/*
 * Topic detail page: the TopicInfo header in domain plus a paged list of its TopicBean posts.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class TopicInfoDetail {

    public int page;
    public int totalPage;
    public int rows;
    public int listSize;
    public TopicInfo domain;
    public List<TopicList.TopicBean> mapList;
}
