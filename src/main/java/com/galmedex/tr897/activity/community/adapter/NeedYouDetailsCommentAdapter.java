/*
 * Shows a comment list in which each row holds a nested RecyclerView of replies built from the
 * same string list. The row count equals the list's size, but the strings' contents are not read
 * here. Each row's name text is a fixed name followed by its position.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;

import java.util.List;

/**
 * 说明：需要你评论列表的Adapter
 */
public class NeedYouDetailsCommentAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Held by reference from the constructor; its size sets both the comment count and, through
     * ReplyAdapter, the reply count in every row.
     */
    private List<String> mData;
    private LayoutInflater inflater ;

    public NeedYouDetailsCommentAdapter(Context mContext, List<String> mData){
        this.mContext = mContext;
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the XML layout params of the row root are not applied.
        View view = inflater.inflate(R.layout.adapter_comment_need_you,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        //TODO：设置数据
        mHolder.tv_asker_name.setText("陈大文"+position);

        //设置回复数据
        mHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mHolder.mRecyclerView.setAdapter(new ReplyAdapter(mContext,mData));
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    /**
     * Only tv_asker_name and mRecyclerView are written in onBindViewHolder; the other views are
     * looked up but keep their layout values.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_asker_name;
        private TextView tv_question;
        private TextView tv_time;
        private TextView tv_huifu_num;
        private TextView tv_dianzan_num;
        private ImageView iv_asker_head;
        private RecyclerView mRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_asker_name = (TextView) itemView.findViewById(R.id.tv_asker_name);
            tv_question = (TextView) itemView.findViewById(R.id.tv_question);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_huifu_num = (TextView) itemView.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = (ImageView) itemView.findViewById(R.id.iv_asker_head);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
        }
    }
}
