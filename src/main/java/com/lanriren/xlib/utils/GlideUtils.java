/*
 * Wraps Glide so screens can load URL strings, resource ids, bitmaps and drawables into ImageViews
 * or custom targets with one call. Most loaders first return when the context is a destroyed
 * Activity, because Glide.with rejects such an Activity. They then build RequestOptions with
 * placeholder, error image and shape. Most of them also add a grayscale step while the shared flag
 * BaseApplication.isMournModel is on. setGrayView instead greys a whole View through its layer
 * paint and reads a different flag, BaseApplication.isGrayStyle. The flags are read at each call,
 * so changing them affects only later loads.
 */
package com.lanriren.xlib.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.R;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Glide图片加载
 */
public class GlideUtils {

    //正常加载圆形头像通用
    public static void loadCircleHead(Context context, String circleHeadImg, ImageView imgView, int placeHolder, int errImg) {
        // Glide.with throws for a destroyed Activity, so a late call, for example from a network
        // callback after the screen closed, is dropped here; a non-Activity context such as the
        // application context skips this check.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions();
        // In mourn mode GrayCirclescaleTransformation crops to a circle and removes colour in one
        // pass, taking the place of circleCrop; placeholder and error drawables are set the same
        // way in both branches.
        if (BaseApplication.isMournModel) {
            // 灰度处理
            options.transform(new GrayCirclescaleTransformation()).placeholder(placeHolder).error(errImg);
        } else {
            options.circleCrop().placeholder(placeHolder).error(errImg);
        }
        Glide.with(context)
                .load(circleHeadImg)
                .apply(options)
                .load(circleHeadImg)
                .into(imgView);
    }

