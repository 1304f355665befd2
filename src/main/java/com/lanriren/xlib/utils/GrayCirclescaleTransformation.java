/*
 * Glide bitmap transformation that crops the image to a circle fitted to the requested output
 * size. It then removes the colour by redrawing the cropped bitmap onto itself through a
 * zero-saturation color filter. This gives GlideUtils a single step for greyed round avatars.
 */
package com.lanriren.xlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class GrayCirclescaleTransformation extends BitmapTransformation {
    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // 圆形裁剪后去色
        Bitmap bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Canvas canvas = new Canvas(bitmap);
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        Paint pt = new Paint();
        pt.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(bitmap, 0, 0, pt);
        return bitmap;
    }

    @Override
    public String key() {
        // A constant name: the transformation has no parameters, so one key fits every instance.
        return "GrayCirclescaleTransformation";
    }
}
