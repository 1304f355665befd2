/*
 * Converts between millisecond timestamps and formatted date strings, and formats a duration as
 * minutes and seconds.
 */
package com.galmedex.tr897.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期 工具类
 */

public class DateUtils {

    /**
     * 将时间戳转为字符串
     *
     * @param timeStamp    毫秒的时间戳
     * @param formatString 格式化规则
     */
    public static String timeStamp2Date(long timeStamp, String formatString) {
        // Zero means no time and yields an empty string; a null or empty format falls back to
        // "yyyy-MM-dd HH:mm:ss".
        if (timeStamp == 0) {
            return "";
        }
        if (formatString == null || formatString.isEmpty()) {
            formatString = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        return sdf.format(new Date(timeStamp));
    }


    //字符串日期 转为时间戳
    public static long date2TimeStamp(String dateStr, String formatString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatString);
            // A parse failure or a null input is logged and returns 0.
            return sdf.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间戳转00:00
     */
    public static String longDurationToMS(long millisecond) {
        // Seconds are truncated, not rounded: 125900 ms gives minute 2 and second 5, so the result
        // is "02:05".
        long minute = millisecond / (60 * 1000);
        long second = (millisecond - minute * 60 * 1000) / 1000;
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

}
