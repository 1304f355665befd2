/*
 * Lists live-broadcast cards, each with a status badge, host name, title, cover and a start–end
 * time, and opens the LiveActivity route through ARouter when the card body is tapped. refresh
 * replaces the data and redraws everything. onBindViewHolder hands each card to HostHolder.bind,
 * which both fills the views and rebinds the click handler, so a holder's views and its navigation
 * target always come from the same card.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.CardBean;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RHHostAdapter extends RecyclerView.Adapter<RHHostAdapter.HostHolder> {

    /**
     * The adapter's own copy of the cards; refresh clears and refills it rather than replacing the
     * reference.
     */
    private List<CardBean> list;
    private Context context;

    public RHHostAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public RHHostAdapter.HostHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_index_live_layout, viewGroup, false);
        return new RHHostAdapter.HostHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HostHolder holder, int i) {
        CardBean mBean = list.get(i);
        holder.bind(mBean);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the given cards in and redraws every row, e.g. a refresh with 0 cards empties the
     * list; a null argument throws after the list is already cleared.
     */
    public void refresh(List<CardBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    class HostHolder extends RecyclerView.ViewHolder {
        public TextView mTvItemGalleryTitle;
        public View rootView;
        public TextView mTvItemGalleryContent;
        public TextView mTvItemGalleryTime;
        public RoundImageView mIvItemGalleryPlayPic;
        public CardView flContenview;
        public AutoLinearLayout ll_status;
        public ImageView iv_status;
        public TextView tv_status;

        /**
         * Each child view is found once here and reused on every later bind of this holder.
         */
        public HostHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            flContenview = this.rootView.findViewById(R.id.fl_contenview);
            ll_status = this.rootView.findViewById(R.id.rl_status);
            iv_status = this.rootView.findViewById(R.id.iv_status);
            tv_status = this.rootView.findViewById(R.id.tv_status);
            mTvItemGalleryTitle = this.rootView.findViewById(R.id.tv_item_gallery_title);
            mTvItemGalleryContent = this.rootView.findViewById(R.id.tv_item_gallery_content);
            mTvItemGalleryTime = this.rootView.findViewById(R.id.tv_item_gallery_time);
            mIvItemGalleryPlayPic = this.rootView.findViewById(R.id.iv_item_gallery_play_pic);
        }

        public void bind(CardBean mChildB) {
            // Replaced on every bind so a recycled holder navigates with the card it currently
            // shows. jumpId goes out as "id" and cardId as "classificationId", both turned into
            // strings, e.g. a jumpId of 42 is sent as "42".
            flContenview.setOnClickListener(v -> ARouter.getInstance()
                    .build("/com897/LiveActivity")
                    .withString("id", String.valueOf(mChildB.jumpId))
                    .withString("classificationId", String.valueOf(mChildB.cardId))
                    .navigation());

            // Each branch sets the background, icon, label and text colour together, so a recycled
            // row never keeps part of an earlier badge; state 1 gets the living style with a blue
            // label.
            if (mChildB.state == 1) {
                ll_status.setBackgroundResource(R.drawable.bg_zhubo_status_living);
                iv_status.setImageResource(R.mipmap.ic_index_zhubo_living);
                tv_status.setText("直播中");
                tv_status.setTextColor(0xff407af5);
            } else if (mChildB.state == 0) {
                ll_status.setBackgroundResource(R.drawable.bg_zhubo_status_wating);
                iv_status.setImageResource(R.mipmap.ic_index_zhubo_wating);
                tv_status.setText("待直播");
                tv_status.setTextColor(0xfffe8b1b);
            } else {
                ll_status.setBackgroundResource(R.drawable.bg_zhubo_status_wating);
                iv_status.setImageResource(R.mipmap.ic_index_zhubo_wating);
                tv_status.setText("回播中");
                tv_status.setTextColor(0xfffe8b1b);
            }
            // A null or empty compere is shown as an empty string.
            mTvItemGalleryContent.setText(TextUtils.isEmpty(mChildB.compere) ? "" : mChildB.compere);
            mTvItemGalleryTitle.setText(mChildB.contentTitle);
            GlideUtils.loadPic(context, mChildB.imgUrl, mIvItemGalleryPlayPic);
            // Set on every bind, so the cover is stretched to fill the view whatever its aspect
            // ratio.
            mIvItemGalleryPlayPic.setScaleType(ImageView.ScaleType.FIT_XY);
            // Both times are formatted as HH:mm and joined with a dash, e.g. a 09:00 start and a
            // 10:30 end show as "09:00-10:30".
            String startStr = DateFormatUtil.format(mChildB.publishTime, "HH:mm");
            String endStr = DateFormatUtil.format(mChildB.endTime, "HH:mm");
            mTvItemGalleryTime.setText(startStr + "-" + endStr);
        }
    }
}
