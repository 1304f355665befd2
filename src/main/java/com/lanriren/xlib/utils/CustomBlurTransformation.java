/*
 * A Glide BitmapTransformation: Glide calls transform with the decoded picture and keys its cached
 * results through equals, hashCode and updateDiskCacheKey, all built from radius and sampling. The
 * picture is drawn shrunk into a pooled bitmap, its pixels are copied into an array and
 * box-blurred in place, rows then columns, and then written back. Shrinking first cuts the work,
 * and in the original picture the blur reaches about radius times sampling pixels.
 */
package com.lanriren.xlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs a picture: it is shrunk by the sampling factor, then each row and each column is
 * averaged over radius pixels either side (twice over, which comes close to a gaussian blur).
 */
public class CustomBlurTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public CustomBlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // A sampling below 1 is raised to 1 (no shrinking), which keeps the divisions below from
        // dividing by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division, floored at one pixel: a 1080x720 picture at sampling 4 becomes
        // 270x180, and a 3-pixel-wide picture still gets width 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes drawing at (0,0) fill the small bitmap; the filter flag smooths
        // the shrink instead of simply dropping pixels.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two passes of the box blur come close to a gaussian; within each pass the rows are
        // blurred before the columns, so every pixel mixes in both directions.
        for (int pass = 0; pass < 2; pass++) {
            for (int y = 0; y < height; y++) {
                blurLine(pixels, y * width, 1, width);
            }
            for (int x = 0; x < width; x++) {
                blurLine(pixels, x, width, height);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // The result stays at the shrunk size; outWidth and outHeight are not applied, and the
        // view scales the picture up.
        return bitmap;
    }

    /** Averages each pixel of one row or column with its neighbours, per colour channel. */
    private void blurLine(int[] pixels, int start, int step, int length) {
        // Copying the line first makes every average use the values from before this line was
        // blurred, not neighbours already changed earlier in the same loop.
        int[] line = new int[length];
        for (int i = 0; i < length; i++) {
            line[i] = pixels[start + i * step];
        }
        for (int i = 0; i < length; i++) {
            // The window is clipped at the ends, so edge pixels average fewer values: with radius
            // 2 and length 5, pixel 0 averages 0..2 (n = 3) and pixel 2 averages 0..4 (n = 5).
            int from = Math.max(0, i - radius);
            int to = Math.min(length - 1, i + radius);
            long a = 0, r = 0, g = 0, b = 0;
            for (int j = from; j <= to; j++) {
                int c = line[j];
                // The unsigned shift keeps an alpha of 128 or more positive; a signed shift would
                // sign-extend it into a negative sum.
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            int n = to - from + 1;
            // Each channel average stays within 0..255, so shifting and or-ing rebuilds a valid
            // ARGB int; the division truncates, rounding down.
            pixels[start + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equal settings mean equal cache keys, so Glide can reuse a result made by another
        // instance.
        return o instanceof CustomBlurTransformation && ((CustomBlurTransformation) o).radius == radius
                && ((CustomBlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: radius 25 and sampling 3 add 25*31+3 = 778 to the class name's
        // hash.
        return getClass().getName().hashCode() + radius * 31 + sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key must change with every setting that changes the output; the comma keeps radius 1
        // with sampling 23 apart from radius 12 with sampling 3.
        messageDigest.update((getClass().getName() + radius + "," + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
