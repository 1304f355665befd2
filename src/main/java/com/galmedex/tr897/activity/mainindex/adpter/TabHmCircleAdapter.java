/*
 * Supplies tab views for a RecyclerTabLayout that mirrors a ViewPager. Tab count and titles come
 * from the pager's adapter, and the tab at the current indicator position gets bold, highlighted
 * and larger text. Clicks go to an optional listener with the tapped position.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RecyclerTabLayout;

import java.util.Objects;

/**
 * 文件描述：tab 指示器
 */
public class TabHmCircleAdapter extends RecyclerTabLayout.Adapter<TabHmCircleAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Layout inflated for every tab.
     */
    private int layoutRes = R.layout.item_hm_circle_tab;


    public TabHmCircleAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(getViewPager().getContext()).inflate(layoutRes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // requireNonNull throws if the ViewPager has no adapter yet, so the pager must be set up
        // before tabs bind.
        CharSequence title =  Objects.requireNonNull(getViewPager().getAdapter()).getPageTitle(position);
        holder.tvTab.setText(title);

        // Selected tab: fake bold, color_FF6533 and 18sp. Every other tab is reset to normal
        // weight, color_333 and 16sp, so recycled views lose the selected styling.
        if (position == getCurrentIndicatorPosition()) {
            holder.tvTab.getPaint().setFakeBoldText(true);
            holder.tvTab.setTextColor(ContextCompat.getColor(mViewPager.getContext(), R.color.color_FF6533));
            holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            holder.tvTab.getPaint().setFakeBoldText(false);
            holder.tvTab.setTextColor(ContextCompat.getColor(mViewPager.getContext(), R.color.color_333));
            holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

    }

    @Override
    public int getItemCount() {
        // Same requirement as binding: the pager's adapter must be set before the tab layout asks
        // for its count.
        return Objects.requireNonNull(getViewPager().getAdapter()).getCount();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTab;
        public View indicator;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_tab);
            indicator = itemView.findViewById(R.id.im_indicator);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 (NO_POSITION) while the holder has no bound
                // position, so such clicks are dropped; clicks with no listener set are dropped
                // too.
                if (onItemClickListener != null && getAdapterPosition() > -1) {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onClick(int position);
    }
}
