/*
 * Lists live video programmes in a RecyclerView, one fixed-height card per VideoModel bean, with
 * its name, description, background image, relative creation time and counts. setData replaces the
 * list and addData appends to it, and both redraw every row. Tapping a card opens
 * LiveVideoActivity for that programme.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.LiveVideoActivity;
import com.galmedex.tr897.data.car.bean.VideoModel;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnchorArrivingListAdapter extends RecyclerView.Adapter<AnchorArrivingListAdapter.AnchorArivingListHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows in display order. setData keeps the caller's list object, so a later addData appends to
     * that same list.
     */
    private List<VideoModel.MapListBean> data;

    public AnchorArrivingListAdapter(Context context) {
        this.context=context;
        data=new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }
    /**
     * A null list is ignored, leaving the current rows in place.
     */
    public void setData(List<VideoModel.MapListBean> data){
        if(data==null){
            return;
        }
        this.data=data;
        notifyDataSetChanged();
    }

    /**
     * Appends a page and redraws all rows; a null page does nothing.
     */
    public void addData(List<VideoModel.MapListBean> list){
        if(list==null){
            return;
        }
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public AnchorArivingListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_anchor_ariving_list_item, null);
        // The card height is 650 design units scaled by the screen's height ratio, so a ratio of
        // 0.5 gives 325 px.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (650 * DisplayUtil.getRateHei(parent.getContext()))));
        return new AnchorArivingListHolder(view);
    }

    @Override
    public void onBindViewHolder(AnchorArivingListHolder holder, int position) {
        final VideoModel.MapListBean bean=data.get(position);
        holder.tv_title_item.setText(bean.getLiveProgramName());
        holder.tv_content_item.setText(bean.getDescription());
        if(context!=null) {
            GlideUtils.loadPic(context, bean.getBackgroundImage(), holder.iv_play_video_bg_item, R.mipmap.icon_placeholder, R.mipmap.icon_placeholder);
        }
        // The created time is read as epoch milliseconds and passed to RelativeDateFormat, which
        // gives the displayed text.
        holder.tv_time.setText(RelativeDateFormat.format(new Date(bean.getCreatedTime())));
        holder.tv_look_num.setText(bean.getWatchPeople() + "");
        holder.tv_comment_num.setText(bean.getReplies() + "");

        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                // The subclass id travels as classId and the programme id as domainId, both
                // converted to strings; the 400 delay guards against opening the page twice.
                context.startActivity(new Intent(context, LiveVideoActivity.class)
                        .putExtra("classId",String.valueOf(bean.getSubclassId()))
                        .putExtra("domainId",String.valueOf(bean.getLiveProgramId()))
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return data!=null?data.size():0;
    }

    static class AnchorArivingListHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_item;
        private TextView tv_content_item;
        private ImageView iv_play_video_bg_item;
        private ImageView iv_play_video;
        private TextView tv_time;
        private TextView tv_comment_num;
        private TextView tv_look_num;

        public AnchorArivingListHolder(View itemView) {
            super(itemView);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_content_item = itemView.findViewById(R.id.tv_content_item);
            iv_play_video_bg_item = itemView.findViewById(R.id.iv_play_video_bg_item);
            iv_play_video = itemView.findViewById(R.id.iv_play_video);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            tv_look_num = itemView.findViewById(R.id.tv_look_num);
        }
    }
}
