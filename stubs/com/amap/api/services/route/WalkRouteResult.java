// Stand-in for AMap's walk route result, a type of the route search listener.
package com.amap.api.services.route;

public class WalkRouteResult {
}
