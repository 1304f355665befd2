/*
 * Lists likers as full rows with a round head picture, VIP mark and name, and opens a user's
 * dynamic page when a row is tapped. setData makes the caller's list the backing list, and addData
 * appends a further batch to it. Each change redraws every row. Binding reads one liker by
 * position and hides the three follow and cancel areas.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.FoodTravelDetail;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class LikerListApdater extends RecyclerView.Adapter<LikerListApdater.LikerListViewHolder> {
    private Context context;
    private List<FoodTravelDetail.Liker> list;

    public LikerListApdater(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * The caller's list becomes the backing list itself, so addData later appends into it. The
     * previous list, unless it is the given one, is emptied first.
     */
    public void setData(List<FoodTravelDetail.Liker> list) {
        //清空数据
        if (this.list != list && this.list.size() > 0) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Appends after the current rows, for example 10 shown plus 10 added gives 20. Because setData
     * keeps the caller's list object, that caller's list grows too.
     */
    public void addData(List<FoodTravelDetail.Liker> likerList){
        this.list.addAll(likerList);
        notifyDataSetChanged();
    }

    @Override
    public LikerListApdater.LikerListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the row without layout params from its parent, so
        // the next line sets them by hand.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_care_people_list_item, null);
        // Row height is 126 times DisplayUtil's height rate for this screen, truncated to an int.
        // A rate of 1.5 gives 189 pixels.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (126 * DisplayUtil.getRateHei(parent.getContext()))));
        LikerListApdater.LikerListViewHolder vh = new LikerListApdater.LikerListViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(LikerListApdater.LikerListViewHolder holder, int position) {
        FoodTravelDetail.Liker liker = list.get(position);
        // The cast requires an Activity context. Any other Context throws ClassCastException here.
        GlideUtils.loadCircleHead((Activity) context, liker.headPic, holder.ivHead,
                R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        holder.tvName.setText(liker.userName);
        Util.setHeadImageForVip(liker.isVip, holder.ivVip);

        // These hides run on every bind, so recycled rows always come out with all three areas
        // gone, whatever the layout's defaults are.
        holder.layoutAttention.setVisibility(View.GONE);
        holder.layoutCancel.setVisibility(View.GONE);
        holder.llCare.setVisibility(View.GONE);

        // The lambda captures the liker bound at this moment. A tap passes that liker's userId as
        // a string together with its isVip flag.
        holder.itemView.setOnClickListener(view -> IntentUtils.toHostAllDynamicActivity(context,String.valueOf(liker.userId),liker.isVip));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LikerListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_attention)
        AutoLinearLayout layoutAttention;
        @BindView(R.id.ll_care)
        AutoLinearLayout llCare;
        @BindView(R.id.layout_cancel)
        AutoLinearLayout layoutCancel;
        @BindView(R.id.layout_attent)
        AutoLinearLayout layoutAttent;
        @BindView(R.id.txt_care)
        TextView txtCare;

        public LikerListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
