/*
 * One page of likers, reusing FoodTravelDetail.Liker, with paging counts.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class LikerList {

    public int totalPage;
    public int page;
    public int rows;
    public int listSize;

    public List<FoodTravelDetail.Liker> mapList;
}
