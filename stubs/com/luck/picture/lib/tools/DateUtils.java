// Stand-in for PictureSelector 2.x's DateUtils: a media length as minutes and seconds.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {
    /** e.g. 65000 ms -> "01:05"; minutes run past 59. */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
