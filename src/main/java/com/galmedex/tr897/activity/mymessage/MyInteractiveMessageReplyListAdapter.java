/*
 * RecyclerView adapter that shows the replies under one interactive-message comment, with avatar,
 * VIP mark, name and content for each reply. The host passes the reply list in through setDatas,
 * and the listener set with setOnMyInteractiveMessageListener receives reply and delete requests
 * from row clicks. When the host handles a delete, it calls deleteItem with the same position to
 * remove the row. Each holder gets its views through the generated Butter Knife binding. A delete
 * button is shown only on replies whose user id equals the logged-in user's id.
 */
package com.galmedex.tr897.activity.mymessage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.mymessage.model.InteractiveMessageDetailModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.tb.emoji.EmojiUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyInteractiveMessageReplyListAdapter extends RecyclerView.Adapter<MyInteractiveMessageReplyListAdapter.MyInteractiveHolder> {
    private Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<InteractiveMessageDetailModel.AppCommentBean.ReplayListBean> data;

    public MyInteractiveMessageReplyListAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * A null list is ignored and the previous rows stay. Otherwise the caller's list itself is
     * stored, not copied, and every row is redrawn.
     */
    public void setDatas(List<InteractiveMessageDetailModel.AppCommentBean.ReplayListBean> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }


    private MyInteractiveMessageInterface listener;

    public void setOnMyInteractiveMessageListener(MyInteractiveMessageInterface listener) {
        this.listener = listener;
    }

    /**
     * onReplyComment gets the comment id, the parent user id, the replier's nickname and the reply
     * id. onDeleteItem gets the adapter position captured at bind time, the reply id and the
     * reply's user id.
     */
    public interface MyInteractiveMessageInterface {
        void onReplyComment(String parentNewsId, String parentUserId, String repalyUserName, int i);

        void onDeleteItem(int i, String id, String user_id);
    }


    /**
     * Removes by index from the stored list, so an index outside 0..size-1 throws. A full
     * notifyDataSetChanged rebinds every row, so the positions captured by the click listeners are
     * refreshed after the shift.
     */
    public void deleteItem(int i) {
        data.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public MyInteractiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching keeps the layout params from the item XML.
        View view = LayoutInflater.from(context).inflate(R.layout.item_interactive_message_reply_list, parent, false);
        return new MyInteractiveHolder(view);
    }

    @Override
    public void onBindViewHolder(MyInteractiveHolder holder, final int position) {
        final InteractiveMessageDetailModel.AppCommentBean.ReplayListBean bean = data.get(position);
        holder.tvName.setText(bean.getUserNickName());
        // Casts context to Activity, so the adapter must be built with an Activity context.
        GlideUtils.loadCircleHead((Activity) context, bean.getUserPic(),holder. ivHead, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        Util.setHeadImageForVip(bean.getIsVip(), holder.ivVip);
        int parentLevel = bean.getParentLevel();
        // Null or empty content clears tvContent.
        if (!TextUtils.isEmpty(bean.getContent())) {
            // Top-level replies (parentLevel 0) show only their own text through emoji handling.
            // Nested replies get a prefix naming the replied-to user. For example, parent "Ann"
            // and content "hi" give "回复 Ann: hi" (回复 means "reply"), with "Ann" colored.
            if (parentLevel == 0) {
                String content = bean.getContent();
                try {
                    EmojiUtil.handlerEmojiText(holder.tvContent, content, context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                String parentUserNickName = bean.getParentUserNickName();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("回复 ").append(setSpanTextColor(parentUserNickName)).append(": ").append(bean.getContent());
                // The plain-string copy is passed along with the styled builder, so the emoji
                // handler gets both the text and the color span.
                String text = spannableStringBuilder.toString();
                try {
                    CommonReplayAdapter.handlerEmojiText(spannableStringBuilder, holder.tvContent, text, context);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Clearing explicitly matters because holders are recycled and would otherwise keep
            // the text of an earlier row.
            holder.tvContent.setText("");
        }
        // The delete button appears only on the logged-in user's own replies. The explicit GONE
        // branch stops a recycled holder from showing another row's button.
        if (bean.getUserId() == UserInfo.instance(context).load().getId()) {
            holder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            holder.tvDelete.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind. Each one captures this bind's bean and position,
        // so a recycled holder never acts on its previous row.
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) {
                    listener.onReplyComment(String.valueOf(bean.getCommentId()), String.valueOf(bean.getParentUserId()), bean.getUserNickName(), bean.getId());
                }
            }
        });
        holder.tvDelete.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (listener != null) {
                    listener.onDeleteItem(position, String.valueOf(bean.getId()), String.valueOf(bean.getUserId()));
                }
            }
        });
        // A long press on the row requests the same delete as the delete button.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onDeleteItem(position, String.valueOf(bean.getId()), String.valueOf(bean.getUserId()));
                }
                // Returning true consumes the long press, so lifting the finger does not also
                // deliver the row's click.
                return true;
            }
        });
    }

    /**
     * The span covers the whole nickname. SPAN_EXCLUSIVE_EXCLUSIVE keeps the ": " and the content
     * appended after it from inheriting the color.
     */
    private SpannableString setSpanTextColor(String parentUserNickName) {
        SpannableString spannableStringName = new SpannableString(parentUserNickName);
        ForegroundColorSpan foregroundColorSpanSkyBlue = new ForegroundColorSpan(Color.parseColor("#3f5683"));
        spannableStringName.setSpan(foregroundColorSpanSkyBlue, 0, spannableStringName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringName;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The fields stay non-private so the generated binding class can assign them. ButterKnife.bind
     * fills them once, when the holder is created.
     */
    class MyInteractiveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public MyInteractiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
