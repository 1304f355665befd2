/*
 * Pins the texts that DateUtils, RelativeDateFormat and NumUtils produce. Relative dates are
 * measured from the current clock, and each sample is kept well clear of a unit boundary so clock
 * drift during the run cannot move it across.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Date, duration and number formatting rules the screens show their texts with. */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    private static final long MINUTE = 60_000L;

    @Test
    public void timeStampFormatting() {
        // A zero timestamp gives an empty string rather than the epoch date.
        assertEquals("", DateUtils.timeStamp2Date(0, "yyyy-MM-dd"));
        long t = DateUtils.date2TimeStamp("2024-03-05 07:08:09", "yyyy-MM-dd HH:mm:ss");
        // A null pattern gives the same text as "yyyy-MM-dd HH:mm:ss". Parsing and formatting use
        // the same default zone, so the round trip holds in any time zone.
        assertEquals("2024-03-05 07:08:09", DateUtils.timeStamp2Date(t, null));
        assertEquals("2024/03/05", DateUtils.timeStamp2Date(t, "yyyy/MM/dd"));
        // Unparsable text gives 0 rather than an exception.
        assertEquals(0, DateUtils.date2TimeStamp("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void durationAsMinutesAndSeconds() {
        // Seconds are truncated: 999 ms gives 00:00, 65,000 ms is 1 min 5 s, and 754,000 ms is 12
        // × 60 + 34 s.
        assertEquals("00:00", DateUtils.longDurationToMS(999));
        assertEquals("01:05", DateUtils.longDurationToMS(65_000));
        assertEquals("12:34", DateUtils.longDurationToMS(754_000));
    }

    @Test
    public void relativeDates() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", RelativeDateFormat.format(new Date(now - 3 * MINUTE)));
        // A date an hour in the future also shows "刚刚".
        assertEquals("刚刚", RelativeDateFormat.format(new Date(now + 60 * MINUTE)));
        assertEquals("30分钟前", RelativeDateFormat.format(new Date(now - 30 * MINUTE)));
        // 90 minutes gives one hour, so hours are rounded down.
        assertEquals("1小时前", RelativeDateFormat.format(new Date(now - 90 * MINUTE)));
        // The extra minute keeps three days from falling under the boundary.
        assertEquals("3天前", RelativeDateFormat.format(new Date(now - 3 * 24 * 60 * MINUTE - MINUTE)));
        Date old = new Date(now - 8 * 24 * 60 * MINUTE);
        // At eight days the relative form gives way to the plain date.
        assertEquals(DateUtils.timeStamp2Date(old.getTime(), "yyyy-MM-dd"), RelativeDateFormat.format(old));
        Date yesterday = new Date(now - 25 * 60 * MINUTE);
        // formatLive shows date and time for a day-old moment and only the time for one a minute
        // ago.
        assertEquals(DateUtils.timeStamp2Date(yesterday.getTime(), "yyyy-MM-dd HH:mm"), RelativeDateFormat.formatLive(yesterday));
        assertEquals(DateUtils.timeStamp2Date(now - MINUTE, "HH:mm"), RelativeDateFormat.formatLive(new Date(now - MINUTE)));
    }

    @Test
    public void numbersFromText() {
        // Null, empty and non-numeric text all give 0.0; a delta of 0 demands exact equality.
        assertEquals(3.5, NumUtils.getValue("3.5"), 0);
        assertEquals(0.0, NumUtils.getValue(null), 0);
        assertEquals(0.0, NumUtils.getValue(""), 0);
        assertEquals(0.0, NumUtils.getValue("abc"), 0);
    }
}
