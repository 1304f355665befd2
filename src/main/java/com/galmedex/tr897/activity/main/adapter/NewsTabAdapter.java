/*
 * Horizontal tab strip for the news subcategories. selectedPos marks the highlighted tab.
 * onBindViewHolder styles that tab bold, in color333 at 18sp with its underline image visible, and
 * shows the others in regular gray at 16sp. A click handled in the holder moves selectedPos,
 * rebinds every tab and then tells the OnTabClickListener.
 */
package com.galmedex.tr897.activity.main.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.ClassModel;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻页的顶部标签列表
 */
public class NewsTabAdapter extends RecyclerView.Adapter<NewsTabAdapter.TabHolder> {

    private Context context;
    private List<ClassModel.ChildClassBean> list;
    /**
     * Starts at 0, so the first tab is highlighted before any click.
     */
    private int selectedPos = 0;
    private OnTabClickListener tabClickListener;

    public NewsTabAdapter(Context context, List<ClassModel.ChildClassBean> list) {
        this.context = context;
        // Copies the caller's list. The adapter has no setter for it, so the tabs stay as they
        // were at construction.
        this.list = new ArrayList<>();
        this.list.addAll(list);
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_index_new_label, parent, false);
        return new TabHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        ClassModel.ChildClassBean bean = list.get(position);
        holder.tvTab.setText(bean.className);
        boolean isSelected = position == selectedPos;
        holder.tvTab.getPaint().setFakeBoldText(isSelected);
        holder.tvTab.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.color333 : R.color.color_9C9CA4));
        // The sizes are in sp, so they follow the user's font scale.
        holder.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 16);
        holder.ivTab.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class TabHolder extends RecyclerView.ViewHolder {
        TextView tvTab;
        ImageView ivTab;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            ivTab = itemView.findViewById(R.id.v_select);
            tvTab = itemView.findViewById(R.id.tv_news_label);

            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // getAdapterPosition returns -1 while the holder has no valid position, for
                    // example during removal. The check below ignores such clicks.
                    int pos = getAdapterPosition();
                    if (pos > -1) {
                        // The selection moves only when a listener is set and the tapped tab is
                        // not already selected. Without a listener, a click does not change the
                        // highlight.
                        if (tabClickListener != null && selectedPos != pos) {
                            selectedPos = pos;
                            // Rebinds every tab so that the previously selected one loses its
                            // styling.
                            notifyItemRangeChanged(0, list.size());
                            tabClickListener.onTabClick(pos, list.get(pos));
                        }
                    }

                }
            });
        }
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position, ClassModel.ChildClassBean bean);
    }
}
