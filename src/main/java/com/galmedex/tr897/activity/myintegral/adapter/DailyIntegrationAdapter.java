/*
 * Shows the limited-count point tasks (LimitListBean items) in a RecyclerView, one row per item
 * with the name and finished/limit count, the points awarded and a task button. setData supplies
 * the list and onBindViewHolder styles each row. Only a row whose integralConfigId is "20" and
 * whose task name is not "已完成" gets a blue button that reports taps to the listener set through
 * setOnSignListener. changeTaskNum then raises that row's count and marks it "已完成", so its next
 * bind draws it gray with no listener.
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

/**
 * 每日积分适配器
 */

public class DailyIntegrationAdapter extends RecyclerView.Adapter {

    /**
     * Receives taps on the active button; while it is null a tap does nothing.
     */
    private OnSignListener onSignListener;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Starts empty so getItemCount returns 0 before setData; after setData it is the caller's own
     * list, not a copy.
     */
    private List<MyIntegrationListBean.ResultBean.LimitListBean> data;


    public DailyIntegrationAdapter(Context context) {

        this.context = context;
        data = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the current rows stay; any other list replaces the old one and
     * every row is rebound.
     */
    public void setData(List<MyIntegrationListBean.ResultBean.LimitListBean> data) {

        if (data == null) {
            return;
        }

        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 变更任务数
     *
     * @param position
     */
    public void changeTaskNum(int position) {

        // Changes the item in place inside the list given to setData; a position outside that list
        // throws IndexOutOfBoundsException.
        MyIntegrationListBean.ResultBean.LimitListBean signInfo = data.get(position);

        String finishNum = signInfo.getFinishNum();

        // Parses the count as a decimal integer and adds one, e.g. "2" becomes "3"; a null or
        // non-numeric count throws NumberFormatException.
        signInfo.setFinishNum(String.valueOf(Integer.valueOf(finishNum) + 1));

        // This task name is what makes the next bind of a "20" row show "已签到" in gray with no
        // click listener.
        signInfo.setIntegralConfigTaskName("已完成");
        notifyItemChanged(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without a parent, so the root's XML layout params are not applied; the params
        // set next give full width and a height of 90 scaled by DisplayUtil.getRateHei.
        View inflate = mInflater.inflate(R.layout.adapter_integration_list_item, null);

        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (90 * DisplayUtil.getRateHei(parent.getContext()))));

        MyHolder myHolder = new MyHolder(inflate);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;

        final MyIntegrationListBean.ResultBean.LimitListBean signInfo = data.get(position);
        // The full-width parentheses belong to the text, e.g. finishNum "1" and limitCount "3"
        // show as the name followed by （1/3）.
        myHolder.tv_name.setText(signInfo.getIntegralConfigName() + "（" + signInfo.getFinishNum() + "/" + signInfo.getLimitCount() + "）");
        myHolder.tv_integration.setText("+" + signInfo.getIntegralConfigValue());
        myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());
        // Holders are recycled, so the listener left by an earlier binding is cleared before the
        // branch below decides whether this row gets one.
        myHolder.tv_task.setOnClickListener(null);


        // Only config id "20" can get an active button; every other id keeps its task name in gray
        // and cannot be tapped.
        if ("20".equals(signInfo.getIntegralConfigId())) {
            if ("已完成".equals(signInfo.getIntegralConfigTaskName())) {
                myHolder.tv_task.setText("已签到");
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_CACACA));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_gray);
            } else {
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_449cff));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_integral);
                myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());
                // Captures this row's item and position; the points value is parsed with
                // Integer.valueOf only when the button is tapped.
                myHolder.tv_task.setOnClickListener(new OnDelayClickListener(400) {
                    @Override
                    public void singleClick(View v) {
                        if (onSignListener != null) {
                            onSignListener.onSignListener(signInfo.getIntegralConfigId(), Integer.valueOf(signInfo.getIntegralConfigValue()), position);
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
