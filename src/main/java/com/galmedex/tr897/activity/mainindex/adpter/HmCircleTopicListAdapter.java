/*
 * Lists topic titles in a RecyclerView and hands a tapped row's TopicInfo to the listener set by
 * setOnItemClickListener. setData replaces the whole list and addData appends to it; both redraw
 * every row. The holder also finds an image and a container view, but binding only sets the title.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.TopicInfo;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HmCircleTopicListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<TopicInfo> mData;
    private LayoutInflater inflater;

    public HmCircleTopicListAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }

    /**
     * dataList must not be null. An empty list clears every row.
     */
    public void setData(List<TopicInfo> dataList) {
        this.mData.clear();
        this.mData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Null or empty pages are skipped, so nothing is redrawn.
     */
    public void addData(List<TopicInfo> dataList) {
        if (dataList == null || dataList.size() == 0) return;
        this.mData.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout_ attributes of item_hm_circle_topic.
        View view = inflater.inflate(R.layout.item_hm_circle_topic, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        TopicInfo topic = mData.get(position);
        myHolder.tv_title.setText(topic.title);
        // The listener field is read when the tap happens, so a listener set after binding still
        // receives clicks. With none set, a tap does nothing.
        myHolder.itemView.setOnClickListener(v -> {
            if (onTopicClickListener != null) {
                onTopicClickListener.onItemClick(topic);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_topic;
        private TextView tv_title;
        private AutoRelativeLayout rl_content;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_topic = itemView.findViewById(R.id.iv_topic);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    private OnTopicClickListener onTopicClickListener;

    public void setOnItemClickListener(OnTopicClickListener listener) {
        this.onTopicClickListener = listener;
    }

    public interface OnTopicClickListener {
        void onItemClick(TopicInfo topicInfo);
    }
}
