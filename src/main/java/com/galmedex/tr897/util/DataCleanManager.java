/*
 * Both operations walk the tree recursively. getFolderSize sums file lengths and getFormatSize
 * turns the byte count into text, while deleteFolderFile removes children depth-first before the
 * folder itself.
 */
package com.galmedex.tr897.util;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears a cache folder for the settings screen.
 */
public class DataCleanManager {

    /** The folder's total size as text, such as "0K", "12.5KB" or "3.2MB". */
    public static String getCacheSize(File file) {
        return getFormatSize(getFolderSize(file));
    }

    /** Deletes everything under the path, and the path itself too when deleteThisPath is set. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        // listFiles returns null for a plain file or a missing path, so a plain file is deleted
        // only when deleteThisPath is set.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are always deleted together with everything under them, since a folder
                // must be empty before its own delete can succeed.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // A null listing is treated as a plain file, whose length is counted.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes is always shown as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kiloByte;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB: 3,355,443 bytes is
        // 3276.8 KB, then 3.2 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds to two decimals, half up, and drops trailing zeros, so 3.20 prints as "3.2MB" and
        // 1.00 as "1KB".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
