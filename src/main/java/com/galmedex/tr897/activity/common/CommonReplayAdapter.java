/*
 * Shows the replies under one comment, one TextView per row. A reply at parent level 0 reads
 * "name: content", and any other reads "from 回复 to: content", with the names coloured in each
 * case. handlerEmojiText, which CommonMutipleAdapter also calls, swaps bracketed emoji tokens for
 * image spans and sets the text. A tap passes the reply to a listener. A long press runs a login
 * check and, on success, passes the reply to a delete listener. The background layout is chosen
 * when a holder is created, so setBlackBg must be called before rows appear.
 */
package com.galmedex.tr897.activity.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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

public class CommonReplayAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CommentReply.Comment> mData;
    private LayoutInflater inflater;

    private OnAddParentCommentReplyListener listener;

    /**
     * Read only in onCreateViewHolder; changing it later affects only holders made afterwards.
     */
    private boolean isBlackBg = false;

    public CommonReplayAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setBlackBg(boolean blackBg) {
        this.isBlackBg = blackBg;
    }

    /**
     * A null list is ignored. mData is never null here because the constructor sets it, so a
     * non-null list is always adopted by reference.
     */
    public void setData(List<CommentReply.Comment> data) {
        if (data == null) {
            return;
        }

        if (mData != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Removes from the adopted list, which after setData is the comment's own reply list, so the
     * source shrinks too; the full refresh rebinds the positions captured by the listeners.
     */
    public void deleteItem(int pos) {
        mData.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = isBlackBg ? inflater.inflate(R.layout.item_comment_reply_black_bg, parent, false)
                : inflater.inflate(R.layout.adapter_reply_item, parent, false);
        return new ReplyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only creates ReplyViewHolder.
        ReplyViewHolder mHolder = (ReplyViewHolder) holder;
        CommentReply.Comment comment = mData.get(position);

        if (comment.getParentLevel() == 0) {
            String nickName = comment.getUserNickName();
            String fullName = nickName + ": ";
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(fullName + comment.getContent());
            // The colour covers the name plus the ": " separator; for the name "ab", fullName is
            // "ab: " and characters 0 to 3 are coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3f5683")), 0, fullName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.append(spannableString);
            try {
                // The text is passed from the same builder that gets the spans, so the match
                // offsets line up with span positions.
                handlerEmojiText(spannable, mHolder.tv_reply_item, spannable.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
//            fromName  回复  toName  ：  内容
            String fromName = comment.getUserNickName();
            String toName = comment.getParentUserNickName();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(setSpanTextColor(fromName)).append(" 回复 ").append(setSpanTextColor(toName)).append(": ").append(comment.getContent());
            try {
                handlerEmojiText(builder, mHolder.tv_reply_item, builder.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // position is the value captured at bind time; it stays valid because deleteItem and
        // setData trigger full rebinds.
        holder.itemView.setOnClickListener(v -> {
            if (null != listener) {
                listener.setOnAddParentCommentReply(position, comment);
            }
        });

        // A long press registers a one-shot login callback, which clears itself when it runs.
        // Deletion happens only when login succeeds and a delete listener is set. Returning true
        // consumes the long press, so no click follows.
        holder.itemView.setOnLongClickListener(view -> {
            TrafficRadioApplication.onLoginInterface = (loginStatus, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (loginStatus && null != onLongClickDeleteItemListener) {
                    onLongClickDeleteItemListener.deleteItem(position, comment);
                }
            };
            // The context must be an Activity, otherwise this cast throws on every long press.
            UserInfo.isSyncLogin((Activity) context);
            return true;
        });
    }

    /**
     * Scans content for "[name]" tokens without whitespace and spans each recognised one in ssb
     * with a bitmap sized from 28 dp times the screen ratios. For "hi[smile]", the match covers
     * offsets 2 to 9, and it becomes an image only if some emoji's content equals "[smile]".
     * Unknown tokens stay as text. content must be the same text as ssb, or the spans land in the
     * wrong place. In mourning mode, the text is turned gray first.
     */
    public static void handlerEmojiText(SpannableStringBuilder ssb, TextView tv, String content, Context context) throws IOException {
        if (BaseApplication.isMournModel) {
            tv.setTextColor(context.getResources().getColor(R.color.gray));
        }
        /*
         * 利用表情名字获取到对应的图片
         */
        Pattern pattern = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // The emoji list is fetched again for each match; the first entry whose content equals
            // the token wins, and the loop breaks.
            List<Emoji> emojiList = EmojiUtil.getEmojiList();
            // 利用表情名字获取到对应的图片
            String key = matcher.group();

            for (Emoji emoji : emojiList) {
                if (key.equals(emoji.getContent())) {
                    Bitmap bitmap = EmojiUtil.decodeSampledBitmapFromResource(context.getResources(), emoji.getImageUri(),
                            EmojiUtil.dip2px(context, 28 * DisplayUtil.getRateHei(context)),
                            EmojiUtil.dip2px(context, 28 * DisplayUtil.getRateWid(context)));
                    ImageSpan span = new ImageSpan(context, bitmap);
                    // 通过图片资源id来得到bitmap，用一个ImageSpan来包装
                    // 将该图片替换字符串中规定的位置中
                    ssb.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                }
            }
        }
        tv.setText(ssb);
    }

    /**
     * Colours the whole string in the same blue used for top-level reply names.
     */
    private SpannableString setSpanTextColor(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3f5683")), 0,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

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

    public interface OnAddParentCommentReplyListener {
        void setOnAddParentCommentReply(int fromId, CommentReply.Comment comment);
    }

    /**
     * Without this listener, a long press still starts the login check but deletes nothing.
     */
    private OnLongClickDeleteItemListener onLongClickDeleteItemListener;

    public void setOnLongClickDeleteItemListener(OnLongClickDeleteItemListener listener) {
        this.onLongClickDeleteItemListener = listener;
    }

    public interface OnLongClickDeleteItemListener {
        void deleteItem(int pos, CommentReply.Comment comment);
    }


}
