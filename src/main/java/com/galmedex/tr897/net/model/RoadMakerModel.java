/*
 * Wraps just a RoadBean list in mapList, with no paging fields.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class RoadMakerModel{
    public List<RoadBean> mapList;
}
