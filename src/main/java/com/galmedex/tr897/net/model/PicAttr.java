package com.galmedex.tr897.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * A missing key leaves width or height at 0.
 */
public class PicAttr {
    public int width;
    // the server sends this key misspelled
    @SerializedName("heigth")
    public int height;
}
