/*
 * Shows news cards in a RecyclerView, choosing a layout for each card from its coverStyle.
 * getItemViewType returns a layout resource id as the view type. onCreateViewHolder inflates that
 * id and maps it to a CommonVH holder subclass, and onBindViewHolder calls that holder's bind
 * according to its runtime class. The adapter owns its card list, and setList replaces it in full.
 * Tapping any row passes its card through RHJumpBean.getJumpBean to IntentUtil.rhCardJump.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * rh新闻卡片适配器
 */
public class IndexNewsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<CardBean> list;

    /**
     * 构造器
     */
    public IndexNewsCardAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until setList is called.
        list = new ArrayList<>();
    }

    /**
     * 塞入数据
     */
    public void setList(List<CardBean> list) {
        // Copies the cards into the adapter's own list instead of keeping the caller's reference,
        // so later edits to the caller's list are not shown until setList runs again; a null
        // argument throws at addAll.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is already a layout id from getItemViewType, so it can be inflated
        // directly.
        View rootView = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_home_list_view2) {
            return new CommonVH.VHRight(rootView);
        } else if (viewType == R.layout.item_news_bigraph) {
            return new CommonVH.VHTwo(rootView);
        } else if (viewType == R.layout.item_home_list_view3) {
            return new CommonVH.VHThree(rootView);
        } else if (viewType == R.layout.item_news_rh_big) {
            return new CommonVH.VHBig(rootView);
        } else if (viewType == R.layout.item_layout_news_long) {
            return new CommonVH.VHLong(rootView);
        } else if (viewType == R.layout.item_layout_news_long2) {
            return new CommonVH.VHLong2(rootView);
        } else if (viewType == R.layout.item_news_rh_big2) {
            return new CommonVH.VHBig2(rootView);
        } else if (viewType == R.layout.item_news_rh_big3) {
            return new CommonVH.VHBig3(rootView);
        } else {
            return new CommonVH.VHTitle(rootView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardBean bean = list.get(position);
        // A holder that matches none of these classes gets no bind call, but it still receives the
        // click listener below.
        if (holder instanceof CommonVH.VHTitle) {
            ((CommonVH.VHTitle) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBig) {
            ((CommonVH.VHBig) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBig2) {
            ((CommonVH.VHBig2) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHBig3) {
            ((CommonVH.VHBig3) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHThree) {
            ((CommonVH.VHThree) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHTwo) {
            ((CommonVH.VHTwo) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHRight) {
            ((CommonVH.VHRight) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHLong) {
            ((CommonVH.VHLong) holder).bind(bean);
        } else if (holder instanceof CommonVH.VHLong2) {
            ((CommonVH.VHLong2) holder).bind(bean);
        }


        // The listener is replaced on every bind so that a recycled row jumps with the card it
        // currently shows.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                IntentUtil.rhCardJump(context, RHJumpBean.getJumpBean(bean));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        CardBean bean = list.get(position);
        // Maps coverStyle to a layout. For example, 6 gives item_layout_news_long, which becomes
        // VHLong, and 7 gives item_news_rh_big2. The value 5, 0 or any other unlisted value falls
        // to item_home_no_cover.
        if (bean.coverStyle == 1) {
            return R.layout.item_home_list_view2;
        } else if (bean.coverStyle == 2) {
            return R.layout.item_news_bigraph;
        } else if (bean.coverStyle == 3) {
            return R.layout.item_home_list_view3;
        } else if (bean.coverStyle == 4) {
            return R.layout.item_news_rh_big;
        } else if (bean.coverStyle == 6) {
            return R.layout.item_layout_news_long;
        } else if (bean.coverStyle == 7) {
            return R.layout.item_news_rh_big2;
        } else if (bean.coverStyle == 8) {
            return R.layout.item_layout_news_long2;
        } else if (bean.coverStyle == 9) {
            return R.layout.item_news_rh_big3;
        } else {
            return R.layout.item_home_no_cover;
        }
    }
}
