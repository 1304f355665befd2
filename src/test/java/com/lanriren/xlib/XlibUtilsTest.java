/*
 * Checks the helpers in CodeUtils and DateFormatUtil under Robolectric, which supplies the
 * android.graphics classes needed for QR bitmaps. Encodings are compared with the JDK's Base64 and
 * with their own round trips, and QR output is sampled along the diagonal. Relative time texts are
 * computed from the current clock, with offsets that keep each case away from the edge of its
 * bucket.
 */
package com.lanriren.xlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanriren.xlib.utils.CodeUtils;
import com.lanriren.xlib.utils.DateFormatUtil;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request protocol's encodings, QR codes and the date and duration texts. */
@RunWith(RobolectricTestRunner.class)
public class XlibUtilsTest {

    /**
     * One minute in milliseconds; DAY is 24 * 60 of them, 86,400,000 ms.
     */
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    @Test
    public void protocolFieldsRoundTrip() {
        String phone = "13800138000";
        // getBase64Encode must equal the JDK's standard encoder over the UTF-8 bytes: padded, with
        // no line breaks.
        assertEquals(Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)),
                CodeUtils.getBase64Encode(phone));
        String sealed = CodeUtils.getAESEncode(phone);
        assertNotEquals(phone, sealed);
        // Encoding the same text twice gives the same output, so nothing random enters per call;
        // decoding reverses it, Chinese text included.
        assertEquals(sealed, CodeUtils.getAESEncode(phone));
        assertEquals(phone, CodeUtils.getAESDecode(sealed));
        assertEquals("青岛 市南区", CodeUtils.getAESDecode(CodeUtils.getAESEncode("青岛 市南区")));
        // what the server sends plain stays as it is
        assertEquals("市南区", CodeUtils.getAESDecode("市南区"));
        // Empty input gives empty output, and null gives null rather than an exception.
        assertEquals("", CodeUtils.getAESDecode(""));
        assertNull(CodeUtils.getAESDecode(null));
    }

    @Test
    public void qrCodeFillsTheSizeAsked() {
        Bitmap code = CodeUtils.createQRCode("https://example.org/app", 200);
        assertEquals(200, code.getWidth());
        assertEquals(200, code.getHeight());
        assertEquals(Color.WHITE, code.getPixel(0, 0));
        int black = 0;
        // Counts black pixels on the 200-pixel diagonal; anything from 21 to 179 means the bitmap
        // has real code content, neither blank nor solid.
        for (int i = 0; i < 200; i++) {
            black += code.getPixel(i, i) == Color.BLACK ? 1 : 0;
        }
        assertTrue(black > 20 && black < 180);
    }

    @Test
    public void publishTimesReadRelativeToNow() {
        long now = System.currentTimeMillis();
        // 30 seconds ago and 10 minutes ahead both give the just-now text, so a future time never
        // yields a negative count.
        assertEquals("刚刚", DateFormatUtil.getTimeFormatText(now - 30_000));
        assertEquals("刚刚", DateFormatUtil.getTimeFormatText(now + 10 * MINUTE));
        // The extra second keeps 5 minutes off a bucket edge while the test runs; 150 minutes
        // reads as 2 hours, so hours are rounded down.
        assertEquals("5分钟前", DateFormatUtil.getTimeFormatText(now - 5 * MINUTE - 1000));
        assertEquals("2小时前", DateFormatUtil.getTimeFormatText(now - 150 * MINUTE));
        assertEquals("3天前", DateFormatUtil.getTimeFormatText(now - 3 * DAY - MINUTE));
        // 40 days back is past every relative text and shows as a plain yyyy-MM-dd date.
        long old = now - 40 * DAY;
        assertEquals(DateFormatUtil.format(old, "yyyy-MM-dd"), DateFormatUtil.getTimeFormatText(old));
    }

    @Test
    public void durationsAndCountdowns() {
        // formatTime takes milliseconds and shows two-digit minutes and seconds, adding an
        // unpadded hour once there is one: 3,725,000 ms is 1 h 2 min 5 s, giving 1:02:05.
        // secondsToHMS takes seconds and always pads all three fields.
        assertEquals("01:05", DateFormatUtil.formatTime(65_000));
        assertEquals("1:02:05", DateFormatUtil.formatTime(3_725_000));
        assertEquals("01:02:05", DateFormatUtil.secondsToHMS(3725));
        assertEquals("00:00:09", DateFormatUtil.secondsToHMS(9));
    }

    @Test
    public void serverDatesCompare() {
        // compare_date gives 1 when the first time is later, -1 when it is earlier, and 0 when
        // either text cannot be parsed, so a bad date reads the same as equal times.
        assertEquals(1, DateFormatUtil.compare_date("2024-05-02 00:00:00", "2024-05-01 23:59:59"));
        assertEquals(-1, DateFormatUtil.compare_date("2024-05-01 00:00:00", "2024-05-01 00:00:01"));
        assertEquals(0, DateFormatUtil.compare_date("not a date", "2024-05-01 00:00:00"));
        // parseServerTime reads the server's text to the second; this formatter drops the seconds.
        assertEquals("2024-05-01 08:30", DateFormatUtil.format_FORMAT_yyyyMMdd_HHmm(
                DateFormatUtil.parseServerTime("2024-05-01 08:30:00", null)));
    }
}
