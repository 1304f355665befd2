/*
 * Lists upcoming live rooms as cards with a type badge, a background image, the room name and the
 * start time. A tapped room's password and id are handed to IntentUtil.showPwdLive. The adapter
 * starts with its own empty list, and setData replaces it without refreshing the view. The
 * constructor's context must be an Activity, because binding casts it to check whether it is
 * destroyed before loading the image with Glide.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.LiveModel;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 视频-等待
 */
public class WaitVideoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LiveModel.LiveBean> list;

    public WaitVideoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Clears the adapter's own previous list object and then keeps a copy of the new list. The
     * RecyclerView is not notified.
     */
    public void setData(List<LiveModel.LiveBean> list) {
        // A null argument throws in the ArrayList copy constructor below.
        if (this.list.size() > 0) {
            this.list.clear();
        }
        this.list = new ArrayList<>(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_wait_video_live_item, parent, false);
        return new WaitVideoAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WaitVideoAdapter.MyHolder viewHolder = (MyHolder) holder;
        final LiveModel.LiveBean liveBean = list.get(position);
        // roomStyle 1 picks the graphic badge; every other value picks the video badge.
        if (1 == liveBean.roomStyle) {
            viewHolder.iv_live_type.setImageResource(R.mipmap.livegraphic);
        } else {
            viewHolder.iv_live_type.setImageResource(R.mipmap.livevideo);
        }
        final RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder_banner)
                .error(R.mipmap.placeholder_banner);
        // Glide refuses to start a load for a destroyed Activity. The load is skipped in that
        // case, and the image view keeps whatever it last showed.
        if (!((Activity) context).isDestroyed()) {
            Glide.with(context).load(liveBean.backgroundImage).apply(options).into(viewHolder.iv_live_top);
        }
        viewHolder.tv_live_title.setText(liveBean.roomName);
        // startTime is read by new Date as milliseconds since the epoch and shown to the second in
        // the device time zone.
        viewHolder.tv_online.setText(DateFormatUtil.format(new Date(liveBean.startTime), "yyyy-MM-dd HH:mm:ss"));
        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                IntentUtil.showPwdLive(context, liveBean.password, liveBean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is never null, because it starts empty and setData either assigns a new
        // ArrayList or throws first.
        return list.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_online;
        private TextView tv_live_title;
        private ImageView iv_live_top;
        private ImageView iv_live_type;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // tv_online holds the start-time view, which the layout names tv_wait_time.
            tv_online = itemView.findViewById(R.id.tv_wait_time);
            tv_live_title = itemView.findViewById(R.id.tv_live_title);
            iv_live_top = itemView.findViewById(R.id.iv_live_top);
            iv_live_type = itemView.findViewById(R.id.iv_live_type);
        }
    }
}
