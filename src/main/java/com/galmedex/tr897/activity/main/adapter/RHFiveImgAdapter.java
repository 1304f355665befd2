/*
 * Shows cards as a titled, rounded cover image each and opens the card's target on tap. setList
 * replaces the adapter's own list and redraws all rows, and onBindViewHolder fills the title and
 * cover from that list. The click handler, set once per holder, reads the card at the holder's
 * current position, converts it with RHJumpBean.getJumpBean and passes it to
 * IntentUtil.rhCardJump.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.utils.GlideRoundTransform;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class RHFiveImgAdapter extends RecyclerView.Adapter<RHFiveImgAdapter.MyViewHolder> {
    private Context context;
    private List<CardBean> list;

    public RHFiveImgAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the parent's context for inflation, while image loading in onBindViewHolder uses
        // the context passed to the constructor.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_5img_list_layout, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        CardBean data = list.get(i);
        myViewHolder.title.setText(data.contentTitle);
        // icon_default is passed in both drawable slots, and GlideRoundTransform is applied so the
        // cover is drawn with rounded corners.
        GlideUtils.loadPic(context, data.imgUrl,
                myViewHolder.cover,
                R.drawable.icon_default,
                R.drawable.icon_default,
                new GlideRoundTransform(context, 5));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Refills the adapter's own list rather than keeping the caller's, so the caller may reuse or
     * change its list afterwards; a null argument throws after the clear.
     */
    public void setList(List<CardBean> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView cover;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            cover = itemView.findViewById(R.id.iv_cover);
            // The card is looked up at click time from the current position, so a recycled holder
            // always opens the card it now shows.
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    int pos = getAdapterPosition();
                    // Position is -1 while a full data change waits for layout; ignoring the click
                    // avoids an out-of-range list lookup.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    RHJumpBean jumpBean = RHJumpBean.getJumpBean(list.get(pos));
                    IntentUtil.rhCardJump(itemView.getContext(), jumpBean);
                }
            });
        }
    }
}
