/*
 * Shows a list of cards as cover images only, one circle-style item per card, and opens each
 * card's target when it is tapped. The owner fills the adapter through setList, which replaces the
 * internal list and redraws every row. onBindViewHolder only loads the cover image. The click
 * handler, set up once per holder, looks up the card at the holder's current position, turns it
 * into a jump bean with RHJumpBean.getJumpBean and hands it to IntentUtil.rhCardJump.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class RHCircleThreeAdapter extends RecyclerView.Adapter<RHCircleThreeAdapter.PHolder> {

    /**
     * Created once in the constructor and never replaced; setList copies the caller's elements
     * into it, so later changes to the caller's list don't show until setList is called again.
     */
    private List<CardBean> list;
    private Context context;
    private OnItemClickListener tabClickListener;

    public RHCircleThreeAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    @NonNull
    @Override
    public PHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the layout's own params while
        // leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_circle_three, parent, false);
        return new PHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PHolder holder, int position) {
        CardBean hostBean = list.get(position);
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

        public PHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            // Set once per holder rather than on every bind, so the card is read from the list at
            // click time instead of being captured when the row was bound.
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View view) {
                    int pos = getAdapterPosition();
                    // After notifyDataSetChanged, and until the next layout pass, the position is
                    // NO_POSITION (-1); returning here keeps list.get from being called with -1.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    RHJumpBean jumpBean = RHJumpBean.getJumpBean(list.get(pos));
                    IntentUtil.rhCardJump(itemView.getContext(),jumpBean);
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onTabClick(int pos, CardBean type);
    }

    /**
     * Clears and refills the same list object instead of swapping references; a null argument
     * makes addAll throw after the list is already cleared. Every row is redrawn, e.g. going from
     * 3 to 5 cards rebinds all 5.
     */
    public void setList(List<CardBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

}
