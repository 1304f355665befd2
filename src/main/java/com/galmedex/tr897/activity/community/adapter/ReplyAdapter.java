/*
 * Shows one styled line for each entry of a string list inside a comment row. The entries'
 * contents are not read: every row shows the same fixed text with its first four characters
 * colored. Rows get a width scaled by a DisplayUtil rate.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

/**
 * 说明：  评论的评论Adapter
 */
public class ReplyAdapter extends RecyclerView.Adapter{

    private List<String> mData;
    private LayoutInflater inflater;

    public ReplyAdapter(Context context, List<String> data){
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.adapter_reply_item,null);
        // Width is 600 times the display rate, truncated, so a rate of 0.5 gives 300 pixels;
        // height wraps the text.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                (int)(DisplayUtil.getRateWid(parent.getContext())*600),
                ViewGroup.LayoutParams.WRAP_CONTENT));


        return new ReplyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder mHolder = (ReplyViewHolder) holder;
        //TODO：填充数据

        SpannableString string = new SpannableString("陈大文："+"嗯嗯,好的");
        // Indices 0 to 4 cover the first four characters, the name and the full-width colon;
        // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the color and text at
        // the end would not.
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#3f5683")),0,4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

          mHolder.tv_reply_item.setText(string);

    }


    @Override
    public int getItemCount() {
        return  mData==null?0:mData.size();
    }

    static class ReplyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_reply_item;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            tv_reply_item = (TextView) itemView
                    .findViewById(R.id.tv_reply_item);
        }
    }
}
