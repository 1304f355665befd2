// Stand-in for one driving path of an AMap route search result.
package com.amap.api.services.route;

public class DrivePath {
}
