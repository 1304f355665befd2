// Stand-in for AutoLayout, the project's fork (com.zhy.autolayout): the screen's size against the design's, whose width
// and height the manifest's application meta-data give as design_width and design_height (the screen's own size when
// absent), so that a design length times the rate is the length in pixels here.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class DisplayUtil {
    public static DisplayMetrics getsdisplay(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getMetaDataWid(Context context) {
        return metaData(context, "design_width", getsdisplay(context).widthPixels);
    }

    public static float getRateWid(Context context) {
        return (float) getsdisplay(context).widthPixels / getMetaDataWid(context);
    }

    public static float getRateHei(Context context) {
        return (float) getsdisplay(context).heightPixels / metaData(context, "design_height", getsdisplay(context).heightPixels);
    }

    private static int metaData(Context context, String name, int absent) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            int value = metaData == null ? 0 : metaData.getInt(name);
            return value > 0 ? value : absent;
        } catch (PackageManager.NameNotFoundException e) {
            return absent;
        }
    }
}
