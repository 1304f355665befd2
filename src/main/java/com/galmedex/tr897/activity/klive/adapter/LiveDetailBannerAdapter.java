/*
 * Supplies the pages of a banner ViewPager from a list of image URLs, reusing ImageViews through
 * the convertView that RecyclingPagerAdapter passes in. With infinite loop enabled, the pager
 * reports Integer.MAX_VALUE pages. getPosition then folds each page index back into the list by
 * modulo, so swiping effectively never reaches an end.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.trinea.android.common.util.ListUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.ui.adapter.RecyclingPagerAdapter;

import java.util.List;

public class LiveDetailBannerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private Activity activity;
    private List<String> list;

    /** ViewPager轮播是否开启循环模式 */
    private boolean isInfiniteLoop;

    /**
     * Taken once in the constructor; the modulo keeps using this count even if the list changes
     * later.
     */
    private int size;

    public LiveDetailBannerAdapter(Context context, Activity activity, List<String> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.size = ListUtils.getSize(list);
        isInfiniteLoop = false;
    }

    @Override
    public int getCount() {
        return isInfiniteLoop ? Integer.MAX_VALUE : ListUtils.getSize(list);
    }

    /**
     * get really position
     *
     * @param position
     * @return
     */
    private int getPosition(int position) {
        // With 3 images, page 7 maps to 7 % 3 = 1. Loop mode needs size > 0, otherwise the modulo
        // divides by zero.
        return isInfiniteLoop ? position % size : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = new ImageView(context);
            holder.imageView = (ImageView) convertView;
            // The holder is stored under a resource id that serves only as the tag key.
            convertView.setTag(R.string.app_name, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.string.app_name);
        }

        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The Glide request is tied to the activity, and the placeholder shows until the image
        // loads.
        Glide.with(activity)
                .load(list.get(getPosition(position)))
                .apply(new RequestOptions().placeholder(R.mipmap.icon_placeholder))
                .into(holder.imageView);

        return convertView;
    }

    /**
     * @return the isInfiniteLoop
     */
    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public LiveDetailBannerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private static class ViewHolder {
        ImageView imageView;
    }

}
