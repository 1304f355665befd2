/*
 * Shows past live sessions as cards with title, content text, a view count followed by "人次", a
 * second-precision start time and a rounded cover image. addDatas appends to the held list.
 * setData replaces it with the caller's list, so a later addDatas writes into that caller's list.
 * Both end in a full refresh. Tapping a card passes the session's password and id to
 * IntentUtil.showPwdLive. The constructor takes an Activity, so image loads can be skipped after
 * it is destroyed.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.app.Activity;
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
import com.galmedex.tr897.util.DisplayUtils;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideRoundTransform;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter {
    private Activity context;
    private List<LiveModel.LiveBean> list;
    private LayoutInflater inflater;

    public ReviewAdapter(Activity context) {
        this.context = context;
        this.list = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    public void addDatas(List<LiveModel.LiveBean> list) {
        if (list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<LiveModel.LiveBean> list) {
        if (list == null) {
            return;
        }
        // A null argument is ignored, so the current items stay.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_review_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myHolder = ((MyHolder) holder);
            LiveModel.LiveBean liveBean = list.get(position);
            myHolder.tv_title_item.setText(liveBean.roomName);
            myHolder.tv_content_item.setText(liveBean.content);

            myHolder.tv_person_num_item.setText(liveBean.viewCount + "人次");
            // startTime is treated as epoch milliseconds and shown with a 24-hour pattern.
            myHolder.tv_time_item.setText(DateFormatUtil.format(new Date(liveBean.startTime), "yyyy-MM-dd HH:mm:ss"));
            RequestOptions options = new RequestOptions()
                    .transform(new GlideRoundTransform(context, DisplayUtils.px2dip(context, 8.0F)))
                    .placeholder(R.mipmap.placeholder_zixun)
                    .error(R.mipmap.placeholder_zixun);
            // Glide.with throws for a destroyed Activity, so late binds skip the image and leave
            // the previous picture in a recycled view.
            if (!context.isDestroyed()) {
                Glide.with(context)
                        .load(liveBean.backgroundImage)
                        .apply(options)
                        .into(myHolder.iv_image_item);
            }
            holder.itemView.setOnClickListener(new OnDelayClickListener(400L) {
                @Override
                public void singleClick(View view) {
                    // The captured bean's password and id go to showPwdLive unchanged.
                    IntentUtil.showPwdLive(context, liveBean.password, liveBean.id);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_item;
        private TextView tv_content_item;
        private TextView tv_person_num_item;
        private TextView tv_time_item;
        private ImageView iv_image_item;
        private ImageView iv_person_num;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_image_item = itemView.findViewById(R.id.iv_image_item);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            tv_person_num_item = itemView.findViewById(R.id.tv_person_num_item);
            tv_time_item = itemView.findViewById(R.id.tv_time_item);
        }
    }
}
