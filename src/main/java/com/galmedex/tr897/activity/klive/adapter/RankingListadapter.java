/*
 * Shows a ranked list: each row binds one entry's nickname, circle-cropped avatar, sex icon and
 * amount. The first three positions get medal images, and later positions show their 1-based
 * number. Rows are inflated at a fixed height scaled by DisplayUtil.getRateHei. setDatas swaps the
 * list and addDatas appends to it, and both refresh every row with notifyDataSetChanged.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.model.RankListBean;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间排行榜列表
 */

public class RankingListadapter extends RecyclerView.Adapter {

    /**
     * Null when the constructor receives null; getItemCount then reports zero rows, and addDatas
     * creates a list on first use.
     */
    private List<RankListBean.MapListBean> list;
    private Context context;
    private LayoutInflater inflater;

    public RankingListadapter(Context context, List<RankListBean.MapListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored. Entries are appended into the list the adapter holds, which is
     * the same object given to the constructor or setDatas, so the caller's list grows too.
     */
    public void addDatas(List<RankListBean.MapListBean> list) {
        if (list == null) {
            return;
        }

        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so this cannot clear the rows; the given list is kept by
     * reference, not copied.
     */
    public void setDatas(List<RankListBean.MapListBean> list) {
        if (list == null) {
            return;
        }

        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The params from inflating against the parent are replaced with a full-width
     * LinearLayout.LayoutParams whose height is 120 scaled by getRateHei; for example, a rate of
     * 1.5 gives 180 pixels.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_ranking_list_item, parent, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(parent.getContext()) * 120.0F));
        view.setLayoutParams(layoutParams);
        return new RankingListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RankingListHolder) {
            RankingListHolder rankingListHolder = (RankingListHolder) holder;
            RankListBean.MapListBean bean = list.get(position);
            rankingListHolder.tv_name.setText(bean.getNickname());

            Glide.with(context).load(bean.getUserPic()).apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_default_head)
                    .error(R.mipmap.icon_default_head)
                    .circleCrop())
                    .into(rankingListHolder.iv_head);
            // equals is called on the literal, so a null sex is safe and, like any value that does
            // not match, shows the woman icon.
            if ("男".equals(bean.getSex())) {
                rankingListHolder.iv_sex.setImageResource(R.mipmap.icon_man);
            } else {
                rankingListHolder.iv_sex.setImageResource(R.mipmap.icon_woman);
            }
            rankingListHolder.tv_money.setText("打赏" + bean.getMoney() + "元");

            //3位以后显示数字
            if (position > 2) {
                rankingListHolder.iv_rank.setVisibility(View.GONE);
                rankingListHolder.tv_rank.setVisibility(View.VISIBLE);
            } else {
                rankingListHolder.iv_rank.setVisibility(View.VISIBLE);
                rankingListHolder.tv_rank.setVisibility(View.GONE);
            }

            // Positions 0 to 2 pick the three medal images; from position 3 on, the text is
            // position + 1, so position 3 shows 4. Visibility and content are both set on every
            // bind because recycled holders keep the previous row's state.
            if (position == 0) {
                rankingListHolder.iv_rank.setImageResource(R.mipmap.icon_rank1);
            } else if (position == 1) {
                rankingListHolder.iv_rank.setImageResource(R.mipmap.icon_rank2);
            } else if (position == 2) {
                rankingListHolder.iv_rank.setImageResource(R.mipmap.icon_rank3);
            } else {
                rankingListHolder.tv_rank.setText((position + 1) + "");
            }

        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    /**
     * Static, so it holds no reference to the adapter; onBindViewHolder reads its private fields
     * directly from the enclosing class.
     */
    static class RankingListHolder extends RecyclerView.ViewHolder {
        private ImageView iv_rank;
        private ImageView iv_head;
        private ImageView iv_sex;
        private TextView tv_rank;
        private TextView tv_name;
        private TextView tv_money;

        public RankingListHolder(View itemView) {
            super(itemView);
            iv_rank = (ImageView) itemView.findViewById(R.id.iv_rank);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_sex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);

        }
    }


}
