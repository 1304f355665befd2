/*
 * Renders the tab strip of a RecyclerTabLayout tied to a ViewPager, taking the tab count and
 * titles from the pager's adapter. The tab at the layout's current indicator position is drawn
 * bold, dark and at 20sp with its indicator shown. All other tabs are plain, grey and 16sp with
 * the indicator hidden. Taps go to an optional listener along with the tapped position. The pager
 * needs an adapter before the strip counts or binds tabs, because both steps require it to be
 * non-null.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RecyclerTabLayout;

import java.util.Objects;

/**
 * 首页Tab
 */
public class TabMainIndexAdapter extends RecyclerTabLayout.Adapter<TabMainIndexAdapter.ViewHolder> {

    private int layoutRes = R.layout.item_main_index_tab;

    public TabMainIndexAdapter(ViewPager viewPager) {
        super(viewPager);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the pager's context rather than the parent's, and uses one layout for
        // every tab.
        return new ViewHolder(LayoutInflater.from(getViewPager().getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PagerAdapter adapter = getViewPager().getAdapter();
        // Fails at once with a NullPointerException when the pager has no adapter, before the
        // title lookup.
        Objects.requireNonNull(adapter);
        CharSequence text = adapter.getPageTitle(position);
        holder.tvTab.setText(text);
        if (position == getCurrentIndicatorPosition()) {
            holder.tvTab.getPaint().setFakeBoldText(true);
            holder.tvTab.setTextColor(ContextCompat.getColor(mViewPager.getContext(), R.color.color_333));
            // Both branches set boldness, color, size and indicator, because a recycled holder may
            // still carry the other state from its previous position.
            holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            holder.indicator.setVisibility(View.VISIBLE);
        } else {
            holder.tvTab.getPaint().setFakeBoldText(false);
            holder.tvTab.setTextColor(ContextCompat.getColor(mViewPager.getContext(), R.color.color_9C9CA4));
            holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.indicator.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        PagerAdapter adapter = getViewPager().getAdapter();
        Objects.requireNonNull(adapter);
        return adapter.getCount();
    }

    /**
     * A non-static inner class, so the click handler can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTab;
        public View indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTab = itemView.findViewById(R.id.tv_tab);
            indicator = itemView.findViewById(R.id.im_indicator);
            itemView.setOnClickListener(view -> {
                // getAdapterPosition is -1 while the holder has no position, so such clicks are
                // dropped. The listener is read at tap time, so one set after the holders exist
                // still receives clicks.
                if (onItemClickListener != null && getAdapterPosition() > -1) {
                    onItemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClick(int pos);
    }
}
