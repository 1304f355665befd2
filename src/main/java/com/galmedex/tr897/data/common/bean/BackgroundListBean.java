/*
 * Carries the car-service page's picture list; each MapListBean pairs a picture address with the
 * class id it leads to.
 */
package com.galmedex.tr897.data.common.bean;

import java.util.List;

/**
 * The pictures of the car-service page, each with the class (124 self-driving, 127 anchors) it opens.
 */
public class BackgroundListBean {
    /**
     * Left null unless the parsed answer sets it, so check it before looping.
     */
    private List<MapListBean> mapList;

    public List<MapListBean> getMapList() {
        return mapList;
    }

    public static class MapListBean {
        private String background;
        private int classId;

        public String getBackground() {
            return background;
        }

        public int getClassId() {
            return classId;
        }
    }
}
