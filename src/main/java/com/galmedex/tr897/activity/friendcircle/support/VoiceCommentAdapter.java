/*
 * Shows a list of comments in a RecyclerView, one row per CommentInfo. Each row shows the author,
 * avatar, VIP badge, relative time, like state and count, reply count, emoji-rendered text and a
 * nested reply list run by its own VoiceReplayAdapter. The public mutators and the delete
 * callbacks all edit the shared mData list and then notify the RecyclerView so rows are rebound.
 * Likes, new replies, replies to replies and finished deletions are passed out through listener
 * interfaces, while deletes of the user's own comment or reply are confirmed and sent to
 * CommentHelper here. Login-gated actions first set a one-shot
 * TrafficRadioApplication.onLoginInterface callback that clears itself, then call
 * UserInfo.isSyncLogin with the context cast to Activity, so the adapter must be built with an
 * Activity context.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceCommentAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for all rows. setData stores the caller's list by reference, so later adds and
     * removes made here also change that caller's list.
     */
    private List<CommentInfo> mData;
    private Context mContext;
    /**
     * Read in onCreateViewHolder to pick the row layout and passed on to each nested reply
     * adapter. Rows that were already inflated keep their layout, so set this before the list is
     * first shown.
     */
    private boolean isBlackBg = false;
    private LayoutInflater inflater;
    private OnClickListener listener;
    private OnAddReplyListener onAddReplyListener;
    private OnDeleteMsgSuccessListener onDeleteMsgSuccessListener;
    private VoiceReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;

    /**
     * Looks up the row's views once per inflated row. Binding uses most of them without null
     * checks, so both row layouts need all of these ids.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_asker_name;
        private TextView tv_question;
        private TextView tv_time;
        private ImageView iv_dianzan_item;
        private TextView tv_huifu_num;
        private TextView tv_dianzan_num;
        private ImageView iv_asker_head;
        private ImageView iv_vip;
        private LinearLayout ll_dianzan;
        private RecyclerView mRecyclerView;
        private TextView tv_delete;

        public MyViewHolder(View view) {
            super(view);
            tv_asker_name = (TextView) view.findViewById(R.id.tv_asker_name);
            tv_question = (TextView) view.findViewById(R.id.tv_question);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_dianzan_item = (ImageView) view.findViewById(R.id.iv_dianzan_item);
            tv_huifu_num = (TextView) view.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = (ImageView) view.findViewById(R.id.iv_asker_head);
            iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
            ll_dianzan = (LinearLayout) view.findViewById(R.id.ll_dianzan);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
            tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        }
    }


    public VoiceCommentAdapter(Context context){
        this.mContext = context;
        this.mData = new ArrayList<CommentInfo>();
        inflater = LayoutInflater.from(context);
    }

    public void setOnAddParentCommentReplyListener (VoiceReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener) {
        this.onAddParentCommentReplyListener = onAddParentCommentReplyListener;
    }

    public void setBlackBg (Boolean blackBg) {
        this.isBlackBg = blackBg;
    }

    /**
     * Updates like state before any server reply: the count moves by one and userLike becomes "1"
     * or "0", which onBindViewHolder reads to pick the icon and colour. For example, a count of 5
     * with like=true becomes 6 and userLike "1". The current state is not checked first.
     */
    public void changeLikeState(int position, boolean like) {
        CommentInfo comment = this.mData.get(position);
        int num = comment.getLikeCount();
        if (like) {
            comment.setLikeCount(++num);
            comment.setUserLike("1");
        } else {
            comment.setLikeCount(--num);
            comment.setUserLike("0");
        }
        notifyItemChanged(position);
    }

    /**
     * A null list is ignored and the current rows are kept. If a different non-empty list is held,
     * it is cleared first, and then the new list becomes the backing list. Passing the same
     * instance again skips the clear and only refreshes.
     */
    public void setData(List<CommentInfo> data) {
        if (data == null) {
            return;
        }
        if (mData.size() > 0 && mData != data) {
            mData.clear();
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the list, for example the next page, and then refreshes every row.
     */
    public void addData(List<CommentInfo> data) {
        if (data == null) {
            return ;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mData != null && mData.size() > 0) {
            this.mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Adds one to the reply count and appends the reply, creating the list when it is null.
     * Binding shows the nested list only when the reply list is non-empty, so a comment's first
     * reply makes the nested list appear on the next bind.
     */
    public void changeReplyNum(int position, CommentReply.Comment replyBean) {
        CommentInfo comment = this.mData.get(position);
        comment.setReplyCount(comment.getReplyCount() + 1);
        if (comment.getReplyList() == null) {
            comment.setReplyList(new ArrayList<CommentReply.Comment>());
        }
        comment.getReplyList().add(replyBean);
        notifyItemChanged(position);
    }

    /**
     * Puts the new comment at index 0 so it appears at the top, then rebinds all rows because
     * every existing position shifts by one.
     */
    public void insertData(CommentInfo commentInfo) {
        this.mData.add(0, commentInfo);
        notifyDataSetChanged();
    }

    /**
     * viewType is ignored; the only choice is between the dark and the normal row layout, made by
     * isBlackBg.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (isBlackBg) {
            view = inflater.inflate(R.layout.item_comment_black_bg, parent, false);
        }else{
            view = inflater.inflate(R.layout.adapter_voice_comment, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every listener set up below captures this row's item and holder. Listeners that need the
        // row's position call viewHolder.getAdapterPosition() when they run, except setLike, which
        // gets the position at bind time.
        final MyViewHolder holder = (MyViewHolder) viewHolder;
        final CommentInfo item = mData.get(position);

        holder.tv_asker_name.setText(item.getUserName());
        holder.tv_dianzan_num.setText(String.valueOf(item.getLikeCount()));
        // In mourning mode the like icon gets a grey colour filter. The liked text colour below
        // also switches to grey in that mode.
        if (BaseApplication.isMournModel)
            holder.iv_dianzan_item.setColorFilter(Utils.getGrayMatrixColorFilter());

        // "0" means not liked, and any other non-null value means liked. A null userLike leaves
        // the icon and colour as they already are.
        if (item.getUserLike() != null) {
            if (isBlackBg) {
                if ("0".equals(item.getUserLike())) {
                    holder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                    holder.iv_dianzan_item.setImageResource(R.mipmap.ic_video_info_list_like_normal);
                } else {
                    holder.tv_dianzan_num.setTextColor(BaseApplication.isMournModel ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.color_FF576D));
                    holder.iv_dianzan_item.setImageResource(R.mipmap.ic_video_info_list_liked);
                }
            }else{
                if ("0".equals(item.getUserLike())) {
                    holder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                    holder.iv_dianzan_item.setImageResource(R.mipmap.icon_comment_dianzan_white);
                } else {
                    holder.tv_dianzan_num.setTextColor(BaseApplication.isMournModel ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.color_FFA519));
                    holder.iv_dianzan_item.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
        }

        Util.setHeadImageForVip(item.getIsVip(), holder.iv_vip);
        // createTime is passed to Date(long), so it is read as milliseconds since the epoch.
        holder.tv_time.setText(RelativeDateFormat.format(new Date(item.getCreateTime())));
        holder.tv_huifu_num.setText(item.getReplyCount() + "条回复");

        GlideUtils.loadCircleHead(mContext, item.getUserPic(), holder.iv_asker_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        // The nested reply list is built fresh on every bind: a new layout manager and a new
        // VoiceReplayAdapter are given this comment's reply list.
        if (item.getReplyList() != null && item.getReplyList().size() != 0) {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            //回复后的留言对象
            final VoiceReplayAdapter mAdapter = new VoiceReplayAdapter(mContext);
            mAdapter.setBlackBg(isBlackBg);
            mAdapter.setData(item.getReplyList());

            holder.mRecyclerView.setAdapter(mAdapter);
            // Tapping a reply starts a login check. After login, if the user wrote that reply, the
            // delete dialog opens; otherwise the reply request goes to
            // onAddParentCommentReplyListener with this comment's current position. Neither
            // happens unless that outer listener is set.
            mAdapter.setOnAddParentCommentReplyListener((VoiceReplayAdapter.OnAddParentCommentReplyListener) (position1, comment) -> {
                TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isLogin) {
                        int userId = userInfo.getId();
                        if (onAddParentCommentReplyListener != null) {
                            if (userId == comment.getUserId()) {
                                showDeteleCommentReplyDialog(userInfo, comment, viewHolder.getAdapterPosition(), position1, item, mAdapter, holder);
                            } else {
                                onAddParentCommentReplyListener.setOnAddParentCommentReply(viewHolder.getAdapterPosition(), comment);
                            }
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
            });

            // A long press on a reply uses the stored user without the login flow, and it offers
            // deletion only when that user wrote the reply.
            mAdapter.setOnLongClickDeleteItemListener((position1, comment) -> {
                UserInfo userInfo = UserInfo.instance(mContext).load();
                if (userInfo.getId() == comment.getUserId()) {
                    showDeteleCommentReplyDialog(userInfo, comment, viewHolder.getAdapterPosition(), position1, item, mAdapter, holder);
                }
            });
        }else{
            holder.mRecyclerView.setVisibility(View.GONE);
        }



        // With empty content this step is skipped, so tv_question is not set here. Otherwise
        // VoiceReplayAdapter.handlerEmojiText renders the text into tv_question, and an
        // IOException is only printed.
        if (!TextUtils.isEmpty(item.getContent())) {
            SpannableStringBuilder message = new SpannableStringBuilder(item.getContent());
            try {
                VoiceReplayAdapter.handlerEmojiText(message, holder.tv_question, item.getContent(), mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        setLike(holder, viewHolder.getAdapterPosition(), item);

        holder.tv_huifu_num.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                if (onAddReplyListener != null) {
                    onAddReplyListener.addReply(item, viewHolder.getAdapterPosition());
                }
            }
        });

        // The delete button shows only for a logged-in user who wrote the comment or whose
        // classification id is 135. The same two conditions are checked again inside
        // showDeleteDialog.
        if (UserInfo.instance(mContext).load().isLogin()) {
            final UserInfo userInfo = UserInfo.instance(mContext).load();
            final int id = userInfo.getId();
            final int classId = userInfo.getClassificationId();
            if (id == item.getUserId() || classId == 135) {
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        showDeleteDialog(userInfo, item, viewHolder.getAdapterPosition(), classId);
                    }
                });
            }else {
                holder.tv_delete.setVisibility(View.GONE);
            }
        } else {
            holder.tv_delete.setVisibility(View.GONE);
        }

        //itemView长按
        viewHolder.itemView.setOnLongClickListener(v -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if (isLogin) {
                    showDeleteDialog(userInfo, item, viewHolder.getAdapterPosition(), userInfo.getClassificationId());
                }
            };
            UserInfo.isSyncLogin((Activity) mContext);
            return false;
        });

    }

    /**
     * On confirm, sends the reply id and user id to delCommentReplay. On success it lowers the
     * parent's reply count by one and writes the label straight onto the holder, for example
     * "3条回复" becomes "2条回复". It then removes the reply at position from the parent's reply list
     * and refreshes both the parent row and the nested adapter. onMsg does nothing, so a failed
     * call changes nothing locally.
     */
    private void showDeteleCommentReplyDialog (UserInfo userInfo, CommentReply.Comment comment, int parentPosition, int position, CommentInfo commentListBean, VoiceReplayAdapter mAdapter, MyViewHolder myViewHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {});
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> params = new HashMap<>();
            params.put("ids", String.valueOf(comment.getId()));
            params.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delCommentReplay(params, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object obj) {
                    int replyNum = commentListBean.getReplyCount();
                    commentListBean.setReplyCount(replyNum - 1);
                    myViewHolder.tv_huifu_num.setText(replyNum - 1 + "条回复");
                    commentListBean.getReplyList().remove(position);
                    notifyItemChanged(parentPosition);
                    mAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }

                @Override
                public void onMsg(int code, String msg) {}
            });
        });
        builder.show();
    }

    /**
     * 删除评论
     */
    private void showDeleteDialog(UserInfo userInfo, CommentInfo bean, final int position, final int classId) {
        // Permission is checked against the stored user, not the userInfo argument: only
        // classification id 135 or the comment's author get the dialog, and anyone else sees
        // nothing. On success the row at the position captured when the listener was built is
        // removed, all rows refresh, and onDeleteMsgSuccessListener is told. Server errors reach
        // onMsg and are ignored.
        if (classId == 135 || (UserInfo.instance(mContext).load().getId() == bean.getUserId())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("");
            builder.setMessage("确定要删除？");
            builder.setCancelable(false);
            builder.setNegativeButton("取消", (dialog, which) -> {
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                Map<String, String> params = new HashMap<>();
                params.put("ids", String.valueOf(bean.getId()));
                params.put("userId", String.valueOf(userInfo.getId()));
                CommentHelper.delComment(params, new DataSource.CallTypeBack<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        mData.remove(position);
                        notifyDataSetChanged();
                        showSuccMessage("删除成功");
                        if (onDeleteMsgSuccessListener != null)
                            onDeleteMsgSuccessListener.onUpdateUiDatas();
                    }

                    @Override
                    public void onMsg(int code, String msg) {
                    }
                });
            });
            builder.show();
        }
    }

    /**
     * Shows a non-cancelable CommonDialog with the "yes" image and a 2000 ms cancel time.
     */
    protected void showSuccMessage(String message) {
        CommonDialog commonDialog = CommonDialog.instance(mContext);
        commonDialog.setText(message);
        commonDialog.setImage(CommonDialog.DialogImageType.YES);
        commonDialog.setCancelable(false);
        commonDialog.setCancelTime(2000L);
        commonDialog.show();
    }

    @Override
    public int getItemCount() {
        // Guards against a null list and reports 0 rows.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Wires the like area with OnDelayClickListener(400L). The position passed on is the one held
     * at bind time, and the click does nothing when no OnClickListener is set.
     */
    private void setLike(final MyViewHolder myViewHolder, final int position, final CommentInfo commentInfo) {
        myViewHolder.ll_dianzan.setOnClickListener(new OnDelayClickListener(400L) {
            @Override
            public void singleClick(View v) {
                if (listener != null)
                    listener.setItemLike(position, commentInfo);
            }
        });
    }

    public void setOnClickLisener(OnClickListener lisener) {
        this.listener = lisener;
    }

    /**
     * Receives like taps; the receiver does the server call and can then call changeLikeState.
     */
    public interface OnClickListener {
        void setItemLike(int position, CommentInfo infoBean);
    }

    public void setOnAddReplyListener(OnAddReplyListener onAddReplyListener) {
        this.onAddReplyListener = onAddReplyListener;
    }

    /**
     * Receives taps on the reply count with the comment and its current adapter position.
     */
    public interface OnAddReplyListener {
        void addReply(CommentInfo commentInfo, int position);
    }

    public void setOnDeleteMsgSuccessListener (OnDeleteMsgSuccessListener onDeleteMsgSuccessListener) {
        this.onDeleteMsgSuccessListener = onDeleteMsgSuccessListener;
    }

    /**
     * Called after a comment deletion succeeds and the list has been refreshed.
     */
    public interface OnDeleteMsgSuccessListener {
        void onUpdateUiDatas();
    }
}
