/*
 * Feeds NewsBean items to a RecyclerView of video rows, each held by a ShuVideoViewHolder inflated
 * from one layout. The adapter owns a single list: refresh replaces its contents, addData appends
 * to it, and both then call notifyDataSetChanged. On bind it passes the item and the completion
 * callback to the holder. It then wires the share, like, collect and comment areas to the click
 * callback, which receives a TYPE_ constant, the row position and the item. Set the callbacks
 * before rows are bound, because binding reads whichever callback is present at that moment.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 视频列表
 */
public class ShuVideoAdapter extends RecyclerView.Adapter<ShuVideoViewHolder> {
    public static final int LAYOUT_ID = R.layout.item_shu_video_list;
    /**
     * 分享
     */
    public static final int TYPE_SHARE = 0x00000001;
    /**
     * 点赞
     */
    public static final int TYPE_LIKE = 0x00000002;
    /**
     * 收藏
     */
    public static final int TYPE_COLLECT = 0x00000003;
    /**
     * 评论
     */
    public static final int TYPE_COMMENT = 0x00000004;

    /**
     * Never reassigned, so the list object returned by getData is always the one the adapter
     * displays.
     */
    private List<NewsBean> itemDataList = new ArrayList<>();
    private Context context;
    /**
     * 点击监听
     */
    private OnClickCallBack onClickCallBack;

    /**
     * 完成监听
     */
    private OnCompleteCallBack onCompleteCallBack;

    public ShuVideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShuVideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View viewHolder = LayoutInflater.from(context).inflate(LAYOUT_ID, viewGroup, false);
        ShuVideoViewHolder shuVideoViewHolder = new ShuVideoViewHolder(viewHolder);
        return shuVideoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShuVideoViewHolder holder, int i) {
        holder.onBind(i, itemDataList.get(i), onCompleteCallBack);
        // The four listeners are attached only when a click callback exists; each lambda keeps the
        // bound index i and looks the item up again when clicked.
        if (onClickCallBack != null) {
            holder.rootShare.setOnClickListener(v ->{
                onClickCallBack.onClick(TYPE_SHARE, i,itemDataList.get(i));
            });
            holder.rootLike.setOnClickListener(v -> onClickCallBack.onClick(TYPE_LIKE, i,itemDataList.get(i)));
            holder.rootCollect.setOnClickListener(v -> onClickCallBack.onClick(TYPE_COLLECT, i,itemDataList.get(i)));
            holder.rootComment.setOnClickListener(v -> onClickCallBack.onClick(TYPE_COMMENT, i,itemDataList.get(i)));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ShuVideoViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    public NewsBean getCurrentVideo(int position){
        // Returns null for a position at or past the end instead of throwing, so callers can ask
        // about a position after the list has shrunk.
        return position < (itemDataList == null? 0: itemDataList.size()) ? itemDataList.get(position) : null;
    }


    /**
     * The list must be non-null, because ArrayList.addAll throws NullPointerException on null; the
     * old items are removed before the new ones are added.
     */
    public void refresh(List<NewsBean> list) {
        itemDataList.clear();
        itemDataList.addAll(list);
        notifyDataSetChanged();

    }


    public void addData(List<NewsBean> list) {
        itemDataList.addAll(list);
        // notifyDataSetChanged rebinds every row, not only the appended ones.
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; changes made through it appear only after a notify call.
     */
    public List<NewsBean> getData() {
        return itemDataList;
    }

    /**
     * 设置点击监听
     *
     * @param onClickCallBack
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }


    /**
     * 设置完成监听
     *
     * @param onCompleteCallBack
     */
    public void setOnCompleteCallBack(OnCompleteCallBack onCompleteCallBack) {
        this.onCompleteCallBack = onCompleteCallBack;
    }

    /**
     * 点击监听
     */
    public interface OnClickCallBack {
        void onClick(int type, int position,NewsBean bean);
    }

    /**
     * 播放完成的监听
     */
    public interface OnCompleteCallBack {
        void onComplete(int position);
    }
}
