/*
 * Binds a list of reply comments to RecyclerView rows, each row showing a coloured nickname (or
 * "nickname 回复 parent nickname") followed by the content, with emoji handling applied to the
 * finished text. The owner supplies rows through setData and removes them with deleteItem. Both
 * end in notifyDataSetChanged, so every visible row is rebound. A tap forwards the bound position
 * and comment to the reply listener. A long press first runs a login check through a one-shot
 * static callback on TrafficRadioApplication and only then forwards to the delete listener.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 求助回复
 */
public class ReplyOfHelpYouAskAdapter extends RecyclerView.Adapter {

    /**
     * Created empty in the constructor and replaced by setData, which stores the caller's list
     * reference, so later changes the caller makes to that list show up here.
     */
    private List<CommentReply.Comment> mData;
    private OnAddParentCommentReplyListener listener;
    private OnLongClickDeleteItemListener onLongClickDeleteItemListener;
    /**
     * Used both for emoji loading and, in the long-press handler, cast to Activity, so the adapter
     * must be built with an Activity or that cast throws ClassCastException.
     */
    private Context context;

    /**
     * A null argument leaves the current rows untouched; otherwise the new list replaces the old
     * one and all rows are redrawn.
     */
    public void setData(List<CommentReply.Comment> data) {
        if (data == null) {
            return;
        }
        if (mData != null) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    private LayoutInflater inflater;

    public ReplyOfHelpYouAskAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * pos must lie within 0 to size-1 or List.remove throws IndexOutOfBoundsException; the full
     * refresh rebinds the remaining rows, so their click handlers capture their new positions.
     */
    public void deleteItem(int pos) {
        mData.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params set below alone decide the row size.
        View inflate = inflater.inflate(R.layout.adapter_reply_item2, null);
        float rateWid = DisplayUtil.getRateWid(parent.getContext());

        // Width scales a base of 585 by the screen rate: with a rate of 1.5 the row is (int)(1.5 *
        // 585) = 877 px wide, and its height wraps its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(((int) (rateWid * 585.0F)), ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ReplyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ReplyViewHolder vh = (ReplyViewHolder) holder;
        final CommentReply.Comment bean = mData.get(position);
        String userNickName = bean.getUserNickName();
        // Level 0 renders "name: content". Example: nickname "Ann" and content "hi" give "Ann:
        // hi", with the colour span covering indices 0 to 3.
        if (bean.getParentLevel() == 0) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            SpannableString sp1 = new SpannableString(userNickName + ": " + bean.getContent());
            sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, userNickName.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(sp1);
            //设置表情
            try {
                // An IOException here is only printed, so the row keeps whatever text the helper
                // had set before it failed.
                CommonReplayAdapter.handlerEmojiText(stringBuilder, vh.tv_reply_item, stringBuilder.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Any non-zero level renders "name 回复 parent: content", with only the two names
            // coloured.
            String parentUserNickName = bean.getParentUserNickName();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(setSpanTextColor(userNickName)).append(" 回复 ").append(setSpanTextColor(parentUserNickName)).append(": ").append(bean.getContent());
            //设置表情
            try {
                CommonReplayAdapter.handlerEmojiText(stringBuilder, vh.tv_reply_item, stringBuilder.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // position and bean are captured at bind time, so the listener receives the values from
        // the latest bind of this row.
        holder.itemView.setOnClickListener(new OnDelayClickListener(400L) {
            @Override
            public void singleClick(View v) {
                if (listener != null) {
                    //点击回复
                    listener.setOnAddParentCommentReply(position, bean);
                }
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            // The callback is a static, application-wide slot. It clears itself before acting, so
            // one login result triggers at most one delete prompt, and a later long press
            // overwrites any callback still pending.
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo1) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (isLogin) {
                    //进行删除的弹窗
                    if (onLongClickDeleteItemListener != null)
                        onLongClickDeleteItemListener.deteleItem(position, bean);
                }
            };
            UserInfo.isSyncLogin((Activity) context);
            // Returning true consumes the long press, so no click follows.
            return true;
        });
    }

    /**
     * The span is exclusive at both ends, so text appended after the returned string by the caller
     * does not take on its colour.
     */
    private SpannableString setSpanTextColor(String sourceStr) {
        SpannableString sp1 = new SpannableString(sourceStr);
        sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, sp1.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp1;
    }


    @Override
    public int getItemCount() {
        // Reports zero rows if the list reference is null.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds the single TextView that every bind writes the formatted reply into.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_reply_item;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            tv_reply_item = itemView.findViewById(R.id.tv_reply_item);
        }
    }

    public void setOnAddParentCommentReplyListener(OnAddParentCommentReplyListener listener) {
        this.listener = listener;
    }

    /**
     * Fired from a tap on a row, with that row's bound position and comment.
     */
    public interface OnAddParentCommentReplyListener {
        void setOnAddParentCommentReply(int position, CommentReply.Comment comment);
    }

    /**
     * Fired from a long press, and only after the login check reports a logged-in user.
     */
    public interface OnLongClickDeleteItemListener {
        void deteleItem(int position, CommentReply.Comment comment);
    }

    public void setOnLongClickDeleteItemListener(OnLongClickDeleteItemListener onLongClickDeleteItemListener) {
        this.onLongClickDeleteItemListener = onLongClickDeleteItemListener;
    }
}
