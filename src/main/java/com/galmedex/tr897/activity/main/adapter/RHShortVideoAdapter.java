/*
 * Shows short-video cards as cover and title, and starts ShortVideoActivity for the tapped card.
 * refresh copies new cards into the adapter's list and redraws. onBindViewHolder passes each card
 * to ViewHolder.bindData, which stores it in the holder and fills the views. The click listener,
 * set once per holder, reads that stored card to build the Intent extras, so bindData must run
 * before a click can use the card.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.activity.ShortVideoActivity;
import com.galmedex.tr897.net.model.CardBean;

import java.util.ArrayList;
import java.util.List;

public class RHShortVideoAdapter extends RecyclerView.Adapter<RHShortVideoAdapter.ViewHolder> {
    private Context context;
    private List<CardBean> list;
    private OnItemClickListener onItemClickListener;

    public RHShortVideoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_short_video, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Taken from the item view, so it is the context that builds the Intent and starts the
         * activity; it shadows the adapter's own context field.
         */
        private Context context;
        ImageView imgCover;
        /**
         * Last card bound to this holder; the click listener reads it at click time, so it matches
         * whatever the recycled row shows now.
         */
        CardBean bean;
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);

            context = view.getContext();
            imgCover = view.findViewById(R.id.sv_cover);
            tvTitle = view.findViewById(R.id.sv_title);
            // Sends type 1 together with the card's cardId and its id as contentId.
            view.setOnClickListener(v -> {
                Intent intent = new Intent(context, ShortVideoActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("cardId", bean.cardId);
                intent.putExtra("contentId", bean.id);
                context.startActivity(intent);
            });
        }


        public void bindData(CardBean bean) {
            this.bean = bean;
            // Loaded with Glide directly, with no placeholder given, into the cover view.
            Glide.with(context).load(bean.imgUrl).into(imgCover);
            tvTitle.setText(bean.contentTitle);
        }
    }

    /**
     * Replaces the adapter's cards with a copy of data and redraws all rows; a null argument
     * throws after the list is already cleared.
     */
    public void refresh(List<CardBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int pos, CardBean bean);
    }
}
