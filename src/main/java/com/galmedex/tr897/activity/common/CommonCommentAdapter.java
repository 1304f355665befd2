/*
 * Shows top-level comments in a RecyclerView. Each row has an author, avatar, time, like state,
 * reply count and a nested reply list, and that list is drawn by a new CommonReplayAdapter at
 * every bind. The comment list is held by reference and changed in place by the data methods and
 * by successful server deletes, each followed by a notify call. Like taps and reply-count taps are
 * only reported through listeners. Deletes of comments and replies run here: a confirm dialog, a
 * CommentHelper request, then local list and count updates and a short success dialog. Actions
 * that need a user set the application's shared login callback just before UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.activity.common;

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
import com.galmedex.tr897.widget.ReportDialog;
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

public class CommonCommentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<CommentInfo> mData;
    private OnAddReplyListener onAddReplyListener;
    private boolean isBlackBg = false;

    public CommonCommentAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Receives taps on other users' replies, together with this row's position. Reply taps do
     * nothing unless it is set, and that includes the path to the reply delete dialog.
     */
    private CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;
    public void setOnAddParentCommentReplyListener(CommonReplayAdapter.OnAddParentCommentReplyListener l) {onAddParentCommentReplyListener = l;}

    /**
     * Read in onCreateViewHolder and passed on to every nested reply adapter; holders that already
     * exist keep their layout.
     */
    public void setBlackBg(Boolean isBlack) {this.isBlackBg = isBlack;}

    /** 点赞状态改变*/
    public void changeLikeState(int position, boolean isLike) {
        // Does not compare against the current state, so each call moves the count by one. E.g.
        // count 5 with isLike true becomes 6 and userLike "1"; a second identical call would give
        // 7.
        CommentInfo commentInfo = mData.get(position);
        int likeCount = commentInfo.getLikeCount();
        if (isLike) {
            likeCount = likeCount + 1;
            commentInfo.setLikeCount(likeCount);
            commentInfo.setUserLike("1");
        } else {
            likeCount = likeCount - 1;
            commentInfo.setLikeCount(likeCount);
            commentInfo.setUserLike("0");
        }
        notifyItemChanged(position);
    }



    /**
     * Clears the previously adopted list before taking the new one by reference, so a different
     * list the caller passed earlier is emptied too. Null is ignored.
     */
    public void setData(List<CommentInfo> data) {
        if (data == null) return;
        if (mData != data && mData.size() > 0) mData.clear();
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list taken in setData, which is the caller's own list, so that list grows
     * too.
     */
    public void addData(List<CommentInfo> data) {
        if (data == null) return;
        mData.addAll( data);
        notifyDataSetChanged();
    }

    public void clearData() {
        // An empty or null list triggers no notify.
        if (mData != null && mData.size() > 0) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /** 更改回复数量*/
    public void changeReplyNum(int position, CommentReply.Comment comment) {
        // Bumps the count and appends the reply to the comment's list, creating the list if
        // absent. The rebind then builds a new nested adapter from that list, so the reply shows
        // without a reload.
        final CommentInfo commentInfo = mData.get(position);
        commentInfo.setReplyCount(commentInfo.getReplyCount() + 1);
        if(commentInfo.getReplyList() == null){commentInfo.setReplyList(new ArrayList<>());}
        commentInfo.getReplyList().add(comment);
        notifyItemChanged(position);
    }

    public void insertData(CommentInfo mDao) {
        // New comments go to the top, and all rows are redrawn because every position shifts by
        // one.
        mData.add(0, mDao);
        notifyDataSetChanged();
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isBlackBg){
            view = inflater.inflate(R.layout.item_comment_black_bg, parent, false);
        }else {
            view = inflater.inflate(R.layout.adapter_comment_need_you, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder)holder;
        CommentInfo commentInfo = mData.get(position);
        mHolder.tv_asker_name.setText(commentInfo.getUserName());
        mHolder.tv_dianzan_num.setText(String.valueOf(commentInfo.getLikeCount()));

        // Mourning mode greys the like icon with a colour filter.
        if (BaseApplication.isMournModel) {
            mHolder.iv_dianzan_item.setColorFilter(Utils.getGrayMatrixColorFilter());
        }
        // Like styling runs only when userLike is set: "0" counts as unliked and any other value
        // as liked. Dark rows use the video like icons, light rows the dianzan icons. The liked
        // tint is color_FF576D or color_FFA519, or gray in mourning mode.
        if (commentInfo.getUserLike() != null) {
            if (isBlackBg){
                if ("0".equals(commentInfo.getUserLike())) {
                    mHolder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.ic_video_info_list_like_normal);
                }else {
                    mHolder.tv_dianzan_num.setTextColor(BaseApplication.isMournModel ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.color_FF576D));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.ic_video_info_list_liked);
                }
            }else {
                if ("0".equals(commentInfo.getUserLike())) {
                    mHolder.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.icon_comment_dianzan_white);
                }else {
                    mHolder.tv_dianzan_num.setTextColor(BaseApplication.isMournModel ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.color_FFA519));
                    mHolder.iv_dianzan_item.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
        }
        Util.setHeadImageForVip(commentInfo.getIsVip(), mHolder.iv_vip);
        mHolder.tv_time.setText(RelativeDateFormat.format(new Date(commentInfo.getCreateTime())));
        mHolder.tv_huifu_num.setText(commentInfo.getReplyCount() + "条回复");
        GlideUtils.loadCircleHead(mContext, commentInfo.getUserPic(), mHolder.iv_asker_head,R.mipmap.icon_default_head,R.mipmap.icon_default_head);

        // A new layout manager and reply adapter are made at every bind, and the comment's reply
        // list is handed over as it is.
        mHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CommonReplayAdapter replayAdapter = new CommonReplayAdapter(mContext);
        replayAdapter.setBlackBg(isBlackBg);
        replayAdapter.setData(commentInfo.getReplyList());
        mHolder.mRecyclerView.setAdapter(replayAdapter);

        if (!TextUtils.isEmpty(commentInfo.getContent())) {
            // The builder and the search string come from the same content, so emoji offsets
            // match. Empty content skips the text update.
            SpannableStringBuilder builder = new SpannableStringBuilder(commentInfo.getContent());
            try {
                CommonReplayAdapter.handlerEmojiText(builder,mHolder.tv_question,commentInfo.getContent(),mContext);
            } catch (IOException e) {e.printStackTrace();}
        }
        // The like listener gets the adapter position as it stands at this bind.
        setLike(mHolder,holder.getAdapterPosition(),commentInfo);
        mHolder.tv_huifu_num.setOnClickListener(new OnDelayClickListener() {
            @Override public void singleClick(View v) {
                if (onAddReplyListener != null) onAddReplyListener.addReply(commentInfo, holder.getAdapterPosition());
            }
        });

        UserInfo userInfo;
        // Delete is hidden when no user is logged in.
        if (UserInfo.instance(mContext).load().isLogin()) {
            userInfo = UserInfo.instance(mContext).load();
            int loginId = userInfo.getId();
            int classificationId = userInfo.getClassificationId();
            // Delete is offered to the comment's author and to any user whose classification id is
            // 135.
            if (loginId == commentInfo.getUserId() || classificationId == 135) {
                mHolder.tv_delete.setVisibility(View.VISIBLE);
                mHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override public void singleClick(View v) {showDeleteDialog(userInfo,commentInfo,holder.getAdapterPosition(),classificationId);}
                });
            } else {
                mHolder.tv_delete.setVisibility(View.GONE);
            }
        } else {
            mHolder.tv_delete.setVisibility(View.GONE);
        }

        // A tap on a reply runs the login check first. After login, a reply by the current user
        // opens the delete dialog, and any other reply goes to the outer listener with this
        // comment's current position. Both paths require onAddParentCommentReplyListener to be
        // set.
        replayAdapter.setOnAddParentCommentReplyListener((position1, comment) -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo1) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if(isLogin){
                    int loginId = userInfo1.getId();
                    if (onAddParentCommentReplyListener != null){
                        if (loginId == comment.getUserId()) {
                            showDeteleCommentReplyDialog(userInfo1,comment, holder.getAdapterPosition(),position1,commentInfo,replayAdapter,mHolder);
                        }else {
                            onAddParentCommentReplyListener.setOnAddParentCommentReply(holder.getAdapterPosition(),comment);
                        }
                    }
                }
            };
            UserInfo.isSyncLogin((Activity)mContext);
        });

        // The reply adapter calls this only after its own login check. Only the reply's author
        // gets the dialog; long presses by anyone else are ignored.
        replayAdapter.setOnLongClickDeleteItemListener((position12, comment) -> {
            UserInfo uInfo = UserInfo.instance(mContext).load();
            if(uInfo.getId() == comment.getUserId()){
                showDeteleCommentReplyDialog(uInfo,comment,holder.getAdapterPosition(),position12,commentInfo,replayAdapter,mHolder);
            }
        });

        // A long press on the row logs in first, then showDeleteDialog checks permission.
        // Returning false leaves the long press unconsumed.
        holder.itemView.setOnLongClickListener(v -> {
            TrafficRadioApplication.onLoginInterface = (isLogin, userInfo2) -> {
                TrafficRadioApplication.onLoginInterface = null;
                if(isLogin){
                    showDeleteDialog(userInfo2,commentInfo,holder.getAdapterPosition(),userInfo2.getClassificationId());
                }
            };
            UserInfo.isSyncLogin((Activity)mContext);
            return false;
        });
    }

    /**
     * After confirmation, deletes the reply on the server by its id and the user's id. On success
     * it lowers the count and its label, removes index position from the comment's reply list and
     * redraws the parent row and the nested list. E.g. with 3 replies, deleting index 1 leaves 2
     * and the label shows 2. onMsg is ignored, so a failed delete changes nothing locally.
     */
    private void showDeteleCommentReplyDialog(UserInfo userInfo,CommentReply.Comment comment,int parentPosition,int position,CommentInfo commentInfo, CommonReplayAdapter replayAdapter,MyViewHolder mHolder) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (d1, which) -> {});
        builder.setPositiveButton("确定", (d12, which) -> {
            Map<String, String> params = new HashMap<>();
            params.put("ids", String.valueOf(comment.getId()));
            params.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delCommentReplay(params, new DataSource.CallTypeBack<Object>() {
                @Override public void onSuccess(Object obj) {
                    int replyCount = commentInfo.getReplyCount();
                    commentInfo.setReplyCount(replyCount - 1);
                    mHolder.tv_huifu_num.setText(replyCount - 1+"条回复");
                    commentInfo.getReplyList().remove(position);
                    notifyItemChanged(parentPosition);
                    replayAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }
                @Override public void onMsg(int code, String msg) {}
            });
        });
        builder.show();
    }


    /**
     * After confirmation, deletes a whole comment on the server. On success the entry at
     * parentPosition leaves the shared list, all rows are redrawn, the success dialog shows and
     * onDeleteMsgSuccessListener is notified. Responses through onMsg change nothing.
     */
    private void showDeleteDialog(UserInfo userInfo,CommentInfo commentInfo,int parentPosition,int classificationId) {
        // Ends without a dialog unless the classification id is 135 or the stored user is the
        // author. This repeats the rule here, so the long-press path, which shows no button, is
        // held to it as well.
        if (classificationId != 135 && UserInfo.instance(mContext).load().getId() != commentInfo.getUserId()) return;
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (d1, which) -> {});
        builder.setPositiveButton("确定", (d12, which) -> {
            Map<String, String> params = new HashMap<>();
            params.put("ids", String.valueOf(commentInfo.getId()));
            params.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delComment(params, new DataSource.CallTypeBack<Object>() {
                @Override public void onSuccess(Object obj) {
                    mData.remove(parentPosition);
                    notifyDataSetChanged();
                    showSuccMessage("删除成功");
                    if(onDeleteMsgSuccessListener != null) onDeleteMsgSuccessListener.onUpdateUiDatas();
                }
                @Override public void onMsg(int code, String msg) {}
            });
        });
        builder.show();
    }


    /**
     * Shows the shared CommonDialog with the YES image, not cancelable, with a cancel time of
     * 2000.
     */
    protected void showSuccMessage(String message) {
        CommonDialog instance = CommonDialog.instance(mContext);
        instance.setText(message);
        instance.setImage(CommonDialog.DialogImageType.YES);
        instance.setCancelable(false);
        instance.setCancelTime(2000);
        instance.show();
    }



    @Override public int getItemCount() {return mData == null ? 0 : mData.size();}

    /**
     * Looks up every row view once. The report button is wired here because it does not depend on
     * the bound comment.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_asker_name,tv_question,tv_time,tv_report;
        private TextView tv_huifu_num,tv_dianzan_num,tv_delete;
        private ImageView iv_asker_head,iv_vip,iv_dianzan_item;
        private RecyclerView mRecyclerView;
        private LinearLayout ll_dianzan;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_asker_name = itemView.findViewById(R.id.tv_asker_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_report = itemView.findViewById(R.id.tv_report);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            tv_huifu_num = itemView.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = itemView.findViewById(R.id.iv_asker_head);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
            tv_delete = itemView.findViewById(R.id.tv_delete);

            tv_report.setOnClickListener(new OnDelayClickListener() {
                @Override public void singleClick(View v) {ReportDialog.show(itemView.getContext());}
            });

        }
    }


    /**
     * Only forwards the tap to the listener. The count and icon change when changeLikeState is
     * called.
     */
    private void setLike(MyViewHolder holder, int position, final CommentInfo mDao) {
        holder.ll_dianzan.setOnClickListener(new OnDelayClickListener(400) {
            @Override public void singleClick(View v) {
                if (listener != null) listener.setItemLike(position, mDao);
            }
        });
    }

    /**
     * Notified after a comment delete succeeds and the rows have been redrawn.
     */
    public interface  OnDeleteMsgSuccessListener{void onUpdateUiDatas();};

    /**
     * Receives like taps with the position and comment from bind time.
     */
    public interface OnClickListener {void setItemLike(int position, CommentInfo mDao);}

    private OnClickListener listener;
    private OnDeleteMsgSuccessListener onDeleteMsgSuccessListener;
    public void setOnClickLisener(OnClickListener l) {listener = l;}
    public void setOnAddReplyListener(OnAddReplyListener l) { onAddReplyListener = l; }

    /**
     * Receives taps on the reply-count label, with the comment and its current adapter position.
     */
    public interface OnAddReplyListener { void addReply(CommentInfo bean, int position);}
    public void setOnDeleteMsgSuccessListener(OnDeleteMsgSuccessListener onDeleteMsgSuccessListener) {this.onDeleteMsgSuccessListener = onDeleteMsgSuccessListener;}

}
