/*
 * Pins small helpers: AntiShake, VoiceTimer, RxTextTool spans, DataCleanManager and
 * GetJsonDataUtil. Timing tests run on the main looper's clock, which Robolectric advances with
 * idleFor, so no real waiting takes place.
 */
package com.galmedex.tr897.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.galmedex.tr897.activity.myinfo.JsonBean;
import com.galmedex.tr897.widget.RxTextTool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Repeated taps, the voice countdown, coloured texts, the cache size and the province list. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void aRepeatedTapWithinASecondIsDropped() {
        // check returns true for a tap to drop, and taps are keyed by the int passed.
        AntiShake antiShake = new AntiShake();
        assertFalse(antiShake.check(1));
        assertTrue(antiShake.check(1));
        assertFalse("another control counts on its own", antiShake.check(2));
        // Advancing 1100 ms moves past the one-second window on the clock Robolectric controls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(antiShake.check(1));
    }

    @Test
    public void voiceTimerCountsTheClipDown() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        // 75 seconds, ticking every 1000 ms; the first tick shows 75 s as 01:15.
        new VoiceTimer(label, 75, 1000L).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:15", label.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("01:05", label.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        // After 80 s in all the countdown is over and the label is back at the full length.
        assertEquals("01:15", label.getText().toString());
    }

    @Test
    public void textPiecesKeepTheirOwnColours() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        RxTextTool.getBuilder(RuntimeEnvironment.getApplication(), "")
                .append("向您的手机").setForegroundColor(Color.GRAY)
                .append("13800000000").setForegroundColor(Color.RED)
                .append("发送验证码")
                .into(view);

        Spanned text = (Spanned) view.getText();
        assertEquals("向您的手机13800000000发送验证码", text.toString());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Only the two coloured pieces get spans; the uncoloured last piece has none.
        assertEquals(2, spans.length);
        assertEquals(Color.RED, spans[1].getForegroundColor());
        // "向您的手机" is five characters, so the red span starts at 5; the eleven-digit number ends it
        // at 16.
        assertEquals(5, text.getSpanStart(spans[1]));
        assertEquals(16, text.getSpanEnd(spans[1]));
    }

    @Test
    public void cacheSizeAndClearing() throws IOException {
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c");
        File sub = new File(cache, "sub");
        sub.mkdirs();
        // Empty directories count as zero and print as "0K".
        assertEquals("0K", DataCleanManager.getCacheSize(cache));
        write(new File(cache, "a"), 1024);
        write(new File(sub, "b"), 1024 * 1024 + 512 * 1024);
        // 1024 + 1.5 × 1024 × 1024 = 1,573,888 bytes, about 1.501 MB, shown as "1.5MB"; the nested
        // file counts too.
        assertEquals("1.5MB", DataCleanManager.getCacheSize(cache));

        // false keeps the cache directory itself while the files and the sub folder under it are
        // deleted.
        DataCleanManager.deleteFolderFile(cache.getAbsolutePath(), false);
        assertTrue(cache.exists());
        assertEquals(0, cache.list().length);
        assertEquals("0K", DataCleanManager.getCacheSize(cache));
    }

    private static void write(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the size matters, so zeros are written.
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void provincesForTheAddressPicker() {
        List<JsonBean> provinces = GetJsonDataUtil.parseData(
                "[{\"name\":\"山东省\",\"city\":[{\"name\":\"青岛市\",\"area\":[\"市南区\",\"崂山区\"]},{\"name\":\"济南市\"}]}]");
        assertEquals(1, provinces.size());
        assertEquals("山东省", provinces.get(0).getPickerViewText());
        assertEquals("崂山区", provinces.get(0).getCityList().get(0).getArea().get(1));
        // A city without "area" keeps a null list, not an empty one.
        assertEquals(null, provinces.get(0).getCityList().get(1).getArea());
        assertTrue(GetJsonDataUtil.parseData("").isEmpty());
        // Empty and malformed JSON both give an empty list instead of throwing.
        assertTrue(GetJsonDataUtil.parseData("{broken").isEmpty());
    }
}
