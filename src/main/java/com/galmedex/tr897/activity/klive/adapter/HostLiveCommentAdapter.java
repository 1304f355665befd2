/*
 * Feeds a RecyclerView of live chat comments from a list of ChatRoomMessage.Content. Callers
 * replace, append or remove entries, and each change triggers a full refresh. Binding first picks
 * one of two backgrounds, depending on whether the row is the marked fading position. Official
 * messages are then drawn into tv_kefu with colored spans, and other messages into tv_name as HTML
 * whose name color cycles every three rows. fadeItem and resetFade only change the marker, which
 * takes effect when rows are next bound.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.model.ChatRoomMessage;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HostLiveCommentAdapter extends RecyclerView.Adapter<HostLiveCommentAdapter.MyHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ChatRoomMessage.Content> mData;
    private OnCommentClickedListener onCommentClickedListener;
    /**
     * -1 means no row is fading; any other value is the adapter position drawn with the fade
     * background.
     */
    private int fadePosition=-1;

    public HostLiveCommentAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemLongClickedListener(OnCommentClickedListener onCommentClickedListener) {
        this.onCommentClickedListener = onCommentClickedListener;
    }


    public void setData(List<ChatRoomMessage.Content> data) {
        if (data == null)
            return;
        // When a different list is passed, the old list is emptied before the field switches to
        // the new one, so a caller still holding the old list sees it cleared. Passing the same
        // list only refreshes.
        if (mData != data && mData.size() > 0) {
            mData.clear();
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        if (mData == null || mData.isEmpty())
            return;
        // position must be a valid index into the current list; the check only covers the empty
        // case.
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void addData(List<ChatRoomMessage.Content> data) {
        if (data == null)
            return;
        // Appends into whatever list is current, including a list the caller handed in through
        // setData.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 最新的评论追加到list集合末尾
     */
    public void insertData(ChatRoomMessage.Content data) {
        // New comments go to the end, so the newest one is always the last position.
        mData.add(data);
        notifyDataSetChanged();
    }


    // 标注这个点在淡出
    public void fadeItem(int position) {
        if(fadePosition==position){
            return;
        }
        // No notify happens here; the fade background appears once that row is rebound, for
        // example by the next data change.
        fadePosition=position;
    }
    // 重置
    public void resetFade() {
        fadePosition=-1;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        final ChatRoomMessage.Content contentValue = mData.get(position);

        String content;
        if(fadePosition==position){
            holder.rl_comment_item.setBackground(context.getResources().getDrawable(R.drawable.bg_host_live_comment_fade));
        }else {
            holder.rl_comment_item.setBackground(context.getResources().getDrawable(R.drawable.bg_host_live_comment));
        }

        if (contentValue.isOfficial()) {
            holder.iv_kefu.setVisibility(View.VISIBLE);
            holder.tv_kefu.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.GONE);
            String name = contentValue.getDomainName() ;
            String temp = "首行缩进"+name+" "+contentValue.getMessage();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(temp);
            // Span ranges for a name such as "Ann": 0–4 covers the four-character prefix in color
            // 0x00, whose alpha is zero, so it takes width but stays invisible. 4–7 holds the name
            // in blue, and 7 to the end holds the space and message in white.
            builder.setSpan(new ForegroundColorSpan(0x00), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1C67ED")), 4, name.length()+4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 4+name.length(), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_kefu.setText(builder);
        } else {
            holder.iv_kefu.setVisibility(View.GONE);
            holder.tv_kefu.setVisibility(View.GONE);
            holder.tv_name.setVisibility(View.VISIBLE);
            // Name color follows position modulo 3: rows 0, 3, 6 are orange, rows 1, 4 pink, rows
            // 2, 5 light blue. For example, position 7 gives 7 % 3 = 1, pink. The message itself
            // stays white.
            if (position % 3 == 1) {        // 第 2 条粉红色
                content = "<font color='#ECC6C6'>" + contentValue.getDomainName() + " </font>" + "<font color='#ffffff'>" + contentValue.getMessage() + "</font>";
            } else if (position % 3 == 2) { // 第 3 条淡蓝色
                content = "<font color='#7BE2FF'>" + contentValue.getDomainName() + " </font>" + "<font color='#ffffff'>" + contentValue.getMessage() + "</font>";
            } else {// 第 1 条橘黄色
                content = "<font color='#FED875'>" + contentValue.getDomainName() + " </font>" + "<font color='#ffffff'>" + contentValue.getMessage() + "</font>";
            }
            holder.tv_name.setText(Html.fromHtml(content));
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_host_live_comment, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes whenever rows shift.
        return i;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        AutoRelativeLayout rl_comment_item;
        RoundImageView iv_kefu;
        TextView tv_kefu;
        TextView tv_name;

        public MyHolder(View itemView) {
            super(itemView);
            rl_comment_item = (AutoRelativeLayout) itemView.findViewById(R.id.rl_comment_item);

            iv_kefu = (RoundImageView) itemView.findViewById(R.id.iv_kefu);
            tv_kefu = (TextView) itemView.findViewById(R.id.tv_kefu);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Callback type for comment clicks, registered through setOnItemLongClickedListener.
     */
    public interface OnCommentClickedListener {
        void onCommentClicked(int type, String objStr);
    }
}
