/*
 * Carries the id of a road as a mutable String value in a single field.
 */
package com.galmedex.tr897.activity.mainindex.model;

public class EventDelRoad {

    private String roadId;

    public EventDelRoad(String roadId) {
        this.roadId = roadId;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

}
