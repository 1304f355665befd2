// Stand-in for PictureSelector 2.x's PictureFileUtils. The library keeps the copies it crops and
// compresses in a cache dir; the stand-in picker makes no such copies, so there is nothing to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) {
    }
}
