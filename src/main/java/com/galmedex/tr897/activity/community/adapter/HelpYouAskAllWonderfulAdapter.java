/*
 * Shows recommended ask entries as fixed-height rows, each with a circular icon, the class name,
 * and the entry's experts joined into one line. Callers fill it through setData, which replaces
 * the entries, or addData, which appends them, and both redraw the whole list. Row taps go to the
 * listener set with setListener, together with the position the row had when it was bound.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.interfaces.OnItemClickListener;
import com.galmedex.tr897.net.model.AskRecommendList;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HelpYouAskAllWonderfulAdapter extends RecyclerView.Adapter {
    /**
     * Created empty in the constructor and afterwards changed only in place, through addAll and
     * clear, so getList returns the same live list the adapter draws from.
     */
    private List<AskRecommendList.AskBean> mData;
    private Context context;
    private OnItemClickListener mListener;

    public List<AskRecommendList.AskBean> getList() {
        return mData;
    }

    public HelpYouAskAllWonderfulAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's size comes from the params set next:
        // MATCH_PARENT wide, and 150 multiplied by DisplayUtil.getRateHei of the parent's context
        // tall.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_help_you_ask_all_item, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (150 * DisplayUtil.getRateHei(parent.getContext())));
        view.setLayoutParams(layoutParams);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder holder1 = (MyHolder) holder;
        AskRecommendList.AskBean ask = mData.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the experts with a full-width comma between items and none after the last, e.g.
        // [A, B, C] gives A，B，C. An empty experts list leaves the name blank.
        for (int i = 0; i < ask.experts.size(); i++) {
            if (i == ask.experts.size() - 1) {
                stringBuilder.append(ask.experts.get(i));
            } else {
                stringBuilder.append(ask.experts.get(i));
                stringBuilder.append("，");
            }

        }
        holder1.tv_name.setText(stringBuilder);
        holder1.tv_title.setText(ask.className);
        GlideUtils.loadCircleHead(context, ask.iconId, holder1.iv_image, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        // A new click listener is set on each bind and reports the position captured here. Taps
        // are ignored while no listener is set.
        holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(view,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addData(List<AskRecommendList.AskBean> list) {
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<AskRecommendList.AskBean> list) {
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_name;
        private ImageView iv_image;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
