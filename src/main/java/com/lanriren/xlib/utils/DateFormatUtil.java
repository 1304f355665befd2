/*
 * Static helpers over SimpleDateFormat and plain millisecond arithmetic. Each format or parse
 * builds a new SimpleDateFormat, since that class keeps mutable state; all date patterns use
 * Locale.CHINA, while duration texts use Locale.US so the digits stay ASCII. The parse methods
 * turn a bad text into an unchecked IllegalArgumentException, which compare_date catches and
 * answers 0.
 */
package com.lanriren.xlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts: fixed patterns, durations, relative times and the mall's server dates.
 */
public class DateFormatUtil {

    /**
     * Millisecond units for getTimeFormatText; DAY comes to 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Same as format(long, String), with the arguments in the other order.
     */
    public static String formatDate(String pattern, long millis) {
        return format(millis, pattern);
    }

    /**
     * How long ago a publish time was: 刚刚 under a minute (and for a time ahead of now), then
     * N分钟前, N小时前 and, up to 30 days, N天前; older times give their date, yyyy-MM-dd.
     */
    public static String getTimeFormatText(long millis) {
        // A time in the future makes delta negative, which falls into the first branch.
        long delta = System.currentTimeMillis() - millis;
        if (delta < MINUTE) {
            return "刚刚";
        }
        if (delta < HOUR) {
            return delta / MINUTE + "分钟前";
        }
        // Integer division truncates: 2.5 hours (9,000,000 ms) gives 2小时前.
        if (delta < DAY) {
            return delta / HOUR + "小时前";
        }
        // The bound is exclusive: exactly 30 days ago already shows the date.
        if (delta < 30 * DAY) {
            return delta / DAY + "天前";
        }
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * A duration in milliseconds as mm:ss, or H:mm:ss from an hour up: 65000 gives 01:05.
     */
    public static String formatTime(long millis) {
        // Milliseconds are truncated to whole seconds, so 65,999 ms still gives 01:05.
        return secondsToText(millis / 1000, false);
    }

    /**
     * A countdown in seconds as HH:mm:ss: 3725 gives 01:02:05.
     */
    public static String secondsToHMS(long seconds) {
        return secondsToText(seconds, true);
    }

    private static String secondsToText(long seconds, boolean withHours) {
        long h = seconds / 3600;
        // Minutes come from what is left after the whole hours: 3725 s gives 3725 % 3600 = 125,
        // then 125 / 60 = 2.
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (withHours) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        // Only the short form drops the hour field; from an hour up the hour is not padded, so
        // 3725 s gives 1:02:05.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String getTodayMMdd() {
        // Today's date in the device's default time zone, which every formatter here uses.
        return format(new Date(), "MM-dd");
    }

    /**
     * A server date text (yyyy-MM-dd HH:mm:ss, or the pattern given) as a Date; a text that
     * doesn't match throws IllegalArgumentException.
     */
    public static Date parseServerTime(String text, String pattern) {
        try {
            // A null pattern selects the server pattern; a null text is not caught here and
            // surfaces as NullPointerException.
            return new SimpleDateFormat(pattern == null ? SERVER_PATTERN : pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Date parse(String text) {
        return parseServerTime(text, null);
    }

    /** A millisecond time stamp given as text, as a Date. */
    public static Date stampToDateFormat(String stamp) {
        // Whitespace around the number is trimmed; non-numeric text throws NumberFormatException.
        return new Date(Long.parseLong(stamp.trim()));
    }

    public static String format_YY_MM_DD(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String format_FORMAT_yyyyMMdd_HHmm(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String getDateByLong(long millis) {
        return format(millis, SERVER_PATTERN);
    }

    /**
     * Compares two server date texts: 1 when the first is later, -1 when earlier, 0 when equal
     * or when either can't be read.
     */
    public static int compare_date(String first, String second) {
        try {
            // signum keeps the answer to exactly -1, 0 or 1.
            return Integer.signum(parse(first).compareTo(parse(second)));
        } catch (IllegalArgumentException | NullPointerException e) {
            // NullPointerException covers a null text on either side.
            return 0;
        }
    }
}
