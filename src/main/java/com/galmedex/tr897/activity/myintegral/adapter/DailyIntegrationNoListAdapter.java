/*
 * Shows the NoListBean point tasks in a RecyclerView, with the same row layout and button rules as
 * the limited-count list, except that the name is shown without a count. setData supplies the list
 * and onBindViewHolder styles each row. Only an id "20" row not yet marked "已完成" gets a tappable
 * blue button that calls the OnSignListener. changeTaskNum marks that row done so it rebinds gray.
 */
package com.galmedex.tr897.activity.myintegral.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.myintegral.model.MyIntegrationListBean;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DailyIntegrationNoListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Empty until setData; afterwards it is the caller's list itself, so changeTaskNum edits the
     * caller's items.
     */
    private List<MyIntegrationListBean.ResultBean.NoListBean> data;

    public DailyIntegrationNoListAdapter(Context context) {

        this.context = context;
        data = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 变更任务数
     *
     * @param position
     */
    public void changeTaskNum(int position) {

        // Works on the item at this position in the current list; an out-of-range position throws
        // IndexOutOfBoundsException.
        MyIntegrationListBean.ResultBean.NoListBean signInfo = data.get(position);

        String finishNum = signInfo.getFinishNum();

        // The count is parsed as a decimal integer and increased by one, e.g. "0" becomes "1"; a
        // null or non-numeric value throws NumberFormatException.
        signInfo.setFinishNum(String.valueOf(Integer.valueOf(finishNum) + 1));

        // Together with notifyItemChanged, this task name makes the row rebind as "已签到" in gray
        // when its id is "20".
        signInfo.setIntegralConfigTaskName("已完成");
        notifyItemChanged(position);
    }

    public void setData(List<MyIntegrationListBean.ResultBean.NoListBean> data) {

        // Ignoring null keeps the rows already shown instead of emptying the list.
        if (data == null) {
            return;
        }

        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is not passed, so the XML root's layout params are lost and replaced by full
        // width and a height of 90 scaled by DisplayUtil.getRateHei.
        View inflate = mInflater.inflate(R.layout.adapter_integration_list_item, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (90 * DisplayUtil.getRateHei(parent.getContext()))));
        MyHolder myHolder = new MyHolder(inflate);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        final MyIntegrationListBean.ResultBean.NoListBean signInfo = data.get(position);

        // Unlike the limited-count list, no finished/limit count is added to the name here.
        myHolder.tv_name.setText(signInfo.getIntegralConfigName());
        myHolder.tv_integration.setText("+" + signInfo.getIntegralConfigValue());
        myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());
        // A recycled holder may carry a listener from its last row, so it is removed before this
        // row's state is checked.
        myHolder.tv_task.setOnClickListener(null);

        // Any id other than "20" is drawn gray and never gets a listener, whatever its task name.
        if ("20".equals(signInfo.getIntegralConfigId())) {
            if ("已完成".equals(signInfo.getIntegralConfigTaskName())) {
                myHolder.tv_task.setText("已签到");
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_CACACA));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_gray);
            } else {
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_449cff));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_integral);
                myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());
                // The tap passes this row's id, the points value parsed to int at tap time, and
                // the row's position to the listener.
                myHolder.tv_task.setOnClickListener(new OnDelayClickListener(400) {
                    @Override
                    public void singleClick(View v) {
                        if (onSignListener != null) {
                            onSignListener.onSignListener(signInfo.getIntegralConfigId(), Integer.valueOf(signInfo.getIntegralConfigValue()),position);
                        }
                    }
                });
            }
        } else {
            myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_CACACA));
            myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_gray);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Read inside the click callback when a tap happens, so it may be set before or after the rows
     * are bound.
     */
    private OnSignListener onSignListener;

    public void setOnSignListener(OnSignListener onSignListener) {
        this.onSignListener = onSignListener;
    }

    public interface OnSignListener {

        void onSignListener(String integralConfigId, int IntegralConfigValue, int position);
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_integration;
        private TextView tv_task;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_integration = (TextView) itemView.findViewById(R.id.tv_integration);
            tv_task = (TextView) itemView.findViewById(R.id.tv_task);
        }
    }
}
