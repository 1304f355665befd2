/*
 * Shows likers as a row of round head pictures, each with a VIP mark, in a RecyclerView. setData
 * swaps in the caller's list and insertItemData puts a new liker at the front, and both redraw
 * every item. Binding reads one liker by position for its picture and VIP state.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.FoodTravelDetail;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class LikerHeadAdapter extends RecyclerView.Adapter<LikerHeadAdapter.HeadViewHolder> {
    private Context context;
    private List<FoodTravelDetail.Liker> list;

    public LikerHeadAdapter(Context context  ) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * After this call the adapter holds the caller's list object itself, so insertItemData adds
     * into that list. The old list, unless it is the given one, is emptied before it is replaced.
     */
    public void setData(List<FoodTravelDetail.Liker> list) {
        //清空数据
        if (this.list != list && this.list.size() > 0) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void insertItemData(FoodTravelDetail.Liker liker){
        // Index 0 puts the new liker first. With two likers shown, the new one takes position 0
        // and the others move to 1 and 2.
        list.add(0,liker);
        notifyDataSetChanged();
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liker_head, parent, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int position) {
        FoodTravelDetail.Liker liker= list.get(position);
        // The cast requires the adapter to be built with an Activity context. Any other Context
        // throws ClassCastException on the first bind.
        GlideUtils.loadCircleHead((Activity) context, liker.headPic, holder.ivHead,
                R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Util.setHeadImageForVip(liker.isVip,holder.ivVip);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        public HeadViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills ivHead and ivVip through the generated binding class, looking each
            // view up by its resource id.
            ButterKnife.bind(this,itemView);
        }
    }
}
