/*
 * getBitmapByFile decodes a whole file with no scaling. bitmap2byte re-encodes a bitmap as JPEG at
 * falling quality until the bytes fit the thumbnail limit.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Reads picture files and packs bitmaps into bytes for share thumbnails.
 */
public class ImageUtil {

    /** WeChat refuses mini-program thumbnails above 128 KB. */
    private static final int MAX_THUMB_BYTES = 128 * 1024;

    /** The picture at the path, or null when it can't be read. */
    public static Bitmap getBitmapByFile(Context context, String path) {
        if (path == null) {
            return null;
        }
        // decodeFile gives null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The bitmap as JPEG bytes, compressed further until it fits 128 KB; null when even the
     * lowest quality doesn't fit.
     */
    public static byte[] bitmap2byte(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Tries qualities 100, 90, … 10, encoding from the bitmap afresh each time. Example: 300
        // KB at 100, 200 KB at 90, 120 KB at 80, so the 80 bytes are returned.
        for (int quality = 100; quality > 0; quality -= 10) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            if (out.size() <= MAX_THUMB_BYTES) {
                return out.toByteArray();
            }
        }
        return null;
    }
}
