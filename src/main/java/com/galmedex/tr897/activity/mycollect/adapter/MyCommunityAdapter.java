/*
 * Lists a user's collected community posts in a RecyclerView, one card per MyCollectBean.ResBean.
 * setData swaps in a new backing list and addData appends to the current one, and both refresh the
 * whole list. Every row uses the same layout. onBindViewHolder fills the avatar, nickname,
 * content, formatted time, a found marker and the like and comment counts. It also sets a click
 * handler that opens one of two detail screens, chosen by the item's type. The Context given to
 * the constructor must be an Activity, because binding casts it.
 */
package com.galmedex.tr897.activity.mycollect.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouFindDetailsActivity;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.util.DateUtils;
import com.galmedex.tr897.data.common.bean.MyCollectBean;
import com.galmedex.tr897.support.ExpandTextView;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏->社区适配器
 */
public class MyCommunityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data is set.
     */
    private List<MyCollectBean.ResBean> mData;

    public MyCommunityAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    public void setData(List<MyCollectBean.ResBean> listData) {
        if (listData == null) {
            return;
        }
        // The caller's list object itself is kept, so a later addData appends into it and that
        // list must accept additions. A null argument returns early and leaves the current rows
        // shown.
        mData = listData;
        notifyDataSetChanged();
    }

    public void addData(List<MyCollectBean.ResBean> listData) {
        if (listData == null) {
            return;
        }
        mData.addAll(listData);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout params of the XML root, which is why the
        // next line sets full width and wrapped height by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_help_you_find_list_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyCollectBean.ResBean bean = mData.get(position);
        MyHolder myHolder = (MyHolder) holder;
        //头像
        RequestOptions optionsHead = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head);
        // Glide refuses loads for a destroyed Activity, so the avatar load is skipped once the
        // screen is gone. The cast throws if the Context is not an Activity.
        if (!((Activity) mContext).isDestroyed()) {
            Glide.with(mContext).load(bean.getHeadpic()).apply(optionsHead).into(myHolder.iv_head_item);
        }
        //姓名
        myHolder.tv_name_item.setText(bean.getNickname());
        //评论
        if (!TextUtils.isEmpty(bean.getContent())) {
            myHolder.contentTv.setText(bean.getContent());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous item's text.
            myHolder.contentTv.setText("");
        }
        //时间
        myHolder.tv_time_item.setText(DateUtils.timeStamp2Date(bean.getCreationDate(), "MM月dd日 HH:mm"));
        //已找到
        if ("0".equals(bean.getStatus())) {
            // Status "0" shows the marker; any other value, including null, hides it, because
            // equals is called on the literal.
            myHolder.iv_found_item.setVisibility(View.VISIBLE);
        } else {
            myHolder.iv_found_item.setVisibility(View.GONE);
        }
        //点赞数
        myHolder.tv_dianzan_num_item.setText("" + bean.getLikes());
        //评论数
        myHolder.tv_comment_num_item.setText("" + bean.getCommentCount());
        // Reset on every bind so each recycled card gets the same white background.
        myHolder.ll_card_bg.setBackgroundResource(R.color.white);

        holder.itemView.setOnClickListener(new OnDelayClickListener(500L) {
            @Override
            public void singleClick(View v) {
                // Type 6 opens NeedYouDetailsActivity and type 16 opens
                // HelpYouFindDetailsActivity; any other type ignores the tap. Both pass channel as
                // classId and id as domainId, converted to strings, so channel 3 and id 42 arrive
                // as "3" and "42".
                if (bean.getType() == 6) {
                    mContext.startActivity(new Intent(mContext, NeedYouDetailsActivity.class).
                            putExtra("classId", String.valueOf(bean.getChannel())).
                            putExtra("domainId", String.valueOf(bean.getId())));
                } else if (bean.getType() == 16) {
                    mContext.startActivity(new Intent(mContext, HelpYouFindDetailsActivity.class).
                            putExtra("classId", String.valueOf(bean.getChannel())).
                            putExtra("domainId", String.valueOf(bean.getId())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name_item, tv_time_item, tv_dianzan_num_item, tv_comment_num_item;
        private ImageView iv_head_item, iv_dianzan_item, iv_comment_item, iv_found_item;
        private ExpandTextView contentTv;
        private LinearLayout ll_card_bg;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name_item = itemView.findViewById(R.id.tv_name_item);
            tv_time_item = itemView.findViewById(R.id.tv_time_item);
            contentTv = itemView.findViewById(R.id.contentTv);
            tv_dianzan_num_item = itemView.findViewById(R.id.tv_dianzan_num_item);
            tv_comment_num_item = itemView.findViewById(R.id.tv_comment_num_item);
            iv_head_item = itemView.findViewById(R.id.iv_head_item);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            iv_comment_item = itemView.findViewById(R.id.iv_comment_item);
            iv_found_item = itemView.findViewById(R.id.iv_found_item);
            ll_card_bg = itemView.findViewById(R.id.ll_card_bg);
        }
    }
}
