/*
 * Shows a feed of posts as cards. Each card has a cover image sized to a fixed column width and
 * the picture's aspect ratio, plus a round avatar, name, title, like count and a "#" subtitle tag.
 * Screen width and login state are read once in the constructor, so they stay fixed for the
 * adapter's lifetime. Posts by the logged-in user show a delete icon that reports the position and
 * post to the listener set through setOnItemClickListener. Tapping a card opens
 * HmCircleDetailActivity with the post id. replaceAll, loadMoreAll, clearData and remove edit the
 * held list and notify the view.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.annotation.SuppressLint;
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
import com.galmedex.tr897.activity.mainindex.activity.HmCircleDetailActivity;
import com.galmedex.tr897.net.model.PicAttr;
import com.galmedex.tr897.net.model.TopicList;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.ScreenUtils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸福圈动态列表
 */
public class HmCircleDynamicAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<TopicList.TopicBean> dataList;
    private int screenWidth;
    /**
     * Width shared by every cover image, computed once in the constructor.
     */
    private int imageWidth;
    private boolean isUserLogin;
    /**
     * Set only when the user is logged in. It is compared only while isUserLogin is true.
     */
    private int currentUserId;

    public HmCircleDynamicAdapter(Activity activity) {
        dataList = new ArrayList<>();
        this.activity = activity;
        screenWidth = ScreenUtils.getScreenWidth(activity);
        // 计算每列图片宽度
        imageWidth = (screenWidth - ((int) DisplayUtil.getRateWid(activity) * 70)) / 2;
        isUserLogin = UserInfo.isLogin(activity);
        if (isUserLogin) {
            currentUserId = UserInfo.instance(activity).getId();
        }
    }

    public void replaceAll(List<TopicList.TopicBean> dataList) {
        if (this.dataList == null) return;
        // Null or empty input leaves the current rows untouched, so clearing the feed has to go
        // through clearData.
        if (dataList == null || dataList.size() == 0) return;
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page of posts. Null or empty pages are ignored.
     */
    public void loadMoreAll(List<TopicList.TopicBean> dataList) {
        if (dataList == null || dataList.size() == 0) return;
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (this.dataList == null) return;
        this.dataList.clear();
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (this.dataList == null) return;
        // Out-of-range positions are ignored rather than thrown.
        if (position < 0) return;
        if (position >= this.getItemCount()) return;
        this.dataList.remove(position);
        //如果移除是RemoveAt，针对性的刷新，则会有Remove的动画效果。
        this.notifyItemRemoved(position);
        // Rows after the removed one are rebound so that the position captured by their delete
        // click matches their new index.
        this.notifyItemRangeChanged(position, this.getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of item_hm_circle are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hm_circle, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final TopicList.TopicBean dynamic = dataList.get(position);

        ViewGroup.LayoutParams imageParams = myViewHolder.ivImage.getLayoutParams();
        int imageHeight;
        PicAttr picAttr = null;
        if (dynamic.picAttributes != null && dynamic.picAttributes.size() > 0) {
            picAttr = dynamic.picAttributes.get(0);
        }
        // Without usable picture size, height falls back to 16:9 portrait: 505 * 16 / 9 = 897.
        // With an 800x600 picture it is 505 * 600 / 800 = 378, using integer division.
        if (null == picAttr || picAttr.width == 0 || picAttr.height == 0) {
            imageHeight = imageWidth * 16 / 9;
        } else {
            imageHeight = imageWidth * picAttr.height / picAttr.width;
        }
        imageParams.width = imageWidth;
        imageParams.height = imageHeight;
        myViewHolder.ivImage.setLayoutParams(imageParams);
        // Uses the video cover when the post has no picture URL.
        String imageUrl = TextUtils.isEmpty(dynamic.picUrl) ? dynamic.videoImageUrl : dynamic.picUrl;
        GlideUtils.loadPicWithTransition(activity, imageUrl, myViewHolder.ivImage, R.color.color_999, R.color.color_999,
                DrawableTransitionOptions.withCrossFade());

        GlideUtils.loadCircleHead(activity, dynamic.userPic, myViewHolder.ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        myViewHolder.tvName.setText(dynamic.userName);
        myViewHolder.tvContent.setText(dynamic.title);
        myViewHolder.tvPraise.setText(String.valueOf(dynamic.like));
        myViewHolder.tv_topic.setText("#" + dynamic.subtitle);
        // Visibility is set on both branches so that a recycled holder does not keep another
        // post's delete icon.
        if (isUserLogin && dynamic.userId == currentUserId) {
            myViewHolder.iv_delete.setVisibility(View.VISIBLE);
            myViewHolder.iv_delete.setOnClickListener(v -> {
                if (onDynamicClickListener != null) {
                    onDynamicClickListener.delDynamic(position, dynamic);
                }
            });
        } else {
            myViewHolder.iv_delete.setVisibility(View.GONE);
        }
        myViewHolder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(activity, HmCircleDetailActivity.class);
                // The detail page receives the post id as a string under "id".
                intent.putExtra("id", String.valueOf(dynamic.id));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivImage;
        private ImageView ivHead;
        private ImageView iv_delete;
        private TextView tvName;
        private TextView tvContent;
        private TextView tvPraise;
        private TextView tv_topic;

        public MyViewHolder( View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivHead = itemView.findViewById(R.id.iv_head);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPraise = itemView.findViewById(R.id.tv_praise);
            tv_topic = itemView.findViewById(R.id.tv_topic);
        }
    }

    private OnDynamicClickListener onDynamicClickListener;

    public void setOnItemClickListener(OnDynamicClickListener listener) {
        this.onDynamicClickListener = listener;
    }

    public interface OnDynamicClickListener {
        void delDynamic(int position, TopicList.TopicBean topicBean); // 删除我的动态
    }
}
