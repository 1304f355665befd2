/*
 * Feeds points-task groups into the sectioned base adapter. Each JiFenTask becomes a section whose
 * header shows its title and whose item rows are the entries of its taskList; no section has a
 * footer. setData replaces the whole list and redraws everything. Binding uses completeFlag and
 * taskType to choose each row's button label and background, and to decide whether the row reacts
 * to taps. Taps on rows that are not done go to the single listener set through
 * setOnItemClickListener, which receives that row's JiFenTaskBean.
 */
package com.galmedex.tr897.activity.myintegral.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.JiFenTaskBean;
import com.galmedex.tr897.net.model.JiFenTaskModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Points tasks grouped by task class: a title row per class, then one row per task. A task not
 * yet done is tapped to do it.
 */
public class MyIntegrationTaskAdapter extends SectionedRecyclerViewAdapter<MyIntegrationTaskAdapter.HeaderHolder,
        MyIntegrationTaskAdapter.TaskHolder, RecyclerView.ViewHolder> {

    /**
     * Never null, because setData swaps a null input for an empty list. An empty list makes
     * getSectionCount return 0 rather than throw.
     */
    private List<JiFenTaskModel.JiFenTask> data = new ArrayList<>();
    /**
     * May stay null. The click lambda checks it on every tap, so a listener set after binding
     * still gets later taps.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(JiFenTaskBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<JiFenTaskModel.JiFenTask> data) {
        // The given list is kept, not copied. Later changes to it only show after another setData
        // or notify call.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * A group with a null taskList counts as an empty section: it shows its header and no rows.
     */
    private List<JiFenTaskBean> tasks(int section) {
        List<JiFenTaskBean> list = data.get(section).taskList;
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    protected int getSectionCount() {
        return data.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        return tasks(section).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Returning false keeps every section's size at header plus items. The base adapter
        // therefore never yields the footer type, and the footer create and bind methods below are
        // never reached.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The header row is a TextView built in code. setPadding takes pixels, and setTextSize
        // with a single float takes sp.
        TextView title = new TextView(parent.getContext());
        title.setPadding(30, 20, 30, 10);
        title.setTextSize(16);
        return new HeaderHolder(title);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected TaskHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TaskHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_integration_list_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        ((TextView) holder.itemView).setText(data.get(section).title);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(TaskHolder holder, int section, int position) {
        JiFenTaskBean bean = tasks(section).get(position);
        holder.tvName.setText(bean.taskTitle);
        // Shows the point value with a leading plus, so a point of 5 reads "+5".
        holder.tvIntegration.setText("+" + bean.point);
        // Only completeFlag 1 counts as done. Any other value shows an action label: the sign-in
        // label when taskType is 0, and the go-complete label otherwise.
        boolean done = bean.completeFlag == 1;
        holder.tvTask.setText(done ? "已完成" : bean.taskType == 0 ? "签到" : "去完成");
        holder.tvTask.setBackgroundResource(done ? R.drawable.ship_corner_gray : R.drawable.ship_corner_integral);
        // Holders are reused, so the listener and clickability are set on every bind. A done row
        // must drop the listener that an unfinished task may have left on the same view.
        holder.itemView.setOnClickListener(done ? null : v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean);
            }
        });
        holder.itemView.setClickable(!done);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    static class TaskHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvIntegration;
        TextView tvTask;

        TaskHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvIntegration = itemView.findViewById(R.id.tv_integration);
            tvTask = itemView.findViewById(R.id.tv_task);
        }
    }
}
