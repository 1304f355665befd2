/*
 * Shows a list of fans in a RecyclerView, one row per ContactsListResult.ResultBean: a circular
 * head picture, the nickname, the status text and one of three follow-state layouts chosen by the
 * bean's type string. setData swaps in the list and refreshes all rows, and onCreateViewHolder
 * builds fixed-height rows whose views are bound through ButterKnife. onBindViewHolder fills those
 * rows and wires their clicks. A follow click goes to the AttentionInterface given to
 * setAttentionInterface, and a row click opens that user's dynamic page through IntentUtils.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.util.IntentUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝
 */


public class MyFansListAdapter extends RecyclerView.Adapter {
    /**
     * Receives the user id of the clicked row and the follow flag worked out from that row's type.
     */
    public interface AttentionInterface {
        void attention(int friendId, boolean isCare);
    }

    /**
     * Starts empty, so getItemCount returns 0 before setData is called; after setData it is the
     * caller's own list.
     */
    List<ContactsListResult.ResultBean> friendsList;
    private LayoutInflater inflater;
    private Context context;
    private AttentionInterface attentionInterface;

    public MyFansListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        friendsList = new ArrayList<>();
    }

    /**
     * The old list, unless it is the given list, is emptied before the adapter switches to the
     * given list. After this the caller's list object is the one being displayed, with no copy
     * made.
     */
    public void setData(List<ContactsListResult.ResultBean> datas){
        if(friendsList != datas && friendsList.size()>0){
            friendsList.clear();
        }
       this.friendsList = datas;
        notifyDataSetChanged();
    }

    public void setAttentionInterface(AttentionInterface attentionInterface) {
        this.attentionInterface = attentionInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.adapter_my_fans_list_item, parent, false);
        // The height is the DisplayUtil rate times 126, truncated to an int, so a rate of 1.5
        // gives 189 pixels. LinearLayout params are set whatever type the parent is.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(parent.getContext()) * 126.0f));
        view.setLayoutParams(lp);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        ContactsListResult.ResultBean fans = friendsList.get(position);

        // circleCrop makes Glide crop the head picture into a circle.
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(context)
                .load(fans.getHeadPic())
                .apply(options)
                .into(mHolder.ivHead);
        mHolder.tvName.setText(fans.getNickname());
        mHolder.tvContent.setText(fans.getWhatIsUp());
        // Types "0" and "2" give true, while "1" and any other value give false. Each of the three
        // known types shows exactly one of layoutCancel, layoutAttention or llCare. Any other
        // value leaves the three layouts as they were.
        final boolean isAttent;
        switch (fans.getType()) {
            case "0":
                isAttent=true;
                mHolder.layoutAttention.setVisibility(View.GONE);
                mHolder.llCare.setVisibility(View.GONE);
                mHolder.layoutCancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                isAttent=false;
                mHolder.layoutAttention.setVisibility(View.VISIBLE);
                mHolder.layoutCancel.setVisibility(View.GONE);
                mHolder.llCare.setVisibility(View.GONE);
                break;
            case "2":
                isAttent=true;
                mHolder.layoutAttention.setVisibility(View.GONE);
                mHolder.layoutCancel.setVisibility(View.GONE);
                mHolder.llCare.setVisibility(View.VISIBLE);
                break;
            default:
                isAttent=false;
        }
        // The listener is attached only when a callback is set, so setAttentionInterface must be
        // called before rows are bound for follow clicks to reach it.
        if (attentionInterface != null) {
            mHolder.layoutAttent.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // fans and isAttent are captured from this bind, so the click reports the user
                    // and flag of the row as it was bound here.
                    attentionInterface.attention(fans.getUserId(), isAttent);
                }
            });
        }

        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is passed as a string together with the bean's VIP value.
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(fans.getUserId()),fans.getIsVip());
            }
        });


    }

    @Override
    public int getItemCount() {

        return friendsList.size();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_attention)
        AutoLinearLayout layoutAttention;
        @BindView(R.id.ll_care)
        AutoLinearLayout llCare;
        @BindView(R.id.layout_cancel)
        AutoLinearLayout layoutCancel;
        @BindView(R.id.layout_attent)
        AutoLinearLayout layoutAttent;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
