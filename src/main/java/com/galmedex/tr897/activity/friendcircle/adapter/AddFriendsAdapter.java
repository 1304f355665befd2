/*
 * Shows user search results as fixed-height rows with a name, a status text, a vip badge and a
 * head picture. Tapping a row opens that user's dynamics screen with the user id and vip flag.
 * setData swaps in the list and redraws every row.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.SearchContactsResult;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsAdapter extends RecyclerView.Adapter<AddFriendsAdapter.AddViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first setData.
     */
    private List<SearchContactsResult.ResultBean> searchModel;

    public AddFriendsAdapter(Context context){
        this.context=context;
        this.searchModel=new ArrayList<>();
    }

    public void setData(List<SearchContactsResult.ResultBean> searchModel) {
        // Keeps the caller's list object itself, so later changes to it appear on the next redraw.
        this.searchModel = searchModel;
        notifyDataSetChanged();
    }

    @Override
    public AddViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.adapter_friends_add,parent,false);
        // The row height scales 126 by the display rate and truncates: a rate of 1.5 gives 189 px,
        // and 1.333 gives 167.958, which becomes 167.
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int) (126*DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);

        return new AddViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddViewHolder holder, int position) {
        SearchContactsResult.ResultBean resultBean=searchModel.get(position);
        // A null element is skipped, so a recycled holder keeps the texts and image from its
        // previous row.
        if(null==resultBean){
            return;
        }
        holder.tvName.setText(resultBean.getNickname());
        holder.tvNickName.setText(resultBean.getWhatIsUp());
        Util.setHeadImageForVip(resultBean.getIsVip(), holder.imvVip);

            // The default head icon shows while loading and when loading fails.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.icon_default_head)
                    .placeholder(R.mipmap.icon_default_head)
                    .centerCrop();
        holder.imvHeraPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(resultBean.getHeadPic()).apply(options).into(holder.imvHeraPic);

        // The listener is set again on every bind and captures this row's bean, so a recycled
        // holder opens the user it currently shows.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                IntentUtils.toHostAllDynamicActivity(context,String.valueOf(resultBean.getUserId()),resultBean.getIsVip());
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchModel.size();
    }

    /**
     * The fields are filled by the ButterKnife binding in the constructor, so the holder must be
     * built on the row layout that has these ids.
     */
    class AddViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_nickname)
        TextView tvNickName;
        @BindView(R.id.iv_vip)
        ImageView imvVip;
        @BindView(R.id.imv_item_add_friden_headpic)
        ImageView imvHeraPic;

        public AddViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
