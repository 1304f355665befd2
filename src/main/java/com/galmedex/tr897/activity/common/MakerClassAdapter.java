/*
 * Shows a list of categories as selectable tabs, each row with a name and an optional logo. The
 * selected row gets a gray background and the others a plain one. A tap, handled inside the
 * holder, moves selectedPos, rebinds every row so the highlight follows, then reports the new
 * position and item to the listener.
 */
package com.galmedex.tr897.activity.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.MapClassBean;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MakerClassAdapter extends RecyclerView.Adapter<MakerClassAdapter.TabHolder> {
    private Context context;
    private List<MapClassBean> list;
    private OnTabClickListener tabClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int selectedPos;

    public MakerClassAdapter(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_maker_class_layout, parent, false);
        TabHolder tabHolder = new TabHolder(itemView);
        return tabHolder;
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        MapClassBean data = list.get(position);
        holder.tvName.setText(data.className);
        // Hiding the logo when empty keeps a recycled row from showing the previous row's logo.
        if(TextUtils.isEmpty(data.logo)) {
            holder.ivLogo.setVisibility(View.GONE);
        } else {
            holder.ivLogo.setVisibility(View.VISIBLE);
            GlideUtils.loadPic(context, data.logo, holder.ivLogo);
        }

        boolean isSelected = (position == selectedPos);
        holder.llBg.setBackgroundColor(ContextCompat.getColor(context, isSelected ? R.color.color_E5E5E5 : R.color.colorWrite));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not affect the
     * rows; a null argument throws in addAll.
     */
    public void setList(List<MapClassBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    class TabHolder extends RecyclerView.ViewHolder {
        AutoLinearLayout llBg;
        ImageView ivLogo;
        TextView tvName;

        public TabHolder(View itemView) {
            super(itemView);
            llBg = itemView.findViewById(R.id.ll_bg);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    // getAdapterPosition returns -1 while the holder has no position, for example
                    // after removal and before layout, and such taps are ignored.
                    int position = getAdapterPosition();
                    // Taps change the selection only when a listener is set and a different row is
                    // tapped, so without a listener the highlight never moves.
                    if (position > -1 && null != tabClickListener && selectedPos != position) {
                        selectedPos = position;
                        // Every row is rebound so the old highlight is cleared and the new one
                        // drawn.
                        notifyItemRangeChanged(0, list.size());
                        tabClickListener.onTabClick(position, list.get(position));
                    }
                }
            });
        }
    }

    public interface OnTabClickListener {
        void onTabClick(int realPos, MapClassBean bean);
    }
}
