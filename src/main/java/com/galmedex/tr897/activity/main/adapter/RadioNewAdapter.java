/*
 * Binds radio channels into rows showing logo, channel name, current program and view count, and
 * opens the radio live screen when a row is tapped. The adapter owns its list, which the
 * constructor creates empty. setList clears it and copies the caller's items in, addList appends,
 * and each then refreshes the whole view. Tapping a channel whose program calendar id is zero or
 * less only shows a toast. Otherwise the channel id and name are passed as extras under the keys
 * id and title.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.RadioLiveActivity;
import com.galmedex.tr897.net.model.RadioListBean;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播列表适配器
 */
public class RadioNewAdapter extends RecyclerView.Adapter<RadioNewAdapter.RadioHolder> {

    private Context context;
    private List<RadioListBean> list;

    public RadioNewAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Copies the items rather than keeping the caller's list, so later edits to the argument do
     * not reach the adapter. The argument must not be null, because addAll throws on null.
     */
    public void setList(List<RadioListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addList(List<RadioListBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RadioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it keeps the item root's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_radio_new_list, parent, false);
        return new RadioHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioHolder holder, final int position) {
        final RadioListBean bean = list.get(position);
        GlideUtils.loadPic(context, bean.logo, holder.ivCover);
        holder.tvTitle.setText(bean.channelName);
        holder.tvContent.setText("正在播放：" + bean.programName);
        holder.tvViewer.setText(String.valueOf(bean.viewCount));
        holder.itemView.setOnClickListener(v -> {
            if (bean.programCalendarId <= 0) {
                Toast.makeText(context, "暂无节目", Toast.LENGTH_SHORT).show();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.id);
            bundle.putString("title", bean.channelName);
            context.startActivity(new Intent(context, RadioLiveActivity.class).putExtras(bundle));
        });
    }

    @Override
    public int getItemCount() {
        // The list is never null here, because the constructor creates it and setList and addList
        // only change its contents.
        return list.size();
    }

    static class RadioHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvViewer, tvTitle, tvContent;

        public RadioHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_cover);
            tvViewer = view.findViewById(R.id.tv_viewer);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}
