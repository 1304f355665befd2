/*
 * Lists comment replies in a RecyclerView, showing each as one styled line of text. A row's text
 * is built in a SpannableStringBuilder with the nicknames in grey. handlerEmojiText then turns
 * bracketed tokens that match a known emoji into image spans and sets the result on the row's
 * TextView. A tap passes the row's position and comment to the reply listener. A long press first
 * goes through a login check, and only after a successful login passes them to the delete
 * listener. The host supplies rows with setData() and picks the row layout with setBlackBg()
 * before views are created.
 */
package com.galmedex.tr897.activity.friendcircle.support;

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

public class VoiceReplayAdapter extends RecyclerView.Adapter {

    /**
     * Must be an Activity, because the long-press handler casts it to one.
     */
    private Context context;
    private List<CommentReply.Comment> mData;
    private LayoutInflater inflater;
    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards.
     */
    private boolean isBlackBg = false;

    public VoiceReplayAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * true 时使用黑色背景的条目布局
     *
     * @param blackBg
     */
    public void setBlackBg(boolean blackBg) {
        isBlackBg = blackBg;
    }

    /**
     * A null list is ignored and the current rows are kept. Otherwise the caller's list is stored
     * as is, so deleteItem() removes from that same list.
     */
    public void setData(List<CommentReply.Comment> lists) {
        if (lists == null) return;
        if (mData != null) {
            this.mData = lists;
            notifyDataSetChanged();
        }
    }

    /**
     * Position must be within the list, or List.remove throws. The full refresh rebinds every row,
     * which renews the positions captured by the click handlers.
     */
    public void deleteItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (isBlackBg) {
            view = inflater.inflate(R.layout.item_comment_reply_black_bg, parent, false);
        } else {
            view = inflater.inflate(R.layout.adapter_voice_reply_item, parent, false);
        }
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplyViewHolder viewHolder = (ReplyViewHolder) holder;
        CommentReply.Comment data = mData.get(position);
        /**
         * 主评论
         */
        if (data.getParentLevel() == 0) {
            // For a top-level comment the text reads "Nick: hello", and the span below greys only
            // "Nick: ", offsets 0 to 6.
            String userNickName = data.getUserNickName() + ": ";
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            SpannableString string = new SpannableString(userNickName + data.getContent());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            string.setSpan(span, 0, userNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(string);
            try {
                // The builder's own text is the match source, so the match offsets line up with
                // the builder's positions for the image spans.
                handlerEmojiText(spannableStringBuilder,viewHolder.tv_reply_item, spannableStringBuilder.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            String user = data.getUserNickName();
            String parentUserNickName = data.getParentUserNickName();
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            // Reply rows read "A回复B: text": both nicknames and the colon are grey, while "回复" and
            // the content keep the default colour.
            builder.append(setSpanTextColor(user)).append("回复").append(setSpanTextColor(parentUserNickName + ": ")).append(data.getContent());
            try {
                handlerEmojiText(builder, viewHolder.tv_reply_item, builder.toString(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 点击回复、长按删除
         */
        holder.itemView.setOnClickListener(v -> {
            // The position is the one captured at bind time; it stays current because every data
            // change triggers a full rebind.
            if (listener != null) listener.setOnAddParentCommentReply(position, data);
        });
        holder.itemView.setOnLongClickListener(v -> {
            // A static hook is set before the login check. It clears itself on its first call, so
            // the delete fires at most once per check and only when isLogin is true. A newer long
            // press replaces a hook that has not run yet.
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (isLogin && onLongClickDeleteItemListener != null)
                    onLongClickDeleteItemListener.deleteItem(position, data);
            };
            // This cast fails unless the adapter was built with an Activity context.
            UserInfo.isSyncLogin((Activity) context);
            // Returns true, so the long press is consumed and no click follows.
            return true;
        });
    }

    /**
     * Static, so other screens can render emoji text the same way. The builder must hold exactly
     * the text passed in, because the matches in text are used as span positions in the builder.
     */
    public static void handlerEmojiText(SpannableStringBuilder spannableStringBuilder,TextView logTv, String text, Context context) throws IOException {
        /**
         * 设置服丧模式
         */
        if(BaseApplication.isMournModel)
        {
            // In mourning mode the whole text colour turns grey before the spans are applied;
            // otherwise the TextView keeps its current colour.
            logTv.setTextColor(context.getResources().getColor(R.color.gray));
        }
        // Non-greedy and without whitespace, so "[a][b]" yields two tokens, "[a]" and "[b]", and a
        // bracketed phrase containing a space is never matched.
        Pattern p = Pattern.compile("\\[(\\S+?)\\]");
        Matcher matcher = p.matcher(text);
        while (matcher.find()) {
            for (Emoji item : EmojiUtil.getEmojiList()) {
                // The whole token, brackets included, is compared with each emoji's content; a
                // token with no match stays as plain text.
                if (matcher.group().equals(item.getContent())) {
                    // The bitmap is requested at 28 dp scaled by DisplayUtil's height and width
                    // ratios, so emoji size follows the screen.
                    spannableStringBuilder.setSpan(new ImageSpan(context,
                            EmojiUtil.decodeSampledBitmapFromResource(context.getResources(), item.getImageUri(),
                                    EmojiUtil.dip2px(context, 28 * DisplayUtil.getRateHei(context)),
                                    EmojiUtil.dip2px(context, 28 * DisplayUtil.getRateWid(context)))), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The first matching emoji wins, and the list scan stops for this token.
                    break;
                }
            }
        }
        logTv.setText(spannableStringBuilder);
    }

    /**
     * 给字符设置颜色
     */
    private SpannableString setSpanTextColor(String target) {
        SpannableString string = new SpannableString(target);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
        string.setSpan(span, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override
    public int getItemCount() {
        // Zero when the list is null.
        return mData == null ? 0 : mData.size();
    }

    static class ReplyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_reply_item;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            // Each row layout must contain tv_reply_item, since binding writes the text there
            // without a null check.
            tv_reply_item = itemView.findViewById(R.id.tv_reply_item);
        }
    }

    /**
     * 长按删除回调
     */
    public interface OnLongClickDeleteItemListener {
        void deleteItem(int relPosition, CommentReply.Comment data);
    }

    private OnLongClickDeleteItemListener onLongClickDeleteItemListener;

    public void setOnLongClickDeleteItemListener(OnLongClickDeleteItemListener onLongClickDeleteItemListener) {
        this.onLongClickDeleteItemListener = onLongClickDeleteItemListener;
    }

    /**
     * 点击回调
     */
    public interface OnAddParentCommentReplyListener {
        void setOnAddParentCommentReply(int pos, CommentReply.Comment data);
    }

    private OnAddParentCommentReplyListener listener;

    public void setOnAddParentCommentReplyListener(OnAddParentCommentReplyListener listener) {
        this.listener = listener;
    }
}
