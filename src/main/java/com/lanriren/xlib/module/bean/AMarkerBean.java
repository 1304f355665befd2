package com.lanriren.xlib.module.bean;

/**
 * A marker the map module puts on its map; the module keeps its markers by id.
 */
public class AMarkerBean {
}
