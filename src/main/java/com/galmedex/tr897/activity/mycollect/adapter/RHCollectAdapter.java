/*
 * Stores each row's check state on its CollectBean (isSelected), so checks survive view recycling
 * and getCheckedID can read them without the views. setShowCheckBox switches edit mode, and when
 * edit mode is turned off it clears every check before redrawing. onBindViewHolder builds an
 * RHJumpBean from whichever of newsSpecial or newsRelease is present, trying the special first. A
 * tap outside edit mode hands that jump to IntentUtil.rhCardJump.
 */
package com.galmedex.tr897.activity.mycollect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.IntentUtil;
import com.galmedex.tr897.net.model.CollectBean;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.galmedex.tr897.util.DateUtils;
import com.lanriren.xlib.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the user's collection of one class: news (newsRelease) or specials (newsSpecial). A tap
 * opens the content; in edit mode it checks the row instead, and getCheckedID joins the checked
 * collection ids. The class (type) is the fragment's; each row shows whichever of the two it holds.
 */
public class RHCollectAdapter extends RecyclerView.Adapter<RHCollectAdapter.CollectHolder> {

    private final Context context;
    /**
     * Never null: it starts empty and setData turns null into an empty list.
     */
    private List<CollectBean> data = new ArrayList<>();
    private boolean showCheckBox;

    public RHCollectAdapter(Context context, int type) {
        this.context = context;
    }

    public void setData(List<CollectBean> list) {
        // The given list itself becomes the backing list, not a copy, so later addData calls
        // append into it.
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<CollectBean> list) {
        // A null or empty page changes nothing and triggers no redraw.
        if (list != null && !list.isEmpty()) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        // Clearing on exit means the next edit session starts with no row checked, and
        // getCheckedID returns an empty string until one is.
        if (!showCheckBox) {
            for (CollectBean bean : data) {
                bean.isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The checked rows' collection ids, comma separated; empty when none is checked.
     */
    public String getCheckedID() {
        StringBuilder ids = new StringBuilder();
        for (CollectBean bean : data) {
            if (bean.isSelected) {
                // The comma goes only before ids after the first. For example, checked beans with
                // ids 12 and 40 give "12,40".
                ids.append(ids.length() > 0 ? "," : "").append(bean.id);
            }
        }
        return ids.toString();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectHolder(LayoutInflater.from(context).inflate(R.layout.item_rh_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(CollectHolder holder, int position) {
        CollectBean bean = data.get(position);
        // A fresh jump for each bind; the row's click lambda captures it, so each tap uses the
        // content bound to that row.
        RHJumpBean jump = new RHJumpBean();
        if (bean.newsSpecial != null) {
            holder.tvTitle.setText(bean.newsSpecial.subjectName);
            holder.tvTime.setText(DateUtils.timeStamp2Date(bean.newsSpecial.publishTime, "yyyy-MM-dd"));
            GlideUtils.loadPic(context, bean.newsSpecial.subjectPicture, holder.ivCover);
            // The chained assignment sets both jumpType and newsType to "special"; title and h5Url
            // stay unset for specials.
            jump.jumpType = jump.newsType = "special";
            jump.jumpId = bean.newsSpecial.id;
        } else if (bean.newsRelease != null) {
            holder.tvTitle.setText(bean.newsRelease.newsTitle);
            holder.tvTime.setText(DateUtils.timeStamp2Date(bean.newsRelease.publishTime, "yyyy-MM-dd"));
            GlideUtils.loadPic(context, bean.newsRelease.coverPicture, holder.ivCover);
            // For news, both type fields take the release's own newsType, and the title and link
            // go along as well.
            jump.jumpType = jump.newsType = bean.newsRelease.newsType;
            jump.jumpId = bean.newsRelease.id;
            jump.title = bean.newsRelease.newsTitle;
            jump.h5Url = bean.newsRelease.linkUrl;
        }
        holder.cbSelect.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // The box is set from the bean on every bind, so a recycled holder never shows a previous
        // row's check.
        holder.cbSelect.setChecked(bean.isSelected);
        // An OnClickListener rather than a checked-change listener, so the setChecked call above
        // doesn't write back into any bean while binding.
        holder.cbSelect.setOnClickListener(v -> bean.isSelected = holder.cbSelect.isChecked());
        holder.itemView.setOnClickListener(v -> {
            if (showCheckBox) {
                // In edit mode the whole row toggles the check, and bean and box are both updated,
                // so they agree without a rebind.
                bean.isSelected = !bean.isSelected;
                holder.cbSelect.setChecked(bean.isSelected);
            } else {
                IntentUtil.rhCardJump(context, jump);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CollectHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        ImageView ivCover;
        TextView tvTitle;
        TextView tvTime;

        CollectHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_select);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
