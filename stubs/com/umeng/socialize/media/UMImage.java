// Stand-in for Umeng's image share content.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public String mText;

    /**
     * Keeps no image, unlike Umeng's UMImage, which holds it for sharing.
     */
    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int resourceId) {
    }

    public UMImage(Context context, File file) {
    }
}
