/*
 * Shows a list of people who joined an action as RecyclerView rows. The list comes from setData or
 * addData, each of which redraws every row. Tapping a row opens that user's page with the user's
 * parsed VIP level. Tapping the row's follow area calls back to the AttentionInterface, but only
 * when one was set before the row was bound.
 */
package com.galmedex.tr897.activity.mainindex.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class JoinActionPeopleAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private Context context;


    private AttentionInterface attentionInterface;

    public void setAttentionInterface(AttentionInterface attentionInterface) {
        this.attentionInterface = attentionInterface;
    }


    /**
     * Receives the tapped user's id; this adapter always passes false as the second argument.
     */
    public interface AttentionInterface {
        void attention(long userId, boolean isAttention);
    }
    /**
     * 关注的好友
     */
    List<JoinActionDomain.ResultBean> friendsList;

    /**
     * Starts with an empty list, so getItemCount is 0 until data arrives.
     */
    public JoinActionPeopleAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        friendsList = new ArrayList<>();
    }

    public void setData(List<JoinActionDomain.ResultBean> friendsList) {
        this.friendsList = friendsList;
        notifyDataSetChanged();
    }

    /**
     * The given list replaces the held one rather than being appended to it, and every row is
     * redrawn.
     */
    public void addData( List<JoinActionDomain.ResultBean> friendsList) {
        if (this.friendsList == null) {
            this.friendsList = new ArrayList<>();
        }
        this.friendsList = friendsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {


        // Inflating with no parent drops the layout root's own size, so explicit params are set on
        // the next lines.
        View view = inflater.inflate(R.layout.adapter_care_people_list_item, null);
        View itemView = view;
        // The row height scales with the screen rate; for example a rate of 1.5 gives 1.5 × 126 =
        // 189 pixels.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(parent.getContext()) * 126));
        itemView.setLayoutParams(lp);
        RecyclerView.ViewHolder vh = new MyHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        JoinActionDomain.ResultBean bean = friendsList.get(position);

        // The VIP string is parsed when the tap happens, so an empty or non-numeric value opens
        // the page with level 0.
        myHolder.itemView.setOnClickListener(view -> {
            int isVip = 0;
            String userIsVip = bean.getIsVip();
            if (!TextUtils.isEmpty(userIsVip)) {
                try {
                    isVip = Integer.parseInt(userIsVip);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            IntentUtils.toHostAllDynamicActivity(context, String.valueOf(bean.getId()), isVip);
        });

        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(context).load(bean.getHeadPic()).apply(options).into(myHolder.ivHead);
        myHolder.tvName.setText(bean.getNickname());
        myHolder.tvContent.setText(bean.getNovelSign());
        // All three follow-state layouts start hidden on every bind, so a recycled row does not
        // keep an earlier row's state.
        myHolder.layoutAttention.setVisibility(View.GONE);
        myHolder.layoutCancel.setVisibility(View.GONE);
        myHolder.llCare.setVisibility(View.GONE);
        // An empty or non-numeric VIP string counts as 0.
        int vipLevel = 0;
        if (!TextUtils.isEmpty(bean.getIsVip())) {
            try {
                vipLevel = Integer.parseInt(bean.getIsVip());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Util.setHeadImageForVip(vipLevel,myHolder.ivVip);
        // Without a callback the follow area gets no listener here. A recycled row may therefore
        // keep the listener it was given in an earlier bind.
        if (attentionInterface != null) {
            myHolder.layoutAttent.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // the id follows the item even after rows move.
                    attentionInterface.attention(friendsList.get(holder.getAdapterPosition()).getId(), false);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The held list is read directly, so any list passed to setData or addData must not be
        // null.
        return friendsList.size();
    }


    /**
     * Its widget fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.iv_head)
        ImageView ivHead;

        @BindView(R.id.iv_vip)
        ImageView ivVip;

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        //关注
        @BindView(R.id.layout_attention)
        AutoLinearLayout layoutAttention;

        @BindView(R.id.ll_care)
        AutoLinearLayout llCare;

        @BindView(R.id.layout_cancel)
        AutoLinearLayout layoutCancel;

        @BindView(R.id.layout_attent)
        AutoLinearLayout layoutAttent;

        @BindView(R.id.txt_care)
        TextView txtCare;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }


}
