// Stand-in for AMap's camera change factory. A null centre keeps the current one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return current -> new CameraPosition(target == null ? current.target : target, zoom);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return current -> new CameraPosition(target == null ? current.target : target, current.zoom);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return current -> new CameraPosition(current.target, zoom);
    }
}
