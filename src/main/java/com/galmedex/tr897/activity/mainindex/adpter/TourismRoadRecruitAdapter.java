/*
 * Binds ActivesBean entries to RecyclerView rows showing a status badge, a thumbnail, the title, a
 * "人看过" view count and the abstract. Tapping a row opens a module detail screen keyed "26" with
 * the bean's classify value, its id and an empty last argument. That call is wrapped in
 * NBSActionInstrumentation enter and exit calls. A null list given to the constructor is replaced
 * by an empty one.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.model.TourismListBean;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TourismRoadRecruitAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TourismListBean.ActivesBean> list;

    public TourismRoadRecruitAdapter(Context ctx, List<TourismListBean.ActivesBean> list) {
        this.list = list;
        this.context = ctx;
        // Guarantees that getItemCount and onBindViewHolder always have a list to read.
        if (this.list == null) this.list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tourism_road_recruit, null);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final TourismListBean.ActivesBean bean = list.get(i);
        ViewHolder holder = (ViewHolder) viewHolder;

        // An endFlag of "1" picks the living icon; anything else, null included, picks the end
        // icon.
        if ("1".equals(bean.getEndFlag())) {
            holder.mImvItemTourismActionState.setBackground(context.getResources().getDrawable(R.drawable.icon_action_living));
        } else {
            holder.mImvItemTourismActionState.setBackground(context.getResources().getDrawable(R.drawable.icon_action_end));
        }

        // Empty options, so Glide's defaults apply and no placeholder or error image is set.
        RequestOptions ro = new RequestOptions();
        holder.mImvItemTourismInfo.setScaleType(ImageView.ScaleType.FIT_XY);
        // Loads the thumbnail field here, while the gallery adapter loads the full picture field.
        Glide.with(context).load(bean.getThumPic()).apply(ro).into(holder.mImvItemTourismInfo);
        holder.mTvItemTourismInfoTitle.setText(bean.getActiveTitle());
        // The count is concatenated without an empty check, so a null value would print as the
        // text "null".
        holder.mTvItemTourismRoadReadCound.setText(bean.getCollectCount() + "人看过");
        holder.mTvItemTourismInfoDesc.setText(bean.getActiveAbstract());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the navigation call, and exit must run after it
                // to close the event.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Passes an empty string as the last argument, where the info adapter passes a
                // slide value.
                Utils.skipModuleDetail("26", String.valueOf(bean.getActiveClassify()), String.valueOf(bean.getId()), "");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView mTvItemTourismInfoTitle, mTvItemTourismInfoDesc, mTvItemTourismRoadReadCound;
        public ImageView mImvItemTourismInfo, mImvSign, mImvItemTourismActionState;

        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.mImvItemTourismInfo = (ImageView) rootView.findViewById(R.id.imv_item_tourism_info);
            this.mImvItemTourismActionState = (ImageView) rootView.findViewById(R.id.imv_item_tourism_action_state);
            this.mTvItemTourismInfoTitle = (TextView) rootView.findViewById(R.id.tv_item_tourism_info_title);
            this.mTvItemTourismInfoDesc = (TextView) rootView.findViewById(R.id.tv_item_tourism_info_desc);
            this.mImvSign = (ImageView) rootView.findViewById(R.id.imv_sign);
            this.mTvItemTourismRoadReadCound = (TextView) rootView.findViewById(R.id.tv_item_tourism_road_read_cound);
        }

    }
}
