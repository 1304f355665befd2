/*
 * Supplies a RecyclerView with one row per HuoDongModel, inflating the shared activity-item layout
 * and keeping its image and text views in a holder. The adapter keeps the list reference it is
 * given. setData swaps that reference and addData appends into it. Neither call notifies the
 * RecyclerView, so the caller has to trigger the redraw. getItemCount treats a null list as empty.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.model.HuoDongModel;

import java.util.List;

/**
 * 文件描述：活动列表公用的Adapter
 */
public class CommonActiveListAdapter extends RecyclerView.Adapter {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    private List<HuoDongModel> list;

    public CommonActiveListAdapter(Context context, List<HuoDongModel> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    //全量刷新用
    public void setData(List<HuoDongModel> list) {
        // Stores the caller's list itself rather than a copy, so later edits the caller makes to
        // that list are what the adapter shows.
        this.list = list;
    }

    //增量更新刷新用
    public void addData(List<HuoDongModel> list) {
        // Appends into the list currently held, so that list must be non-null and mutable; a null
        // list from the constructor or setData makes this throw NullPointerException.
        this.list.addAll(list);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout params are dropped; the next two lines
        // give it full width and wrap-content height instead.
        View view = inflater.inflate(R.layout.adapter_common_active_item2, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        HuoDongModel huoDongModel = list.get(position);
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic_item;
        private TextView tv_title_item;
        private TextView tv_address_item;
        private TextView tv_huodong_state_item;

        private TextView tv_right_item;
        private ImageView iv_head1;
        private ImageView iv_head2;
        private ImageView iv_head3;
        private ImageView iv_head4;
        private ImageView iv_head5;

        public MyHolder(View itemView) {
            super(itemView);

            iv_pic_item = itemView.findViewById(R.id.iv_pic_item);
            tv_title_item = itemView.findViewById(R.id.tv_title_item);
            tv_address_item = itemView.findViewById(R.id.tv_address_item);
            tv_huodong_state_item = itemView.findViewById(R.id.tv_huodong_state_item);

            tv_right_item = itemView.findViewById(R.id.tv_right_item);
            iv_head1 = itemView.findViewById(R.id.iv_head1);
            iv_head2 = itemView.findViewById(R.id.iv_head2);
            iv_head3 = itemView.findViewById(R.id.iv_head3);
            iv_head4 = itemView.findViewById(R.id.iv_head4);
            iv_head5 = itemView.findViewById(R.id.iv_head5);
        }
    }
}
