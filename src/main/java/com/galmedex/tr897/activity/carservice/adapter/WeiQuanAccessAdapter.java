/*
 * Supplies RecyclerView rows for a list of strings, but the list only decides how many rows exist.
 * Each row's title comes from its position, its body is fixed text with a colored prefix, and its
 * image grid gets a new four-cell ImageAdapter. MyViewHolder caches a row's child views once, when
 * the row is inflated, and onBindViewHolder fills them in each time the row is shown.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.MyGridView;

import java.util.List;

public class WeiQuanAccessAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list itself, so setData and addData change what getItemCount reports; a
     * null list counts as zero rows.
     */
    private List<String> mData;

    private LayoutInflater inflater;

    public WeiQuanAccessAdapter(Context context, List<String> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Neither this nor addData notifies the adapter, so the caller must call a notify method
     * before the RecyclerView shows the change.
     */
    public void setData(List<String> data) {
        mData = data;
    }

    /**
     * Appends into the list last passed in, which changes the caller's list as well; throws
     * NullPointerException if that list is null.
     */
    public void addData(List<String> data) {
        mData.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the item's root are not applied, so the row
        // falls back to the layout manager's default layout params.
        View convertView = inflater.inflate(R.layout.adapter_weiquan_access_item, null);
        return new MyViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only returns MyViewHolder, so this check passes for every row.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            myViewHolder.tv_name_item.setText("标题" + position);
            // The first 7 characters (the "@" mention) are highlighted
            SpannableString spannableString = new SpannableString("@示例商家门店" + "   测试车上测擦滴答滴答滴答滴答都是大大测谔谔测测测测");
            // End index 7 equals the length of the prefix literal, the at sign plus six
            // characters, so only the prefix is colored; changing that literal means changing this
            // index too.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0286e2")), 0, 7,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            myViewHolder.tv_content_item.setText(spannableString);

            // A new grid adapter is built on every bind, so no grid state carries over between
            // rows.
            myViewHolder.gv_weiquan_image_item.setAdapter(new ImageAdapter());
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only when the grid has no view to reuse; a reused view keeps whatever
                // visibility its play icon already had.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_item, null);
            }

            ImageView ivImageItem = (ImageView) convertView.findViewById(R.id.iv_image_item);
            ImageView ivPlayVideoItem = (ImageView) convertView.findViewById(R.id.iv_play_video_item);

            // Only the last of the four cells, position 3, turns the play icon on; nothing here
            // turns it off.
            if (position == 3) {
                ivPlayVideoItem.setVisibility(View.VISIBLE);
            }

            return convertView;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name_item;
        private TextView tv_time_item;
        private TextView tv_zhiding_item;
        private TextView tv_content_item;
        private TextView tv_tag1;
        private TextView tv_tag2;
        private TextView tv_tag3;
        private TextView tv_commont_num_item;
        private TextView tv_dianzan_num_item;
        private ImageView iv_head_item;
        private MyGridView gv_weiquan_image_item;

        public MyViewHolder(View convertView) {
            super(convertView);

            tv_name_item = (TextView) convertView.findViewById(R.id.tv_name_item);
            tv_time_item = (TextView) convertView.findViewById(R.id.tv_time_item);
            tv_zhiding_item = (TextView) convertView.findViewById(R.id.tv_zhiding_item);
            tv_content_item = (TextView) convertView.findViewById(R.id.tv_content_item);
            tv_tag1 = (TextView) convertView.findViewById(R.id.tv_tag1);
            tv_tag2 = (TextView) convertView.findViewById(R.id.tv_tag2);
            tv_tag3 = (TextView) convertView.findViewById(R.id.tv_tag3);
            tv_commont_num_item = (TextView) convertView.findViewById(R.id.tv_commont_num_item);
            tv_dianzan_num_item = (TextView) convertView.findViewById(R.id.tv_dianzan_num_item);
            iv_head_item = (ImageView) convertView.findViewById(R.id.iv_head_item);
            gv_weiquan_image_item = (MyGridView) convertView.findViewById(R.id.gv_weiquan_image_item);
        }
    }
}
