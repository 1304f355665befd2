/*
 * Backs an AdapterView with a list of image URLs. Every getView call builds a new ImageView of 173
 * by 173 design units, scaled by the screen's width and height rates and stretched with FIT_XY.
 * Glide then loads the URL at that position into it. The recycled view passed in is not reused.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private List<String> imagePath = new ArrayList<>();
    private Context context;

    public ImageAdapter(Context context, List<String> imagePath) {
        this.imagePath = imagePath;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imagePath.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the path string at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageview = new ImageView(context);
        float rateWid = DisplayUtil.getRateWid(context);
        float rateHei = DisplayUtil.getRateHei(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) (173 * rateWid), (int) (173 * rateHei));
        imageview.setScaleType(ImageView.ScaleType.FIT_XY);
        imageview.setLayoutParams(lp);
        Glide.with(context).load(imagePath.get(i)).into(imageview);
        return imageview;
    }
}
