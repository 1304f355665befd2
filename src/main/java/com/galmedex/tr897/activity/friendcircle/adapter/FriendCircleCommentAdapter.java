/*
 * Lists comment rows, one per element of the string list; every row shows the same fixed name and
 * a nested reply list. Each nested list is driven by a ReplyAdapter built on the very list given
 * to this adapter, so all rows show the same replies and share that list object.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.adapter.ReplyAdapter;

import java.util.List;

public class FriendCircleCommentAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<String> list;
    private LayoutInflater inflater;
    public FriendCircleCommentAdapter(Context context,List<String> list) {
        this.context=context;
        this.list=list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyHolder holder = null;
        // Inflated with no parent, so match-parent width and wrap-content height are set by hand.
        View view = inflater.inflate(R.layout.adapter_friend_circle_comment_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.tv_name.setText("张三");
        // A new layout manager and ReplyAdapter are created on every bind, replacing whatever a
        // recycled holder held.
        myHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        myHolder.mRecyclerView.setAdapter(new ReplyAdapter(context,list));
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list!=null?list.size():0;
    }
    static class MyHolder extends RecyclerView.ViewHolder{
        private ImageView iv_head,iv_dianzan,iv_more;
        private TextView tv_name,tv_dianzan_num,tv_comment_content,tv_time,tv_huifu_num;
        private RecyclerView mRecyclerView;
        /**
         * Looks each view up once by id so binding does not search the tree again; a missing id
         * leaves that field null.
         */
        public MyHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_huifu_num = (TextView) itemView.findViewById(R.id.tv_huifu_num);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            iv_dianzan = (ImageView) itemView.findViewById(R.id.iv_dianzan);
            iv_more = (ImageView) itemView.findViewById(R.id.iv_more);
            mRecyclerView=(RecyclerView) itemView.findViewById(R.id.mRecyclerView);
        }
    }
}
