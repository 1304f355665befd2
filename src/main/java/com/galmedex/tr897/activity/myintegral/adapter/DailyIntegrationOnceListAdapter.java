/*
 * Shows the OneListBean point tasks in a RecyclerView using the shared task-row layout, with the
 * name, the points as "+value" and a task button. setData supplies the list and onBindViewHolder
 * applies the rules: only an id "20" row whose task name is not "已完成" gets a blue button that
 * sends its id, points and position to the OnSignListener. changeTaskNum raises the row's count,
 * sets its name to "已完成" and asks for a rebind, which turns the button gray and drops its
 * listener.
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

public class DailyIntegrationOnceListAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * Replaced by reference in setData, so items edited by changeTaskNum are the caller's own
     * objects.
     */
    private List<MyIntegrationListBean.ResultBean.OneListBean> data;

    public DailyIntegrationOnceListAdapter(Context context) {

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

        // The position must index the current list; otherwise IndexOutOfBoundsException is thrown.
        MyIntegrationListBean.ResultBean.OneListBean signInfo = data.get(position);

        String finishNum = signInfo.getFinishNum();

        // Adds one to the count after parsing it as an integer, e.g. "4" becomes "5"; a null or
        // non-numeric count throws NumberFormatException.
        signInfo.setFinishNum(String.valueOf(Integer.valueOf(finishNum) + 1));

        // The next bind of a "20" row compares against this name and shows "已签到" with the gray
        // style.
        signInfo.setIntegralConfigTaskName("已完成");
        notifyItemChanged(position);
    }

    public void setData(List<MyIntegrationListBean.ResultBean.OneListBean> data) {

        // A null list leaves the current rows and skips the refresh.
        if (data == null) {
            return;
        }

        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row gets explicit params instead: full width and a
        // height of 90 scaled by DisplayUtil.getRateHei.
        View inflate = mInflater.inflate(R.layout.adapter_integration_list_item, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (90 * DisplayUtil.getRateHei(parent.getContext()))));
        MyHolder myHolder = new MyHolder(inflate);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        final MyIntegrationListBean.ResultBean.OneListBean signInfo = data.get(position);

        myHolder.tv_name.setText(signInfo.getIntegralConfigName());
        myHolder.tv_integration.setText("+" + signInfo.getIntegralConfigValue());
        // Shown as is for all ids; only an id "20" row marked done replaces it with "已签到".
        myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());

        // Clearing first keeps a recycled holder from keeping the listener of the row it showed
        // before.
        myHolder.tv_task.setOnClickListener(null);
        // Only id "20" gets an active button; every other id is gray and cannot be tapped.
        if ("20".equals(signInfo.getIntegralConfigId())) {
            if ("已完成".equals(signInfo.getIntegralConfigTaskName())) {
                myHolder.tv_task.setText("已签到");
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_CACACA));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_gray);
            } else {
                myHolder.tv_task.setTextColor(context.getResources().getColor(R.color.color_449cff));
                myHolder.tv_task.setBackgroundResource(R.drawable.ship_corner_integral);
                myHolder.tv_task.setText(signInfo.getIntegralConfigTaskName());
                // The points value is parsed with Integer.valueOf only when the button is tapped,
                // so a non-numeric value throws at that moment.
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
     * Checked for null on each tap, so taps made before a listener is set are ignored.
     */
    private OnSignListener onSignListener;

    public void setOnSignListener(OnSignListener onSignListener) {
        this.onSignListener = onSignListener;
    }

    public interface OnSignListener {

        void onSignListener(String integralConfigId, int IntegralConfigValue,int position);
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
