/*
 * Wraps a single MapMakerBean under the domain field.
 */
package com.galmedex.tr897.net.model;

public class MapMakerDetail {
    public MapMakerBean domain;
}
