/*
 * Draws a row of subject tabs and highlights the selected one, whose index is kept in the public
 * field pos. Each bind gives the tab at pos the indicator and accent color, and gives all others a
 * hidden indicator and grey text. A tap first reports the tapped position to the registered
 * listener, then moves the highlight there through setIndicator, which redraws every tab. With no
 * listener registered, taps do nothing and the highlight stays put.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.SpecialSubjectInfoModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题TAB--适配器
 */
public class SpecialSubjectTabAdapter extends RecyclerView.Adapter<SpecialSubjectTabAdapter.VHTab> {

    private List<SpecialSubjectInfoModule.CmsSpecialSubject> list = new ArrayList<>();

    /**
     * Keeps the caller's list object and does not reset pos. If pos lies past the end of a shorter
     * list, no tab is highlighted.
     */
    public void setList(List<SpecialSubjectInfoModule.CmsSpecialSubject> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VHTab onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_tab_layout, parent, false);
        return new VHTab(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VHTab holder, int position) {
        if (pos == position) {
            holder.indicator.setVisibility(View.VISIBLE);
            holder.txt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_CC0033));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so tab sizes do not change
            // when the selection moves.
            holder.indicator.setVisibility(View.INVISIBLE);
            holder.txt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_666));
        }
        holder.txt.setText(list.get(position).subjectName);
        holder.itemView.setOnClickListener(v -> {
            if (tabClickListener == null) return;
            // The position is read from the holder at click time rather than taken from the
            // bind-time value, so it follows items that have moved since binding.
            tabClickListener.onIndicator(holder.getAdapterPosition());
            setIndicator(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class VHTab extends RecyclerView.ViewHolder {

        private View indicator;
        private TextView txt;

        public VHTab(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.im_indicator);
            txt = itemView.findViewById(R.id.tv_tab);
        }
    }


    private RecyclerView recyclerView;

    public void withRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }


    private OnTabClickListener tabClickListener;

    public interface OnTabClickListener {
        void onIndicator(int pos);
    }

    public void addTabListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Starting at 0 highlights the first tab before any tap.
     */
    public int pos = 0;

    public void setIndicator(int pos) {
        this.pos = pos;
        this.notifyDataSetChanged();
    }

}
