/*
 * Holds cards and totalPage; getMapList converts the cards to NewsBean items.
 */
package com.galmedex.tr897.net.model;

import java.util.ArrayList;
import java.util.List;

public class RHCardList {
    public int totalPage;
    public List<CardBean> mapList;

    /**
     * Returns a new list on each call, empty when mapList is null or empty; a null card becomes a
     * null entry.
     */
    public List<NewsBean> getMapList() {
        List<NewsBean> result = new ArrayList<>();
        if (mapList != null && mapList.size() > 0) {
            for (CardBean cardBean : mapList) {
                result.add(NewsBean.getBeanFromCard(cardBean));
            }
        }
        return result;
    }
}
