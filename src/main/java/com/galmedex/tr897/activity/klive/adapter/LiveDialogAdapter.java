/*
 * Binds a list of vote options, one row per VoteDetail, with one selected row and optional result
 * bars. The selected position lives in index[0], an array the caller passes in and shares. A row
 * click writes the new position there and rebinds every row. Each row's percentage is its vote
 * count times 100, divided by the total given to the constructor. When isVote is true, the
 * percentage is shown and two views are sized from it. Otherwise the percentage text is hidden but
 * keeps its space.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.data.VoteDetail;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class LiveDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<VoteDetail> voteList;
    /**
     * Shared with the caller. Only index[0] is read or written, and it holds the selected row
     * position, so the array needs at least one element.
     */
    private int[] index;
    /**
     * Divisor for every row's percentage. Zero makes the division throw, and the catch below turns
     * that into "0%".
     */
    private int total;
    /**
     * Fixed at construction. When false, percentages are hidden and the bar widths are left
     * untouched.
     */
    private boolean mIsVote;

    public LiveDialogAdapter(Context context, List<VoteDetail> voteList, int[] index, int total, boolean isVote) {
        this.context = context;
        this.voteList = voteList;
        this.index = index;
        this.total = total;
        this.mIsVote = isVote;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflated with a null parent, so the layout_ attributes on the item XML's root view are
        // not applied.
        view = LayoutInflater.from(context).inflate(R.layout.item_live_dialog, null);
        VoteHolder voteHolder = new VoteHolder(view);
        return voteHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VoteHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the position captured at bind time as selected, then rebinds all
                    // rows so the previous choice goes back to the normal style.
                    index[0] = position;
                    notifyDataSetChanged();
                }
            });
            // Both branches set every styled view, because a recycled holder keeps whatever its
            // last bind left behind.
            if (position == index[0]) {
                ((VoteHolder) holder).rateBackground.setBackgroundResource(R.drawable.shape_rectangle_live_dialog_selected);
                ((VoteHolder) holder).answer.setTextColor(context.getResources().getColor(R.color.color_2F9CFE));
                ((VoteHolder) holder).rate.setTextColor(context.getResources().getColor(R.color.color_2F9CFE));

                ((VoteHolder) holder).selectFlag.setBackgroundResource(R.mipmap.live_dialog_checked);
                Drawable white_live_tv_pro = context.getResources().getDrawable(R.drawable.bg_live_vote_item_select);
                ((VoteHolder) holder).viewBgpro.setBackground(white_live_tv_pro);
            } else {
                ((VoteHolder) holder).rateBackground.setBackgroundResource(R.drawable.shape_rectangle_live_dialog_normal);
                ((VoteHolder) holder).answer.setTextColor(context.getResources().getColor(R.color.color_999));
                ((VoteHolder) holder).rate.setTextColor(context.getResources().getColor(R.color.color_999));

                ((VoteHolder) holder).selectFlag.setBackgroundResource(R.mipmap.live_dialog_unchecked);
                Drawable white_live_tv_pro = context.getResources().getDrawable(R.drawable.bg_live_vote_item_normal);
                ((VoteHolder) holder).viewBgpro.setBackground(white_live_tv_pro);
            }
            VoteDetail voteDetail = voteList.get(position);

            ((VoteHolder) holder).answer.setText(String.valueOf(voteDetail.getVoteTitle()));
            double rate = 0;

            // A zero count shows "0%" without dividing, and rate stays 0, so both bars below get
            // zero width.
            if (Integer.parseInt(voteDetail.getVoteTotal()) == 0) {
                ((VoteHolder) holder).rate.setText("0%");
            } else {
                try {
                    // The division is done in int and then widened to double, so the fraction is
                    // truncated. For example, 3 votes of 7 give 300 / 7 = 42, shown as "42.0%". A
                    // zero total throws ArithmeticException and falls through to "0%", with rate
                    // still 0.
                    rate = (Integer.parseInt(voteDetail.getVoteTotal()) * 100) / total;
                    ((VoteHolder) holder).rate.setText(rate + "%");
                } catch (Exception e) {
                    ((VoteHolder) holder).rate.setText("0%");
                }
            }
            /**
             * 是否进行过投票,如果投过票则显示票数信息否则隐藏
             */
            if (mIsVote) {
                ((VoteHolder) holder).rate.setVisibility(View.VISIBLE);
                // The parent width is 0 until the row has been laid out, and that is when the
                // fixed 597 below is used instead.
                int width = ((VoteHolder) holder).linVoteParent.getWidth();
                AutoRelativeLayout.LayoutParams params = (AutoRelativeLayout.LayoutParams) ((VoteHolder) holder).viewBgpro.getLayoutParams();
                if (params == null) {
                    params = (AutoRelativeLayout.LayoutParams) new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Width is the parent width scaled by the percentage and by
                    // DisplayUtil.getRateWid. For example, a width of 600, rate 42 and a factor of
                    // 1 give 600 * 42 / 100 = 252 pixels.
                    params.width = (int) (((width == 0 ? 597 : width) * rate * DisplayUtil.getRateWid(context)) / 100);
                    ((VoteHolder) holder).viewBgpro.setLayoutParams(params);
                } else {
                    // The existing params object is changed in place with the same formula as
                    // above.
                    params.width = (int) (((width == 0 ? 597 : width) * rate * DisplayUtil.getRateWid(context)) / 100);
                }
                RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) ((VoteHolder) holder).rateBackground.getLayoutParams();
                // The width is the vote share of the span from selectFlag's left edge to answer's
                // right edge.
                param1.width = (int) (rate / 100 * (((VoteHolder) holder).answer.getRight() - ((VoteHolder) holder).selectFlag.getLeft()));
                ((VoteHolder) holder).rateBackground.setLayoutParams(param1);
            } else {
                ((VoteHolder) holder).rate.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than an exception.
        return voteList != null ? voteList.size() : 0;
    }

    /**
     * Looks up each view of a row once, at creation, so binding only has to reassign content and
     * style.
     */
    private class VoteHolder extends RecyclerView.ViewHolder {
        private TextView answer;
        private TextView rate;
        private ImageView selectFlag;
        private ImageView rateBackground;
        private LinearLayout viewBgpro;
        private AutoRelativeLayout linVoteParent;

        public VoteHolder(View itemView) {
            super(itemView);
            answer = itemView.findViewById(R.id.answer);
            rate = itemView.findViewById(R.id.rate);
            selectFlag = itemView.findViewById(R.id.selectFlag);
            rateBackground = itemView.findViewById(R.id.rateBackground);
            viewBgpro = itemView.findViewById(R.id.view_progress);
            linVoteParent = itemView.findViewById(R.id.lin_vote_parent);
        }
    }
}
