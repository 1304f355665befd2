/*
 * Shows a cart as one header row followed by one row per AppGoodsInfo with price, title and image.
 * getItemCount adds one for the header, and onBindViewHolder reads mapList at position - 1, so the
 * two must stay in step. The header's close button calls the listener passed to the constructor.
 * Tapping a goods row opens ShopWebActivity with the item's link under "shopurl".
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.webview.ShopWebActivity;
import com.galmedex.tr897.data.AppGoodsInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Points at the most recently created header view; its text is written only when that header
     * is created.
     */
    private TextView tvGoodsCount;
    private List<AppGoodsInfo> mapList;
    private View.OnClickListener listener;

    public ShopCarAdapter(Context context, List<AppGoodsInfo> mapList, View.OnClickListener listener) {
        this.context = context;
        this.mapList = mapList;
        this.listener = listener;
        // A null list becomes empty, so the adapter shows just the header with a count of 0.
        if (mapList == null) {
            this.mapList = new ArrayList<>();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is returned only for position 0, so this branch builds the header.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipcar_top, null);
            view.findViewById(R.id.imv_shopcar_gone).setOnClickListener(listener);
            tvGoodsCount = view.findViewById(R.id.tv_goods_count);
            // The count is written once at creation, and onBindViewHolder skips the header. A
            // changed list therefore shows a stale count until a new header is created.
            tvGoodsCount.setText(String.valueOf(mapList.size()));
            return new RecyclerView.ViewHolder(view) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipcar, null);
            return new SHopCarViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SHopCarViewHolder) {
            SHopCarViewHolder viewHolder = (SHopCarViewHolder) holder;
            // The header occupies position 0, so position 1 maps to mapList index 0.
            AppGoodsInfo info = mapList.get(position - 1);
            // A null entry binds nothing, so a recycled row keeps the previous item's text, image
            // and click target.
            if (info != null) {
                viewHolder.tvPrice.setText(String.valueOf(info.getPrice()));
                viewHolder.tvTitle.setText(info.getTitle());
                RequestOptions options = new RequestOptions().error(R.drawable.icon_default);
                Glide.with(context).load(info.getImageDefaultId()).apply(options).into(viewHolder.imvShop);
                holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(context, ShopWebActivity.class);
                        // String.valueOf turns a null link into the text "null".
                        intent.putExtra("shopurl", String.valueOf(info.getLink()));
                        context.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still returns 1, for the header alone.
        return mapList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    private class SHopCarViewHolder extends RecyclerView.ViewHolder {
        ImageView imvShop;
        TextView tvPrice;
        TextView tvTitle;

        public SHopCarViewHolder(View view) {
            super(view);
            imvShop = view.findViewById(R.id.imv_shop);
            tvTitle = view.findViewById(R.id.shop_title);
            tvPrice = view.findViewById(R.id.shop_price);
        }
    }
}
