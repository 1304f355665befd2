// Stand-in for AMap's ride route result, a type of the route search listener.
package com.amap.api.services.route;

public class RideRouteResult {
}
