/*
 * Shows program cards as a cover image with a title under it and opens each card's target when
 * tapped. setList replaces the adapter's list and redraws all rows, and onBindViewHolder fills the
 * title and cover from that list. The click handler, set once per holder, reads the card at the
 * holder's position within this adapter, converts it with RHJumpBean.getJumpBean and hands it to
 * IntentUtil.rhCardJump.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CardBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RHProgramAdapter extends RecyclerView.Adapter<RHProgramAdapter.PHolder> {

    private List<CardBean> list;
    private Context context;
    private OnItemClickListener tabClickListener;

    public RHProgramAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public PHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_program_layout, parent, false);
        return new PHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PHolder holder, int position) {
        CardBean hostBean = list.get(position);
        holder.tvTitle.setText(hostBean.contentTitle);
        // Title and cover are both set on every bind, so a recycled row shows only the current
        // card's values.
        GlideUtils.loadPic(context, hostBean.imgUrl, holder.ivCover, R.drawable.icon_default);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setTabClickListener(OnItemClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    class PHolder extends RecyclerView.ViewHolder {

        RoundImageView ivCover;
        TextView tvTitle;

        public PHolder(@NonNull View itemView) {
            super(itemView);
            // The cover and title are found under the item_user_logo_iv and tv_reporter_name ids
            // of this layout.
            ivCover = itemView.findViewById(R.id.item_user_logo_iv);
            tvTitle = itemView.findViewById(R.id.tv_reporter_name);
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    // getBindingAdapterPosition gives the position inside this adapter, which is
                    // what list.get needs; it is NO_POSITION while a full data change waits for
                    // the next layout.
                    int pos = getBindingAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    RHJumpBean jumpBean = RHJumpBean.getJumpBean(list.get(pos));
                    IntentUtil.rhCardJump(itemView.getContext(),jumpBean);
                }
            });
        }
    }
    /**
     * Copies the given cards into the adapter's own list and redraws every row; passing null
     * throws after the clear.
     */
    public void setList(List<CardBean> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public interface OnItemClickListener {
        void onTabClick(int pos, CardBean type);
    }
}
