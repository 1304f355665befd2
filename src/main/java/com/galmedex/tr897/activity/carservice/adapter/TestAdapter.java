/*
 * Shows a list of strings, each row with a text and a cancel button. The constructor keeps the
 * caller's list itself, so tapping cancel on a row also removes that entry from the caller's list.
 * Row taps go to an optional OnItemClickListener with the row's position, read from the tag that
 * binding stores on the row view.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.interfaces.OnItemClickListener;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter {

    private List<String> mDada;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener = null;

    public TestAdapter(Context context, List<String> mDada) {
        this.mDada = mDada;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_history_item, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, (int) (84 * DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);
        // Attached once per created view; it reads the position from the tag at tap time, so it
        // still reports the right row after the view is rebound.
        view.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (mOnItemClickListener != null) {
                    // The tag must be the Integer set in onBindViewHolder.
                    mOnItemClickListener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        return new TestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TestViewHolder) {
            TestViewHolder viewHolder = (TestViewHolder) holder;
            // Stores the position for the click handler created in onCreateViewHolder.
            holder.itemView.setTag(position);
            viewHolder.tv_item.setText(mDada.get(position));
            // Removes the entry at the position this row was bound to, then redraws every row so
            // tags and captured positions match the shorter list.
            viewHolder.ib_cancel.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    mDada.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDada.size();
    }

    private static class TestViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_item;
        public ImageButton ib_cancel;

        public TestViewHolder(View itemView) {
            super(itemView);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item);
            ib_cancel = (ImageButton) itemView.findViewById(R.id.ib_cancel);
        }

    }


}
