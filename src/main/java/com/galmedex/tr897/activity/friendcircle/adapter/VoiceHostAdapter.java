/*
 * Lists audio hosts with a background image, view count and user name, and opens the host's main
 * page through ARouter when a row is tapped. setData stores the caller's list by reference. Until
 * setData is called the list is null and getItemCount reports 0.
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
import com.galmedex.tr897.net.model.AudioHost;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import java.util.List;

/**
 * 主播adapter
 */
public class VoiceHostAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<AudioHost> mData;
    private LayoutInflater inflater;

    public VoiceHostAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<AudioHost> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list given through setData and refreshes; null or empty input does nothing.
     */
    public void addData(List<AudioHost> abcList) {
        if (abcList == null || abcList.size() == 0) return;

        mData.addAll(abcList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root's XML layout params are not applied and
        // RecyclerView supplies default ones.
        View view = inflater.inflate(R.layout.item_host_list_host, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        AudioHost anchorInfo = mData.get(position);
        GlideUtils.loadPic(mContext,anchorInfo.backgroundImage,myHolder.iv_host, R.mipmap.icon_default);
        myHolder.tv_listen_num.setText(anchorInfo.viewCount);
        myHolder.tv_describe.setText(anchorInfo.userName);
        // The listener is set again on each bind, so a tap always uses the host now bound to the
        // row.
        myHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // The host's userId is sent as authorId and its id as customerId, both passed on
                // as Strings.
                ARouter.getInstance().build("/com897/HostMainPageActivity")
                        .withString("authorId",anchorInfo.userId)
                        .withString("customerId",anchorInfo.id)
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
         * 背景图
         */
        private RoundImageView iv_host;
        /**
         * 浏览量
         */
        private TextView tv_listen_num;
        /**
         * 用户名
         */
        private TextView tv_describe;

        public MyHolder(View itemView) {
            super(itemView);
            iv_host = itemView.findViewById(R.id.iv_host);
            tv_listen_num = itemView.findViewById(R.id.tv_listen_num);
            tv_describe = itemView.findViewById(R.id.tv_describe);
        }
    }
}