    /**
     * Greys the view and everything it draws, children included, when BaseApplication.isGrayStyle
     * is set, by giving it a hardware layer whose paint carries a zero-saturation color filter;
     * with the flag off the view is left untouched, so a layer set earlier is not removed.
     */
    public static void setGrayView(View mImg){
        if (BaseApplication.isGrayStyle){
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();//创建颜色矩阵 (Grayscale 灰色标尺)
            cm.setSaturation(0);//饱和度 0 为灰色
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);//设定颜色过滤器
            paint.setColorFilter(filter);//给画笔设置颜色过滤器
            // The filter works through the layer's paint, so it also covers content drawn after
            // this call, such as images loaded later.
            mImg.setLayerType(View.LAYER_TYPE_HARDWARE, paint);//使用硬件层并应用灰度画笔
        }
    }

    /**
     * 加载图片
     * @param context 活动
     * @param imageUrl 图片地址
     * @param imgView imgview
     * @param radius 圆角大小
     */
    public static void loadRadiusPic(Context context, String imageUrl, ImageView imgView, int radius) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions();
        // Transforms run in the order given, so in mourn mode the image is circle-cropped and
        // greyed first and its corners are rounded with radius pixels afterwards; otherwise only
        // the rounding applies.
        if (BaseApplication.isMournModel) {
            // 灰度处理
            options.transforms(new GrayCirclescaleTransformation(),new RoundedCorners(radius));
        } else {
            options.transform(new RoundedCorners(radius));
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .load(imageUrl)
                .into(imgView);
    }


    //加载图片未处理圆形
    public static void loadNoCirclePic(Context context, String imageUrl, ImageView imgView, int placeHolder, int errImg) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // Same request as the five-argument loadPic: placeholder, error image and an optional
        // grayscale step, with no crop or rounding.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(errImg);
        if (BaseApplication.isMournModel) {
            // 灰度处理
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    /**
     * Uses the library's default icon for both placeholder and error plus a GlideRoundTransform
     * built with 5; unlike the other URL loaders it adds no grayscale step in mourn mode.
     */
    public static void loadNewsPic(Context contex, ImageView imageView, String url) {
        if (contex instanceof Activity) {
            if (((Activity) contex).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default)
                .transform(new GlideRoundTransform(contex, 5));
        Glide.with(contex).load(url).apply(options).into(imageView);
    }

    public static void loadPic(Context context, String imageUrl, ImageView imgView, int placeHolder, int errImg) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        // General URL loader; the grayscale step is added to the same options object before apply,
        // so it becomes part of the request.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(errImg);
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    /**
     * 加载图片为bitmap
     */
    public static void loadImgTarget(Context context, String imgUrl, SimpleTarget<Bitmap> target) {
        // Decodes the URL as a Bitmap and hands it to the caller's target, with no
        // destroyed-Activity check and no mourn-mode grayscale, unlike loadPicTarget.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(target);
    }


    /**
     * Overload for an in-memory Bitmap; with mourn mode off no RequestOptions are applied at all,
     * so Glide's defaults decide scaling.
     */
    public static void loadPic(Context context, Bitmap imageUrl, ImageView imgView) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        if (BaseApplication.isMournModel) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(imgView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .into(imgView);
        }
    }


    /**
     * Overload for a resource id that behaves like the Bitmap overload above.
     */
    public static void loadPic(Context context, int imageUrl, ImageView imgView) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        if (BaseApplication.isMournModel) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(imgView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .into(imgView);
        }
    }

    /**
     * URL overload with no placeholder or error image, so the view is left empty while loading and
     * if the load fails.
     */
    public static void loadPic(Context context, String imageUrl, ImageView imgView) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        if (BaseApplication.isMournModel) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(imgView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .into(imgView);
        }
    }

    /**
     * One drawable serves as both placeholder and error, e.g. loadPic(ctx, url, view,
     * R.drawable.x) shows x while loading and again after a failure.
     */
    public static void loadPic(Context context, String imageUrl, ImageView imgView, int placeHolder) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(placeHolder);
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    /**
     * Applies options built by the caller; in mourn mode transform is called on the passed object
     * itself, not on a new RequestOptions.
     */
    public static void loadPic(Context context, String imageUrl, ImageView imgView, RequestOptions options) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    /**
     * The caller's transformation is set first; in mourn mode transform is then called a second
     * time on the same options with the grayscale transformation.
     */
    public static void loadPic(Context context, String imageUrl, ImageView imgView, int placeHolder, int errImg, Transformation transformation) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(errImg)
                .transform(transformation);
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    //加载图片,自定义渐变
    public static void loadPicWithTransition(Context context, String imageUrl, ImageView imgView, int placeHolder, int errImg, TransitionOptions transitionOptions) {
        // Like the five-argument loadPic plus a caller-supplied transition, e.g.
        // DrawableTransitionOptions.withCrossFade(), which sets how the loaded image replaces the
        // placeholder.
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeHolder)
                .error(errImg);
        if (BaseApplication.isMournModel) {
            requestOptions.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .transition(transitionOptions)
                .apply(requestOptions)
                .into(imgView);
    }

    /**
     * asGif makes Glide decode the resource id as an animated GifDrawable; the grayscale step goes
     * through the same RequestOptions as for still images.
     */
    public static void loadGif(Context context, int gif, ImageView imageView) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions();
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .asGif()
                .load(gif)
                .apply(options)
                .into(imageView);
    }

    /**
     * URL loader with a transition but no placeholder or error image; the options stay empty when
     * mourn mode is off.
     */
    public static void loadPic(Context context, String imageUrl, ImageView imgView, TransitionOptions transitionOptions) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions();
        if (BaseApplication.isMournModel) {
            options.transform(new GrayscaleTransformation());
        }
        Glide.with(context)
                .load(imageUrl)
                .transition(transitionOptions)
                .apply(options)
                .into(imgView);
    }

    /**
     * Same as the five-argument loadPic except that no grayscale step is added, so images loaded
     * here keep their colours even in mourn mode.
     */
    public static void loadLocalPic(Context context, String imageUrl, ImageView imgView,
                                    int placeHolder, int errImg) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(errImg);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imgView);
    }

    /**
     * Counterpart of loadImgTarget that honours mourn mode, so the target receives an already
     * greyed Bitmap; no destroyed-Activity check precedes Glide.with.
     */
    public static void loadPicTarget(Context context, String imageUrl, SimpleTarget<Bitmap> target) {
        if (BaseApplication.isMournModel) {
            Glide.with(context).asBitmap()
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(target);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(target);
        }
    }

    /**
     * Same as loadPicTarget but decodes an animated GifDrawable for the target, with the grayscale
     * transformation passed through the same options in mourn mode.
     */
    public static void loadGifTarget(Context context, String imageUrl, SimpleTarget<GifDrawable> target) {
        if (BaseApplication.isMournModel) {
            Glide.with(context).asGif()
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(target);
        } else {
            Glide.with(context).asGif()
                    .load(imageUrl)
                    .into(target);
        }
    }

    /**
     * Loads a Drawable that already exists, greyed in mourn mode; there is no destroyed-Activity
     * check, so the context must still be alive.
     */
    public static void loadDrawable(Context context, Drawable imageUrl, ImageView imgView) {
        if (BaseApplication.isMournModel) {
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().transform(new GrayscaleTransformation()))
                    .into(imgView);
        } else {
            Glide.with(context)
                    .load(imageUrl)
                    .into(imgView);
        }
    }

    //模糊图片
    public static void loadPicBlur(Context context, String url, ImageView imageView) {
        // Both branches blur with CustomBlurTransformation and cross-fade the result in; mourn
        // mode adds grayscale after the blur, since transforms runs them in the order given.
        if (BaseApplication.isMournModel) {
            Glide.with(context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions()
                            .transforms(new CustomBlurTransformation(context, 40, 3), new GrayscaleTransformation())
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // No error drawable is configured, so on failure this fixed background
                            // is set on the ImageView to fill it.
                            imageView.setBackgroundResource(R.drawable.bg_host_voice_default_top);
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide set the blurred drawable on the ImageView
                            // with the cross-fade.
                            return false;
                        }
                    })
                    .into(imageView);
        } else {
            // Same request without grayscale; bitmapTransform builds options that hold only the
            // blur.
            Glide.with(context).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.bitmapTransform(new CustomBlurTransformation(context, 40, 3)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Same fallback background as the mourn-mode branch.
                            imageView.setBackgroundResource(R.drawable.bg_host_voice_default_top);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
