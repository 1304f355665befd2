/*
 * Shows friend search results as a list. setData swaps in the result list and refreshes;
 * onCreateViewHolder inflates a row of scaled height; onBindViewHolder fills the avatar, nickname
 * and status text and sets a tap that opens that user's moments page. Views reach the holder
 * through ButterKnife binding in the holder's constructor. The list starts empty, so no rows show
 * until setData is called.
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
import com.galmedex.tr897.data.SearchContactsResult;
import com.galmedex.tr897.util.IntentUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendsAdapter extends RecyclerView.Adapter<SearchFriendsAdapter.SearchViewHolder> {
    private Context context;
    private List<SearchContactsResult.ResultBean> searchModel;

    public SearchFriendsAdapter(Context context) {
        this.context = context;
        this.searchModel = new ArrayList<>();
    }

    /**
     * The old list, unless it is the given one, is emptied and the given list is then kept by
     * reference, not copied. It must not be null, because getItemCount reads its size.
     */
    public void setData(List<SearchContactsResult.ResultBean> items) {
        if (searchModel != items && searchModel.size() > 0) {
            searchModel.clear();
        }
        this.searchModel = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_friends_search, parent, false);
        // Row height is 126 scaled by DisplayUtil's height rate and cut to an int, so at a rate of
        // 1.5 a row is 189 px; the width fills the parent.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (126 * DisplayUtil.getRateHei(parent.getContext()))));
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        final SearchContactsResult.ResultBean model = searchModel.get(position);
        //圆形头像
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        Glide.with(context).load(model.getHeadPic()).apply(requestOptions).into(holder.ivHead);
        holder.tvName.setText(model.getNickname());
        holder.tvContent.setText(model.getWhatIsUp());
        // The click listener is replaced on every bind, so a recycled row always opens the user it
        // now shows; the user id is passed on as a String.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(model.getUserId()),model.getIsVip());
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchModel.size();
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        public SearchViewHolder(@NonNull View view) {
            super(view);
            // Binding fills the @BindView fields through the generated
            // SearchViewHolder_ViewBinding; the fields are null before this call.
            ButterKnife.bind(this, view);
        }
    }
}
