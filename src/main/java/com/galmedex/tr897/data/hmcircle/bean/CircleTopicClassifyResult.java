/*
 * Payload of the topic-classify request, wrapping a list of CircleTopicClassify entries; the list
 * is null until it is set.
 */
package com.galmedex.tr897.data.hmcircle.bean;

import java.util.List;

public class CircleTopicClassifyResult {

    private List<CircleTopicClassify> circleTopicTypes;

    public List<CircleTopicClassify> getCircleTopicTypes() {
        return circleTopicTypes;
    }

    public void setCircleTopicTypes(List<CircleTopicClassify> circleTopicTypes) {
        this.circleTopicTypes = circleTopicTypes;
    }
}
