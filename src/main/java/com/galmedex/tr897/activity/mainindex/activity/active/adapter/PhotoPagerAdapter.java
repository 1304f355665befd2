/*
 * Supplies a ViewPager with one zoomable PhotoView per image URL, loading each through Glide. Each
 * page's view doubles as its key object, which is why isViewFromObject compares by identity and
 * destroyItem removes the object itself.
 */
package com.galmedex.tr897.activity.mainindex.activity.active.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.photoview.PhotoView;
import com.galmedex.tr897.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<String> mUrls = new ArrayList<>();

    public PhotoPagerAdapter(List<String> urls) {
        // Copies the URLs into the adapter's own list, so later changes to the caller's list do
        // not alter the pages; a null list makes addAll throw.
        mUrls.clear();
        mUrls.addAll(urls);
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        container.addView(photoView);
        // The same default drawable is shown while loading and when loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.active_moments_img_default)
                .error(R.drawable.active_moments_img_default);
        Glide.with(container.getContext())
                .load(mUrls.get(position))
                .apply(requestOptions)
                .into(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the ViewPager destroy and rebuild all pages on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}
