/*
 * Converts the route's points to map coordinates once at construction, then adds markers in
 * addToMap and keeps each returned Marker so removeFromMap can take them all off again. The
 * node-icon flag is read only when addToMap runs, so it must be set before that call. zoomToSpan
 * moves the camera independently of the markers.
 */
package com.galmedex.tr897.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.galmedex.tr897.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on the map: its start, its end and, when node icons are on, the points
 * it passes through (the path's own line is the map's to draw).
 */
public class DrivingRouteOverlay {
    private final AMap aMap;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Every marker this overlay added. Calling addToMap twice adds a second set, and removeFromMap
     * removes both sets because all of them are listed here.
     */
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeIconVisible = true;
    private boolean colorfulLine;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        // A null list becomes an empty one, so addToMap can loop without a check.
        this.throughPoints = throughPoints == null ? new ArrayList<>() : throughPoints;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    /** Traffic colours along the line; the map draws no line here, so only the choice is kept. */
    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        // Start and end share the gps_point icon; through points use the map's default marker and
        // are added only when node icons are on.
        markers.add(aMap.addMarker(new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))));
        if (nodeIconVisible) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point))));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(end).icon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point))));
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list after removing the markers keeps a second call from touching removed
        // markers and lets addToMap start afresh.
        markers.clear();
    }

    /** Centres the camera between start and end. */
    public void zoomToSpan() {
        // Uses the midpoint of the two coordinates: start (30, 120) and end (32, 122) give (31,
        // 121). Only the centre changes and the zoom level stays as it was, so a long route may
        // not fit on screen.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng((start.latitude + end.latitude) / 2,
                (start.longitude + end.longitude) / 2)));
    }
}
