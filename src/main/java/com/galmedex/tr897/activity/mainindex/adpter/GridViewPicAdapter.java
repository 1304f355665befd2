/*
 * Fills a grid with image URLs, showing at most the first nine. Each cell is inflated fresh from
 * item_road_img, and every third cell gets side margins. Glide loads each image through the
 * application context, centre-cropped, with a default icon on error. Tapping a cell opens
 * BrowseBigPicActivity with the full list and the tapped index.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.io.Serializable;
import java.util.List;

public class GridViewPicAdapter extends BaseAdapter {
    List<String> list;
    Context mContext;

    public GridViewPicAdapter(Context context, List<String> list) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Caps the grid at nine cells. For example, 12 URLs give 9 cells, yet a tap still passes
        // all 12 to the viewer.
        if (list.size() <= 9) {
            return list.size();
        } else {
            return 9;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is ignored and a new view is inflated on each call, so no
        // margin or listener carries over from another cell.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_road_img, null);
        ImageView imageView = convertView.findViewById(R.id.imv_item_road_img);
        // Positions 2, 5 and 8 get 9-pixel left and right margins. The image's layout params must
        // be LinearLayout params for the cast to work.
        if (2 == position % 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.leftMargin = 9;
            params.rightMargin = 9;
            imageView.setLayoutParams(params);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(mContext, BrowseBigPicActivity.class);
                // The list travels as a Serializable extra, so its implementation must be
                // serializable. The viewer reads it under "tpll" and the start index under
                // "tpindex".
                intent.putExtra("tpll", (Serializable) list);
                intent.putExtra("tpindex", position);
                mContext.startActivity(intent);
            }
        });
        //使用gilder加载图片
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_default)
                .centerCrop();

        // Using the application context ties the load to the application's lifecycle rather than
        // to the activity that shows the grid.
        Glide.with(TrafficRadioApplication.getInstance().getApplicationContext())
                .load(list.get(position))
                .apply(options)  // 设置加载失败图片
                .into(imageView);
        return convertView;
    }
}
