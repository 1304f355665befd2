/*
 * Both folder getters prefer external storage, fall back to internal storage when the external
 * folder is null, and create the folder before returning its path. saveBitmap writes into the
 * cache folder. saveImage hands the bitmap to MediaStore.
 */
package com.galmedex.tr897.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.galmedex.tr897.TrafficRadioApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's file places: a cache folder for recordings, thumbnails and downloads, a files folder
 * for kept packages, and saving pictures to the phone's gallery.
 */
public class FileUtil {

    /** The app's cache folder, on external storage when it is there. */
    public static String getCacheDir() {
        Context context = TrafficRadioApplication.getInstance();
        // Can be null when shared storage is not available; the internal folder is then used.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The folder is created if missing, so callers can write into the returned path at once.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The app's files folder, on external storage when it is there. */
    public static String getFileDir() {
        Context context = TrafficRadioApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Same as the cache folder: created if missing, so the returned path is ready to write
        // into.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG into the cache folder under a time-based name and returns its
     * path, or "" when it can't be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        // The name is the current time in milliseconds, e.g. 1700000000000.jpg. Two saves in the
        // same millisecond therefore get the same name, and the second overwrites the first.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; the try-with-resources closes the stream whether or not compress
            // succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logger.e("FileUtil", e.toString());
            return "";
        }
    }

    /** Puts the bitmap into the phone's gallery under the given title and description. */
    public static void saveImage(Context context, Bitmap bitmap, String fileName, String description) {
        // MediaStore makes its own copy in the gallery; nothing is written to the app's folders.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, description);
    }
}
