/*
 * Pager adapter that builds one zoomable PhotoView page for each image address and loads the image
 * with Glide. A long press on a page offers to save that image to storage. instantiateItem creates
 * the page, adds it to the container and returns the view itself as the page key. isViewFromObject
 * matches keys by identity and destroyItem removes them. showDialog holds the cancel/save prompt.
 * Saving reloads the image as a bitmap and passes it to FileUtil.saveImage.
 */
package com.galmedex.tr897.activity.bigpic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.photoview.PhotoView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.util.FileUtil;
import com.galmedex.tr897.widget.RxDialog;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.List;

public class BrowseBigPicAdapter extends PagerAdapter {

    private List<String> imageList;
    private Context context;

    public BrowseBigPicAdapter(List<String> imageList, Context context) {
        this.context = context;
        this.imageList = imageList;
    }

    /**
     * A null list gives zero pages, so the pager shows nothing.
     */
    @Override
    public int getCount() {
        if (imageList == null) {
            return 0;
        }
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PhotoView phv = new PhotoView(context);
        phv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A bundled placeholder bitmap shows at once, until the Glide request below replaces it.
        Bitmap bitmapba = BitmapFactory.decodeResource(context.getResources(), R.mipmap.placeholder_zixun);
        phv.setImageBitmap(bitmapba);
        phv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDialog(position);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // The cast needs the context to be an Activity. Glide refuses loads for a destroyed
        // activity, so the request is skipped and the page keeps its placeholder.
        if (!((Activity) context).isDestroyed()) {
            Glide.with(context)
                    .load(imageList.get(position))
                    .apply(new RequestOptions()
                    .placeholder(R.mipmap.placeholder_banner)//等待时的默认图片
                    .diskCacheStrategy(DiskCacheStrategy.ALL))

                    .into(phv);
        }

        container.addView(phv);

        // The returned view is the key that the pager later hands to isViewFromObject and
        // destroyItem.
        return phv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * The captured position chooses which address the save button reloads.
     */
    private void showDialog(final int position) {
        final RxDialog rxDialog = new RxDialog(context);
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_save_big_pic, null);
        rxDialog.setContentView(inflate);
        rxDialog.show();
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (rxDialog != null && rxDialog.isShowing())
                    rxDialog.dismiss();
            }
        });
        inflate.findViewById(R.id.tv_sure).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // The current time in milliseconds gives each save its own name, unless two saves
                // fall in the same millisecond.
                final String fileName = System.currentTimeMillis() + ".jpg";
                // The load is asynchronous, so the dialog below is dismissed before
                // onResourceReady saves the file and shows the toast. A failed load triggers
                // neither.
                Glide.with(context).asBitmap()
                        .load(imageList.get(position))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                FileUtil.saveImage(context, resource, fileName, "海米App下载图片");
                                Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
                if (rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
    }
}
