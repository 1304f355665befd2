/*
 * Reads the photo's EXIF orientation. When a turn is needed, it decodes the photo, rotates the
 * pixels with a Matrix and writes them to the cache folder as a new JPEG. Any step that fails
 * falls back to the original path, so callers always get a usable path.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Turns a camera photo upright by its EXIF orientation.
 */
public class PhotoBitmapUtils {

    /**
     * Returns the path of an upright copy of the photo in the cache folder, or the original path
     * when the photo needs no turn or can't be read.
     */
    public static String amendRotatePhoto(String originPath, Context context) {
        int degree = readPictureDegree(originPath);
        // No turn needed, or the EXIF could not be read: the file is returned untouched and
        // nothing is written.
        if (degree == 0) {
            return originPath;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(originPath);
        if (bitmap == null) {
            return originPath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The last argument, true, filters the pixels while rotating. A 90 or 270 degree turn
        // swaps width and height, e.g. 4000 × 3000 becomes 3000 × 4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The copy is named "rotate_" plus the original file name, so a later photo with the same
        // name overwrites an earlier copy.
        File file = new File(FileUtil.getCacheDir(), "rotate_" + new File(originPath).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            // The pixels are already upright, and Bitmap.compress writes no EXIF orientation tag,
            // so viewers show the copy as it is.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.e("PhotoBitmapUtils", e.toString());
            return originPath;
        }
    }

    private static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored and transposed orientations also land here and are treated as
                    // needing no turn.
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
