// Stand-in for GSYVideoPlayer's FileUtils: the player's folder on external storage.
package com.shuyu.gsyvideoplayer.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    private static final String FOLDER = "GSYVideo";

    private FileUtils() {
    }

    /** The folder's path, ending in a slash; the folder is made when missing. */
    public static String getPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), FOLDER);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
