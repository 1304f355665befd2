/*
 * Shows a scrolling list of SeeKList.SeekBean posts, one row per bean, and opens
 * HelpYouFindDetailsActivity for the tapped post. Callers replace the list with setData or append
 * a page with addData; both ignore null and redraw the whole list. onCreateViewHolder inflates a
 * row and MyHolder looks up its views once. onBindViewHolder then copies one bean's avatar, name,
 * relative time, content and counters into those views each time the row is bound.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.HelpYouFindDetailsActivity;
import com.galmedex.tr897.net.model.SeeKList;
import com.galmedex.tr897.support.ExpandTextView;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HelpYouFindListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setData or addData supplies beans.
     */
    private List<SeeKList.SeekBean> list;

    public HelpYouFindListAdapter(Context context){
        this.context = context;
        list = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<SeeKList.SeekBean> list){
        if(list == null) return;
        // Keeps the caller's list object itself rather than a copy, so a later addData appends
        // into that same list.
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<SeeKList.SeekBean> list){
        if(list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the inflater build params for the parent
        // without adding the view; the RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.adapter_help_you_find_list_item,parent,false);
        // Forces full width and content height on every row, whatever the layout root declares.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder mHolder = (MyHolder) holder;
        SeeKList.SeekBean bean = list.get(position);
        GlideUtils.loadCircleHead(context,bean.userImg,mHolder.iv_head_item,
                R.mipmap.icon_default_head,R.mipmap.icon_default_head);
        mHolder.tv_name_item.setText(bean.nickname);
        // new Date(long) reads creationDate as milliseconds since the epoch before
        // RelativeDateFormat turns it into text.
        mHolder.tv_time_item.setText(RelativeDateFormat.format(new Date(bean.creationDate)));
        // Only forumType 3 shows iv_found_item; setting GONE in every other case also hides it on
        // a recycled row that showed it for an earlier bean.
        mHolder.iv_found_item.setVisibility(bean.forumType==3?View.VISIBLE:View.GONE);
        mHolder.contentTv.setText(bean.content);
        // Appending an empty string produces a String, because setText with a bare int would be
        // read as a string resource id.
        mHolder.tv_dianzan_num_item.setText(bean.likes+"");
        mHolder.tv_comment_num_item.setText(bean.commentcount+"");
        Util.setHeadImageForVip(bean.isVip, mHolder.iv_vip);
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // bean is captured from this bind, so the tap opens the post shown now even after
                // the holder is reused; classId is always the string 35.
                context.startActivity(new Intent(context, HelpYouFindDetailsActivity.class)
                        .putExtra("classId", String.valueOf(35))
                        .putExtra("domainId", String.valueOf(bean.id))
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null?list.size():0;
    }


    /**
     * Caches the row's views so each bind skips findViewById lookups.
     */
    static class MyHolder extends RecyclerView.ViewHolder{

        private TextView tv_name_item;
        private TextView tv_time_item;
        private ExpandTextView contentTv;
        private TextView tv_dianzan_num_item;
        private TextView tv_comment_num_item;
        private ImageView iv_head_item;
        private ImageView iv_found_item;
        private ImageView iv_vip;
        public MyHolder(View itemView) {
            super(itemView);
            tv_name_item = (TextView) itemView
                    .findViewById(R.id.tv_name_item);
            tv_time_item = (TextView) itemView
                    .findViewById(R.id.tv_time_item);
            contentTv = itemView.findViewById(R.id.contentTv);
            tv_dianzan_num_item = (TextView) itemView
                    .findViewById(R.id.tv_dianzan_num_item);
            tv_comment_num_item = (TextView) itemView
                    .findViewById(R.id.tv_comment_num_item);
            iv_head_item = (ImageView) itemView
                    .findViewById(R.id.iv_head_item);
            iv_found_item = (ImageView) itemView.findViewById(R.id.iv_found_item);
            iv_vip = (ImageView) itemView
                    .findViewById(R.id.iv_vip);
        }
    }

}
