// Stand-in for AMap's camera position: the centre and zoom level the map is set to.
package com.amap.api.maps.model;

/**
 * Unlike AMap's, it has no tilt or bearing.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
