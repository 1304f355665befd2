/*
 * Lists audio albums with their cover, name, remark, view count and episode count, and opens the
 * album's voice page through ARouter when a row is tapped. The list starts empty. setData swaps in
 * the caller's list by reference and refreshes, and addData appends to whichever list is current.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.AudioAlbum;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频专辑adapter
 */
public class VoiceAlbumAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AudioAlbum> mData;
    public VoiceAlbumAdapter(Context context) {
        mContext = context;
        mData=new ArrayList<>();
    }

    public void setData(List<AudioAlbum> datas) {
       // Null is accepted here, and getItemCount then reports 0.
       this.mData=datas;
        notifyDataSetChanged();
    }
    public void addData(List<AudioAlbum> abcList) {
        // Null or empty input returns before any refresh, so there is no redraw when nothing is
        // added.
        if (abcList == null || abcList.size() == 0) return;

        mData.addAll(abcList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, so it keeps the layout params from
        // its XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_host_list_voice, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Fields are read from the album at this position when the row is bound, and the click
        // closure captures that same album.
        AudioAlbum albumInfo=mData.get(position);
        GlideUtils.loadPic(mContext,albumInfo.classPic,myHolder.iv_voice);
        myHolder.tv_name.setText(albumInfo.className);
        myHolder.tv_describe.setText(albumInfo.remark);
        myHolder.tv_listen_num.setText(String.valueOf(albumInfo.viewCount));
        // The count is followed by the episode unit, so 12 shows as "12 集".
        myHolder.tv_voice_num.setText(albumInfo.mediaCount+" 集");
        myHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // The album id is sent as a String and the class name as the title. The route path
                // must match the one registered for the target page.
                ARouter.getInstance().build("/com897/HostVoicePageActivity")
                        .withString("albumId",String.valueOf(albumInfo.id))
                        .withString("albumTitle",albumInfo.className)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    static class MyHolder extends RecyclerView.ViewHolder {
        /**
         * 封面
         */
        private RoundImageView iv_voice;
        /**
         * 名字
         */
        private TextView tv_name;
        /**
         * 简介
         */
        private TextView tv_describe;
        /**
         * 浏览量
         */
        private TextView tv_listen_num;
        /**
         * 条数
         */
        private TextView tv_voice_num;


        public MyHolder(View itemView) {
            super(itemView);
            iv_voice = itemView.findViewById(R.id.iv_voice);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            tv_listen_num = itemView.findViewById(R.id.tv_listen_num);
            tv_voice_num = itemView.findViewById(R.id.tv_voice_num);
        }
    }
}
