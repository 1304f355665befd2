// Stand-in for a marker on AMap's map: an id and a position, kept as set; nothing is drawn.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;

public final class Marker {
    private final String id;
    private final Projection projection;
    private final Runnable remover;
    private LatLng position;

    public Marker(String id, LatLng position, Projection projection, Runnable remover) {
        this.id = id;
        this.position = position;
        this.projection = projection;
        this.remover = remover;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPositionByPixels(int x, int y) {
        // The pixels become a coordinate once, so the marker moves with the camera; AMap's keeps
        // it fixed at those screen pixels.
        position = projection.fromScreenLocation(new Point(x, y));
    }

    public void showInfoWindow() {
    }

    /** Takes the marker off its map. */
    public void remove() {
        remover.run();
    }
}
