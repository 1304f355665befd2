/*
 * Shows ads as square tiles in a three-column grid, with the tile size worked out from the screen
 * width in the constructor. Tapping a tile hands its AdBean to the listener set through
 * setOnItemClickListener. setData replaces the list by reference, and addData appends to that same
 * list.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.NewAdModel.AdBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.ViewUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

/**
 * 广告adapter
 */
public class VoiceAdvertisementAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<AdBean> mData;
    private LayoutInflater inflater;
    private int width;

    public VoiceAdvertisementAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // 3是列数
        int wid = ScreenUtils.getScreenWidth(mContext);
        float rate = DisplayUtil.getRateWid(context);
        float va1 = 30 * rate * 2;
        // The cast truncates before the int division by 3, so any remainder is dropped; 931 also
        // gives 310.
        width = (int) (wid - va1 - rate * 20 * 2) / 3;
    }

    public void setData(List<AdBean> datas) {
        this.mData = datas;
        notifyDataSetChanged();
    }

    public void addData(List<AdBean> abcList) {
        if (abcList == null || abcList.size() == 0) return;

        mData.addAll(abcList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so RecyclerView gives
        // the row default params.
        View view = inflater.inflate(R.layout.item_host_list_program, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        // Image and title widths are set on every bind from the width computed once, which keeps
        // the image square.
        ViewUtils.setLayoutParams(mContext, myHolder.iv_bg, width, width);
        ViewUtils.setLayoutParams(mContext, myHolder.tv_name, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        AdBean abc = mData.get(position);
        GlideUtils.loadPic(mContext, abc.mediaUrl, myHolder.iv_bg);
        myHolder.tv_name.setText(abc.advertTitle);
        myHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // Taps are ignored while no listener is set.
                if (onAdvClickListener != null) {
                    onAdvClickListener.onItemClick(abc);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    static class MyHolder extends RecyclerView.ViewHolder {
        private RoundImageView iv_bg;
        private TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    private VoiceAdvertisementAdapter.OnAdvClickListener onAdvClickListener;

    public void setOnItemClickListener(VoiceAdvertisementAdapter.OnAdvClickListener listener) {
        this.onAdvClickListener = listener;
    }

    public interface OnAdvClickListener {
        void onItemClick(AdBean mediaModel);
    }
}
