// Stand-in for AMap search's coordinate pair, the type of a route's end points.
package com.amap.api.services.core;

public class LatLonPoint {
}
