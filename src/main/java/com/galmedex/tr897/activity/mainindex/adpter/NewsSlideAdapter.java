/*
 * Pages through a list of image addresses as zoomable PhotoViews in a ViewPager, and opens
 * BrowseBigPicActivity on a tap. instantiateItem builds a fresh view for each page, adds it to the
 * container and returns it as the page key. destroyItem removes that same view, and
 * isViewFromObject matches the two by identity. The list is the caller's own object and is not
 * copied.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.Serializable;
import java.util.List;

public class NewsSlideAdapter extends PagerAdapter {
    private Context context;
    List<String> imageList;

    public NewsSlideAdapter(Context context, List<String> bitmapList) {
        this.context = context;
        imageList = bitmapList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A placeholder bitmap is decoded and shown at once. It stays if Glide is skipped, and
        // otherwise Glide uses its own placeholder while it loads.
        photoView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.placeholder_zixun));
        // The cast means the context must be an Activity. Once that Activity is destroyed, no
        // Glide load is started.
        if (!((Activity) context).isDestroyed()) {
            Glide.with(context).load(imageList.get(position)).apply(new RequestOptions().placeholder(R.mipmap.placeholder_banner)).into(photoView);
        }
        container.addView(photoView);
        photoView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(context, BrowseBigPicActivity.class);
                // The cast requires imageList to be a Serializable list, such as an ArrayList. The
                // tapped position goes along as the starting index.
                intent.putExtra("tpll", (Serializable) imageList);
                intent.putExtra("tpindex", position);
                context.startActivity(intent);
            }
        });

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        if (imageList == null) {
            return 0;
        } else {
            return imageList.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
