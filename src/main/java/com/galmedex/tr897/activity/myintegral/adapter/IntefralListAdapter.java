/*
 * Lists point-history records in a RecyclerView: each row shows the remark, the signed amount and
 * the creation time formatted as "MM-dd HH:mm". setData replaces the list with the caller's and
 * addData appends to whatever list is current. Both ignore null and rebind every row. integralType
 * decides the sign and color of the amount.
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
import com.galmedex.tr897.net.model.JiFenDetailModel;
import com.galmedex.tr897.util.DateUtils;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class IntefralListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts as an empty list; after setData it is the caller's list, so a later addData appends
     * into that list.
     */
    private List<JiFenDetailModel.JiFenDetail> data;

    public IntefralListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Appends to the end and rebinds all rows rather than notifying only the inserted range.
     */
    public void addData(List<JiFenDetailModel.JiFenDetail> list) {

        if (list == null) {
            return;
        }

        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list; a null list keeps the current rows.
     */
    public void setData(List<JiFenDetailModel.JiFenDetail> data) {

        if (data == null) {
            return;
        }

        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With no parent passed, the XML root params are dropped and the next line sets full width
        // and a height of 78 scaled by DisplayUtil.getRateHei.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_interfral, null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (78 * (DisplayUtil.getRateHei(context)))));
        IntefralHolder intefralHolder = new IntefralHolder(inflate);
        return intefralHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IntefralHolder intefralHolder = (IntefralHolder) holder;

        JiFenDetailModel.JiFenDetail jiFenDetail = data.get(position);

        intefralHolder.tv_name_item.setText(jiFenDetail.remark);
        // Type 1 is drawn in color_fe6246 and every other type in green, matching the sign chosen
        // below.
        if (jiFenDetail.integralType == 1) {//获取
            intefralHolder.tv_integration_item.setTextColor(context.getResources().getColor(R.color.color_fe6246));
        } else {//使用
            intefralHolder.tv_integration_item.setTextColor(context.getResources().getColor(R.color.green));
        }

        // Type 1 with amount 50 shows "+50"; any other type with amount 30 shows "-30".
        intefralHolder.tv_integration_item.setText((jiFenDetail.integralType == 1 ? "+" : "-") + jiFenDetail.integralAmount + "");
        intefralHolder.tv_date_item.setText(DateUtils.timeStamp2Date(jiFenDetail.createTime, "MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class IntefralHolder extends RecyclerView.ViewHolder {

        private TextView tv_name_item;
        private TextView tv_integration_item;
        private TextView tv_date_item;

        public IntefralHolder(View itemView) {
            super(itemView);
            tv_name_item = (TextView) itemView.findViewById(R.id.tv_name_item);
            tv_integration_item = (TextView) itemView.findViewById(R.id.tv_integration_item);
            tv_date_item = (TextView) itemView.findViewById(R.id.tv_date_item);
        }
    }

}
