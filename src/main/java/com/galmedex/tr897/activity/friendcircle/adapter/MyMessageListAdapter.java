/*
 * Shows a RecyclerView list backed by a list of strings, whose size alone sets the row count. Each
 * row gets a fixed height from DisplayUtil, its views are looked up once in MyHolder, and binding
 * writes a fixed name into tv_name. setData replaces the list reference and addData appends to the
 * current list. Neither calls a notify method, so the caller must refresh the adapter itself.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class MyMessageListAdapter extends RecyclerView.Adapter {
    private List<String> mData;
    private LayoutInflater inflater;

    public MyMessageListAdapter(Context context, List<String> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<String> data) {
        mData = data;
    }

    /**
     * Needs a non-null current list, as left by the constructor or by setData.
     */
    public void addData(List<String> data) {
        mData.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.adapter_my_message_list_item, null);
        // The height is the DisplayUtil rate times 146, truncated to an int, so a rate of 1.5
        // gives 219 pixels.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getRateHei(parent.getContext()) * 146.0f));
        view.setLayoutParams(lp);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        mHolder.tv_name.setText("燕子");
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_content, tv_time, tv_msg_num;
        private ImageView iv_vip;

        public MyHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_msg_num = itemView.findViewById(R.id.tv_msg_num);
            iv_vip = itemView.findViewById(R.id.iv_vip);
        }
    }
}
