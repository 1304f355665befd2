/*
 * Turns a Date into short Chinese display strings by comparing it with the current clock. format()
 * gives coarse relative ages up to a week and a calendar date beyond that. formatLive() gives a
 * clock time for dates within a day and a full date-time otherwise.
 */
package com.galmedex.tr897.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RelativeDateFormat {

    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    private static final String ONE_SECOND_AGO = "刚刚";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * A date 3 hours ago gives only "HH:mm", and one 30 hours ago gives "yyyy-MM-dd HH:mm". A
     * future date has a negative delta, so it also takes the short form.
     */
    public static String formatLive(Date date){
        long delta=new Date().getTime()-date.getTime();
        SimpleDateFormat simpleDateFormat;
        if (delta< 1L * ONE_DAY) {
            simpleDateFormat=new SimpleDateFormat("HH:mm", Locale.CHINESE);
        }else {
            simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);

        }
        return simpleDateFormat.format(date);
    }
     /**
      * Units round down. For example, 90 minutes is 5,400,000 ms, which toHours turns into 1,
      * giving "1小时前". A delta of 6 days 23 hours gives "6天前". Anything under 5 minutes, including
      * future dates, gives "刚刚", and from 7 days on the plain date is returned.
      */
     public static String format(Date date) {
        long delta = new Date().getTime() - date.getTime();
        if (delta < 5L * ONE_MINUTE) {
            return ONE_SECOND_AGO;
        }
        if (delta < 60L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            // Shorter deltas have already returned above, so minutes is at least 5 here and the
            // fallback to 1 does not trigger. The same holds for hours and days below.
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        if (delta < ONE_WEEK) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
         return simpleDateFormat.format(date);
    }

    /**
     * Each conversion chains through the next smaller unit using integer division, so every step
     * truncates.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }
}
