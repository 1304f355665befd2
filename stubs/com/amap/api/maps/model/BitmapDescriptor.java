// Stand-in for AMap's marker icon; the map shows nothing, so no image is kept.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
