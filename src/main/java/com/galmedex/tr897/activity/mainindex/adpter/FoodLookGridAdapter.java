/*
 * Feeds a grid with round images, one cell per URL in the list, each loaded with Glide. Every
 * getView call inflates a new item view rather than reusing convertView. The action id passed to
 * the constructor is stored in activeId.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.List;

public class FoodLookGridAdapter extends BaseAdapter {

    String activeId;
    Context context;
    List<String> list;

    public FoodLookGridAdapter(Context context, String actionId, List<String> list) {
        this.list = list;
        this.activeId = actionId;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; a null list throws NullPointerException here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list != null ? list.size() + 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_signup, null);
        ImageView imageView = view.findViewById(R.id.imv_item_active_signup);


        // circleCrop makes every image loaded into the cell round.
        RequestOptions options = new RequestOptions().circleCrop();


        Log.e("ActivieSignUpGrid", "position " + position + " (list.size() - 1)" + (list.size() - 1));
        if (position < getCount()) {
            // Each cell shows the URL at its position in the list.
            String url = list.get(position);
            Glide.with(context).load(url).apply(options).into(imageView);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.icon_active_join_more)).apply(options).into(imageView);
            imageView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                }
            });
            Log.e("ActivieSignUpGrid", "gengduo");
        }
        return view;
    }
}
