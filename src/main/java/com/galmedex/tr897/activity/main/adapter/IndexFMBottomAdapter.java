/*
 * Binds CardBean items to rows that show only a cover image, and a click on a row opens that
 * card's destination through IntentUtil.rhCardJump. setList replaces the adapter's own list and
 * redraws every row. The RecyclerView then calls getItemCount, onCreateViewHolder and
 * onBindViewHolder to build each visible row.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

public class IndexFMBottomAdapter extends RecyclerView.Adapter<IndexFMBottomAdapter.BottomHolder> {
    /**
     * The adapter owns this list. setList copies items into it, so later changes to the caller's
     * list do not show here until setList is called again.
     */
    private List<CardBean> list;
    private Context context;

    public IndexFMBottomAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Clears the current items before adding the new ones, then redraws every row. A null argument
     * makes addAll throw.
     */
    public void setList(List<CardBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BottomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fm_bottom_layout, parent, false);
        return new BottomHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomHolder holder, int position) {
        CardBean bean = list.get(position);
        GlideUtils.loadPic(context, bean.imgUrl, holder.ivCover, R.mipmap.icon_placeholder);
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // holder always jumps to the card it now shows.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                IntentUtil.rhCardJump(context, RHJumpBean.getJumpBean(bean));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class BottomHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;

        public BottomHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }
    }
}
