/*
 * Payload of the dynamic-detail request, holding a single CircleDynamicDetail in its details
 * field.
 */
package com.galmedex.tr897.data.hmcircle.bean;

public class CircleDynamicDetailResult {

    private CircleDynamicDetail details;

    public CircleDynamicDetail getDetails() {
        return details;
    }

    public void setDetails(CircleDynamicDetail details) {
        this.details = details;
    }
}
