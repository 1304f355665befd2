/*
 * Shows comment replies in a RecyclerView, one styled line per reply, using a dark or a light row
 * layout and turning bracketed emoji codes into inline images. Rows come from a list held by
 * reference. A level-0 entry shows the author's name before the text, and other entries show the
 * author, a separator and the parent author. A tap goes straight to the add-reply listener, while
 * a long press first sets the application's shared login callback and then forwards to the delete
 * listener only after login.
 */
package com.galmedex.tr897.activity.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiUtil;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BroadcastingReplayAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    private List<CommentReply.Comment> mData;
    /**
     * Read in onCreateViewHolder, so holders that already exist keep their layout; set it before
     * the list is first shown.
     */
    private boolean isBlackBg = false;

    public BroadcastingReplayAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }


    public void setBlackBg(boolean isBlackBg) {
        this.isBlackBg = isBlackBg;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so deleteItem and outside changes act on
     * the same list. A null argument leaves the current data in place.
     */
    public void setData(List<CommentReply.Comment> data) {
        if (data == null) return;
        if (mData != null) {
            this.mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by index and redraws every row; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }


    @Override public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view ;
        if (isBlackBg){
            view = inflater.inflate(R.layout.item_comment_reply_black_bg, parent, false);
        }else {
            view = inflater.inflate(R.layout.adapter_reply_item, parent, false);
        }
        return new ReplyViewHolder(view);
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        ReplyViewHolder mHolder =  (ReplyViewHolder)holder;
        final CommentReply.Comment comment = mData.get(position);
        // Level 0 renders as name, colon, space, content, with the span covering only the name
        // part; e.g. nickname "Li" and content "hi" give "Li: hi" with the first four characters
        // tinted.
        if(comment.getParentLevel() == 0){
            String name = comment.getUserNickName() + ": ";
            SpannableStringBuilder builder = new SpannableStringBuilder();
                SpannableString temp = new SpannableString(name + comment.getContent());
                ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#AAFFFFFF"));
                temp.setSpan(what, 0, name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(temp);
            try {
                // The builder's own text is the search string, so regex match offsets line up with
                // the spans set on the builder.
                handlerEmojiText(builder,mHolder.tv_reply_item,builder.toString(),context);
            } catch (IOException e) {e.printStackTrace();}
        }else{
            String name1 = comment.getUserNickName();
            String name2 = comment.getParentUserNickName();
            SpannableStringBuilder builder = new SpannableStringBuilder();
                // Both nicknames get the same tint through setSpanTextColor; the separator and the
                // content keep the view's default colour.
                builder.append(setSpanTextColor(name1)).append(" 回复 ").append(setSpanTextColor(name2) ).append(": ").append(comment.getContent());
            try {
                handlerEmojiText(builder,mHolder.tv_reply_item,builder.toString(),context);
            } catch (IOException e) {e.printStackTrace();}
        }

        // position and comment are the values captured at bind time and are passed unchanged to
        // the listener.
        holder.itemView.setOnClickListener(v -> {
            if(listener != null) listener.setOnAddParentCommentReply(position,comment);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // The login callback is one shared static slot: it clears itself on its first call, so
            // it fires once, and a later long press on any row replaces it. The delete listener is
            // reached only when the check reports a logged-in user.
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if(isLogin){
                    if (onLongClickDeleteItemListener != null) onLongClickDeleteItemListener.deleteItem(position,comment);
                }
            };
            // The adapter's context must be an Activity, or this cast throws ClassCastException.
            UserInfo.isSyncLogin((Activity)context);
            return true;
        });
    }

    /**
     * Finds each bracketed run of non-space characters, lazily, so "[a][b]" yields two matches,
     * and compares the whole token, brackets included, with each emoji's content. The first equal
     * emoji puts an ImageSpan over exactly the token's characters, and unmatched tokens stay as
     * text. inputStr must hold the same characters as spannableString, or spans land on the wrong
     * offsets.
     */
    public static void handlerEmojiText( SpannableStringBuilder spannableString, TextView tv_content, String inputStr, Context mContext) throws IOException {
        // Only mourning mode changes the text colour; otherwise the layout's colour stays.
        if (BaseApplication.isMournModel) tv_content.setTextColor(mContext.getResources().getColor(R.color.white));

        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = pattern.matcher(inputStr);
        while (matcher.find()) {
            String key = matcher.group();
            List<Emoji> emojis = EmojiUtil.getEmojiList();
            for (Emoji emoji : emojis) {
                if (key.equals(emoji.getContent())) {
                    // The image is 28 dp scaled by DisplayUtil's height and width rates, then
                    // converted to pixels.
                    spannableString.setSpan(
                            new ImageSpan(mContext, EmojiUtil.decodeSampledBitmapFromResource(mContext.getResources(), emoji.getImageUri(),
                                    EmojiUtil.dip2px(mContext, DisplayUtil.getRateHei(mContext)*28),
                                    EmojiUtil.dip2px(mContext, DisplayUtil.getRateWid(mContext)*28))),
                            matcher.start(),
                            matcher.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        // The text is set once, after all spans are in place.
        tv_content.setText(spannableString);
    }

    /**
     * Covers the whole name with #AAFFFFFF, which is white with alpha 0xAA.
     */
    private SpannableString setSpanTextColor(String name1){
       SpannableString spanString = new SpannableString(name1);
       ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#AAFFFFFF"));
       spanString.setSpan(span,0,spanString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
       return spanString;
    }

    @Override public int getItemCount() {return mData == null ? 0 : mData.size();}



    /**
     * Receives the bound position and reply when a row is tapped.
     */
    public interface OnAddParentCommentReplyListener{void setOnAddParentCommentReply(int position,CommentReply.Comment commentReplay);}

    private OnAddParentCommentReplyListener listener;
    public void setOnAddParentCommentReplyListener(OnAddParentCommentReplyListener l) {listener = l;}

    /**
     * Called after a long press, and only once the login check reports success.
     */
    public interface OnLongClickDeleteItemListener{void deleteItem(int position,CommentReply.Comment commentReplay);}

    private OnLongClickDeleteItemListener onLongClickDeleteItemListener;
    public void setOnLongClickDeleteItemListener(OnLongClickDeleteItemListener l) {onLongClickDeleteItemListener = l;}

    /**
     * Holds the single TextView that carries the whole formatted reply.
     */
    static class ReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_reply_item;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            tv_reply_item = itemView.findViewById(R.id.tv_reply_item);

        }
    }
}
