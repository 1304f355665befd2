/*
 * Shows the shop header cards as a horizontally scrolling list, each row with a title and a cover
 * image. The adapter owns its card list, and setList replaces it in full. A tap on any row goes
 * through the same RHJumpBean and IntentUtil.rhCardJump path that the news card adapter uses.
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
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城头部图片横向滚动的adapter
 */
public class IndexShopAdapter extends RecyclerView.Adapter<IndexShopAdapter.ShopHolder> {

    private Context context;
    private List<CardBean> list;

    public IndexShopAdapter(Context context) {
        this.context = context;
        // Starts empty, so the list shows nothing until setList is called.
        list = new ArrayList<>();
    }

    /**
     * 塞入数据
     */
    public void setList(List<CardBean> list) {
        // Copies the cards instead of keeping the caller's list, so later edits by the caller are
        // not shown; a null argument throws at addAll.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_index_shop_list, parent, false);
        return new ShopHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopHolder holder, int position) {
        CardBean bean = list.get(position);
        holder.tvTitle.setText(bean.contentTitle);
        // icon_placeholder is passed to GlideUtils together with the image URL and the target
        // view.
        GlideUtils.loadPic(context, bean.imgUrl, holder.ivCover, R.mipmap.icon_placeholder);
        // The listener is reset on each bind so that it captures the card now shown by this
        // recycled row.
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

    /**
     * Looks up the title and cover views once per inflated row, so onBindViewHolder only sets
     * their content.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivCover;

        public ShopHolder(@NonNull View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            ivCover = view.findViewById(R.id.iv_cover);
        }
    }
}
