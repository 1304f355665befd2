/*
 * Shows food and travel posts as image cards in a RecyclerView, each card half the screen width
 * wide and tall enough to keep its image's proportions. replaceAll swaps the whole list and
 * loadMoreAll appends a page; both then call notifyDataSetChanged, so every visible card is bound
 * again. Every row uses the same layout and OneViewHolder, whose setData fills the card and sets a
 * tap that opens FoodAndTravelDetailActivity. The Activity given to the constructor is used both
 * to measure the screen and to start that detail screen.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.FoodAndTravelDetailActivity;
import com.galmedex.tr897.data.FoodTravelInfo;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WaterfallAdapter extends RecyclerView.Adapter<WaterfallAdapter.BaseViewHolder> {
    private List<FoodTravelInfo.ListBean> dataList = new ArrayList<>();
    /**
     * Passed unchanged as the "classId" extra of every detail screen opened from this list.
     */
    private String classId;
    private Activity activity;

    public WaterfallAdapter(Activity activity, String classId) {
        this.activity = activity;
        this.classId = classId;
    }

    public void replaceAll(List<FoodTravelInfo.ListBean> list) {
        dataList.clear();
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not remove anything, so calling it with the first page instead of replaceAll shows
     * duplicate cards.
     */
    public void loadMoreAll(List<FoodTravelInfo.ListBean> list) {
        if (list != null && !list.isEmpty()) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview, parent, false);
        return new OneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // The position always indexes dataList, because getItemCount reports its size.
        holder.setData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Does nothing here; OneViewHolder overrides it to fill the card.
         */
        void setData(Object data) {

        }
    }

    private class OneViewHolder extends BaseViewHolder {
        private ImageView ivTop;
        private ImageView ivVip;
        private ImageView ivImage;
        private ImageView ivHead;
        private ImageView ivIsVedio;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvPraise;
        private TextView tvCount;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTop = itemView.findViewById(R.id.iv_top);
            ivVip = itemView.findViewById(R.id.iv_vip);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivIsVedio = itemView.findViewById(R.id.iv_isVedio);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPraise = itemView.findViewById(R.id.tv_praise);
            tvCount = itemView.findViewById(R.id.tv_count);

        }

        @Override
        void setData(Object obj) {
            if (obj == null) return;
            FoodTravelInfo.ListBean data = (FoodTravelInfo.ListBean) obj;
            // Read on every bind, so the card size follows the current screen width.
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            ViewGroup.LayoutParams lp = ivImage.getLayoutParams();
            // Takes 15 px away four times for spacing, then halves for two columns; with a 1080 px
            // screen this gives (1080 - 60) / 2 = 510.
            lp.width = (screenWidth - 15 * 4) / 2;
            // Scales the stored image size to the card width with integer math: an 800 x 600 image
            // in a 510 px card gives 600 * 510 / 800 = 382. parseInt throws if either size is not
            // a whole number, and a width of "0" throws ArithmeticException.
            lp.height = Integer.parseInt(data.getHeight()) * lp.width / Integer.parseInt(data.getWidth());
            ivImage.setLayoutParams(lp);
            ivTop.setVisibility(data.getTopFlag() == 1 ? View.VISIBLE : View.GONE);
            Util.setHeadImageForVip(data.getIsVip(), ivVip);
            GlideUtils.loadPicWithTransition(itemView.getContext(), data.getThumbnailImg(), ivImage, R.color.color_999, R.color.color_999, DrawableTransitionOptions.withCrossFade());
            GlideUtils.loadCircleHead(itemView.getContext(), data.getAppCustomerImg(), ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            tvName.setText(data.getAppCustomerName());
            tvContent.setText(data.getFoodTourismTitle());
            tvPraise.setText(String.valueOf(data.getLikeNum()));
            // A non-empty picUrl marks a picture post, which shows the picture icon and an image
            // count; otherwise the card shows the video icon and hides the count.
            if (!TextUtils.isEmpty(data.picUrl)) {
                ivIsVedio.setImageResource(R.drawable.icon_pic);
                tvCount.setVisibility(View.VISIBLE);
                if (ObjectUtils.notEmpty(Integer.valueOf(data.getImgSize()))) {
                    tvCount.setText(String.valueOf(data.getImgSize()));
                }
            } else {
                ivIsVedio.setImageResource(R.drawable.icon_video);
                tvCount.setVisibility(View.GONE);
            }
            // The listener is set again on each bind, so a recycled card opens the item it now
            // shows rather than the item it showed before.
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(activity, FoodAndTravelDetailActivity.class);
                    intent.putExtra("classId", classId);
                    // The id and the file type are turned into strings before they are put into
                    // the Intent.
                    intent.putExtra("id", data.getId() + "");
                    intent.putExtra("fileTpe", data.getFileType() + "");
                    activity.startActivity(intent);
                }
            });
        }
    }
}
