/*
 * Binds live-chat comments into list rows. Each row shows the commenter, a relative time,
 * emoji-processed text, an image grid, an optional voice clip or video, the like state and a
 * nested reply list driven by its own CommonReplayAdapter. The host fills mData through setData,
 * addData and insertData, then calls changeReplyNum and changeLikeState with row positions to
 * patch one item and refresh that row. Taps on likes, reply counts and replies go to listeners the
 * host sets. Actions that need a signed-in user set a self-clearing callback on
 * TrafficRadioApplication.onLoginInterface before calling UserInfo.isSyncLogin, and deletions go
 * through CommentHelper, whose success callbacks update mData and the views.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.community.adapter.HelpYouAskZhuanJiaAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ClipboardManagerUtils;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.ReportDialog;
import com.galmedex.tr897.widget.RxDialog;
import com.galmedex.tr897.widget.WhitAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

//直播说说 聊天适配器
public class LiveChatAdapter extends RecyclerView.Adapter {
    public static final String TAG = "LiveChatAdapter";
    private Context context;
    /**
     * Backing list for all rows. It is created empty in the constructor and never replaced, so
     * setData, addData, insertData and the delete path all change this same instance, and any
     * position passed in from outside must index into it.
     */
    private List<CommentInfo> mData;
    private LayoutInflater layoutInflater;
    /**
     * Receives taps on a reply written by someone other than the signed-in user, with the parent
     * row's adapter position and the reply.
     */
    private CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;
    /**
     * Called with the row position and comment when the like area is tapped; the adapter changes
     * the like display only later, through changeLikeState.
     */
    private HelpYouAskZhuanJiaAdapter.OnClickListener likeListener;
    /**
     * Called when the reply-count label is tapped, with the comment and the position it was bound
     * at.
     */
    private OnAddReplyListener onAddReplyListener;
    /**
     * Notified after a top-level comment has been deleted on the server and removed from mData.
     */
    private OnDeleteMsgSuccessListener onDeleteMsgSuccessListener;

    public LiveChatAdapter(Context context) {
        this.context = context;
        this.mData = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list leaves the current rows untouched, and an empty list clears them. The items are
     * added into mData, so later changes to the caller's list object do not reach the adapter.
     */
    public void setData(List<CommentInfo> data) {
        if (data == null) return;
        if (!mData.isEmpty()) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(final List<CommentInfo> data) {
        if (data == null) {
            return;
        }
        // The merge and the refresh both run on the main thread. If the batch holds an item equal
        // to the current head, that head is dropped before the batch is appended. For example,
        // [A, B] plus batch [A, C] becomes [B, A, C].
        Observable.just(data)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(d -> {
                    if (!mData.isEmpty()) {
                        CommentInfo last = mData.get(0);
                        for (CommentInfo info : data) {
                            if (info.equals(last)) mData.remove(last);
                        }
                    }
                    // The whole batch goes after the existing rows, so new pages land at the end,
                    // while insertData puts single comments at the top.
                    mData.addAll(d);
                    return mData;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> notifyDataSetChanged());
    }


    public void setOnAddParentCommentReplyListener(CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener) {
        this.onAddParentCommentReplyListener = onAddParentCommentReplyListener;
    }

    /**
     * The new comment goes to index 0 and every row is refreshed, so any position held elsewhere
     * for an older row is now one too low.
     */
    public void insertData(CommentInfo info) {
        mData.add(0, info);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. The explicit match-parent width
        // keeps each row full width.
        View view = layoutInflater.inflate(R.layout.item_pic_layout_voice_live, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    /**
     * 改变回复数
     *
     * @param position
     * @param comment
     */
    public void changeReplyNum(int position, CommentReply.Comment comment) {
        // position must be a valid index into mData, or get throws. Both the count and the stored
        // reply list change, so the rebound row shows the new reply; for example, replyCount 2
        // becomes 3 and the label reads 3条回复.
        CommentInfo commentInfo = mData.get(position);
        int replyCount = commentInfo.getReplyCount();
        replyCount++;
        commentInfo.setReplyCount(replyCount);
        // A comment may arrive with no reply list, so a list is created before the reply is added.
        if (commentInfo.getReplyList() == null) {
            commentInfo.setReplyList(new ArrayList<>());
        }
        commentInfo.getReplyList().add(comment);
        notifyItemChanged(position);
    }

    // 设置点赞
    public void setLickListener(HelpYouAskZhuanJiaAdapter.OnClickListener likeListener) {
        this.likeListener = likeListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myViewHolder = (MyHolder) holder;
            // The background is reset on every bind because holders are reused between rows.
            myViewHolder.ll_comment_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            //评论的列表(父级评论)
            final CommentInfo commentListBean = mData.get(position);
            //评论者名称
            myViewHolder.tv_living_comment_name.setText(commentListBean.getUserName());
            //评论者头像
            GlideUtils.loadCircleHead(context, commentListBean.getUserPic(), myViewHolder.iv_living_comment_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            // Tapping the avatar passes the commenter's user id as text, together with the VIP
            // flag, to IntentUtils.
            myViewHolder.iv_living_comment_head.setOnClickListener(v -> {
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(commentListBean.getUserId()), commentListBean.getIsVip());
            });
            Util.setHeadImageForVip(commentListBean.getIsVip(), myViewHolder.iv_vip);
            //评论的时间
            myViewHolder.tv_living_comment_time.setText(RelativeDateFormat.format(new Date(commentListBean.getCreateTime())));
            //评论的内容
            if (!TextUtils.isEmpty(commentListBean.getContent())) {
                myViewHolder.tv_living_coomment_content.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(commentListBean.getContent())) {
                    // A spannable copy of the text is handed to
                    // CommonReplayAdapter.handlerEmojiText with the target view; an IOException
                    // from it is only printed.
                    SpannableStringBuilder str = new SpannableStringBuilder(commentListBean.getContent());
                    try {
                        CommonReplayAdapter.handlerEmojiText(str, myViewHolder.tv_living_coomment_content, commentListBean.getContent(), context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                myViewHolder.tv_living_coomment_content.setVisibility(View.GONE);
            }
            //评论内容长按复制
            myViewHolder.tv_living_coomment_content.setOnLongClickListener(v -> {
                // Non-empty text is copied. Returning false means the long click is not reported
                // as consumed.
                if (!TextUtils.isEmpty(commentListBean.getContent()))
                ClipboardManagerUtils.copyText(context, commentListBean.getContent());
                return false;
            });
            //九宫格图片
            if (!TextUtils.isEmpty(commentListBean.getPicUrl())) {
                myViewHolder.recyclerView.setVisibility(View.VISIBLE);
                // picUrl holds comma-separated URLs, and each piece becomes one grid cell. A new
                // image adapter and layout manager replace whatever the reused holder showed
                // before.
                String[] picUrls = commentListBean.getPicUrl().split(",");
                ArrayList<String> list = new ArrayList<>();
                Collections.addAll(list, picUrls);
                NewImgAdapter newImgAdapter = new NewImgAdapter(context, list);
                newImgAdapter.setWidth(120);
                // Four images get two columns, making a 2x2 grid. Any other count gets three
                // columns; for example, 5 images fill a row of 3 and a row of 2.
                int itemCount = picUrls.length == 4 ? 2 : 3;
                myViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, itemCount));
                myViewHolder.recyclerView.setAdapter(newImgAdapter);
            } else {
                myViewHolder.recyclerView.setVisibility(View.GONE);
            }
            //是否被采纳
            if (commentListBean.getCollectFlag() == 1) {
                myViewHolder.tvCommentState.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tvCommentState.setVisibility(View.GONE);
            }
            //语音评论
            if (!TextUtils.isEmpty(commentListBean.getVoiceUrl())) {
                myViewHolder.whitaudioplayer.setVisibility(View.VISIBLE);
                // The player is given its row position and this adapter's TAG, and its notify
                // callback refreshes whichever row position it reports back.
                myViewHolder.whitaudioplayer.setAdapterPostion(position);
                myViewHolder.whitaudioplayer.setAudioLength(TextUtils.isEmpty(commentListBean.getVoiceLength()) ? "" : commentListBean.getVoiceLength());
                myViewHolder.whitaudioplayer.setTAG(TAG);
                myViewHolder.whitaudioplayer.setUrl(commentListBean.getVoiceUrl());
                myViewHolder.whitaudioplayer.setNotifyWhitePlayer(postion -> {
                    notifyItemChanged(postion);
                });
            } else {
                myViewHolder.whitaudioplayer.setVisibility(View.GONE);
            }
            //视频
            if (!TextUtils.isEmpty(commentListBean.getVideoUrl())) {
                final String videoUrl = commentListBean.getVideoUrl();
                myViewHolder.video_player.setVisibility(View.VISIBLE);
                // frame(1000000) asks Glide for the frame at one second, since the value is in
                // microseconds, when the cover source is a video. The same color is used as
                // placeholder and error image.
                GlideUtils.loadPic(context, commentListBean.getVideoImageUrl(), myViewHolder.img_video,
                        new RequestOptions().frame(1000000).centerCrop()
                                .error(R.color.aliceblue).placeholder(R.color.aliceblue));

                // Tapping the cover opens ScreenPlayActivity with the cover and video URLs as the
                // extras imgUrl and videoUrl.
                myViewHolder.video_player.setOnClickListener((v) -> {
                    Intent intent = new Intent(context, ScreenPlayActivity.class);
                    intent.putExtra("imgUrl", commentListBean.getVideoImageUrl());
                    intent.putExtra("videoUrl", videoUrl);
                    context.startActivity(intent);
                });
            } else {
                myViewHolder.video_player.setVisibility(View.GONE);
            }
            //是否点赞
            if (commentListBean.getUserLike() != null) {
                // A userLike of "0" means not liked and shows a grey count with the white icon.
                // Any other non-null value shows the highlight color and the pressed icon.
                if ("0".equals(commentListBean.getUserLike())) {
                    myViewHolder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.color_BBB));
                    myViewHolder.imvLikeState.setImageResource(R.mipmap.icon_comment_dianzan_white);
                } else {
                    myViewHolder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.color_FFA519));
                    myViewHolder.imvLikeState.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
            // The flag row shows only when theOneFlag is "0".
            myViewHolder.llFlag.setVisibility(("0".equals(commentListBean.getTheOneFlag())) ? View.VISIBLE : View.GONE);
            //点赞监听
            myViewHolder.llLike.setOnClickListener(v -> {
                if (likeListener != null) {
                    // The listener gets the position captured at this bind and the comment itself.
                    likeListener.setItemLike(position, commentListBean);
                }
            });
            myViewHolder.tvLikeCount.setText(String.valueOf(commentListBean.getLikeCount()));
            //回复评论列表
            myViewHolder.recyclerViewComment.setLayoutManager(new LinearLayoutManager(context));
            // A fresh CommonReplayAdapter is built on every bind from this comment's reply list.
            // The nested list stays hidden unless that list is non-empty.
            final CommonReplayAdapter mAdapter = new CommonReplayAdapter(context);
            myViewHolder.recyclerViewComment.setVisibility(View.GONE);
            mAdapter.setData(commentListBean.getReplyList());
            if (commentListBean.getReplyList() != null && commentListBean.getReplyList().size() > 0) {
                myViewHolder.recyclerViewComment.setVisibility(View.VISIBLE);
            }
            // A positive count is shown with its number, so 3 gives 3条回复; zero or less shows 回复TA.
            myViewHolder.tvCommentCount.setText(commentListBean.getReplyCount() > 0 ? commentListBean.getReplyCount() + "条回复" : "回复TA");
            myViewHolder.recyclerViewComment.setAdapter(mAdapter);
            myViewHolder.tvCommentCount.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (onAddReplyListener != null) {
                        onAddReplyListener.addReply(commentListBean, position);
                    }
                }
            });
            // A tap on a reply registers a one-shot login callback on the application, which
            // clears itself on first call. On login, the user's own reply opens the delete dialog.
            // Any other reply starts a reply.
            mAdapter.setOnAddParentCommentReplyListener((poition2, comment) -> {
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    int userId = info.getId();
                    if (onAddParentCommentReplyListener != null) {
                        //如果是自己的回复条目,可以删除
                        if (userId == comment.getUserId()) {
                            // holder.getAdapterPosition is read when the callback runs, so the
                            // parent position matches the row's place at that moment; poition2 is
                            // the reply's index in the nested list.
                            showDeteleCommentReplyDialog(info, comment, holder.getAdapterPosition(), poition2, commentListBean, mAdapter, myViewHolder);
                        }
                        //否则可以进行回复
                        else {
                            onAddParentCommentReplyListener.setOnAddParentCommentReply(holder.getAdapterPosition(), comment);
                        }
                    }
                };
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context for the reply and row long-press actions.
                UserInfo.isSyncLogin((Activity) context);
            });
            // The delete button shows only for a signed-in user who wrote the comment or whose
            // classification id is 135. Otherwise, or when signed out, it is hidden.
            if (UserInfo.instance(context).load().isLogin()) {
                final UserInfo userInfo = UserInfo.instance(context).load();
                int userId = userInfo.getId();
                int classId = userInfo.getClassificationId();
                if (userId != commentListBean.getUserId() && classId != 135) {
                    myViewHolder.tv_delete.setVisibility(View.GONE);
                } else {
                    myViewHolder.tv_delete.setVisibility(View.VISIBLE);
                    myViewHolder.tv_delete.setOnClickListener(new OnDelayClickListener() {
                        @Override
                        public void singleClick(View view) {
                            // The adapter position is read at click time, so it reflects where the
                            // row is now rather than where it was bound.
                            showDeleteDialog(userInfo, commentListBean, holder.getAdapterPosition(), classId);
                        }
                    });
                }
            } else {
                myViewHolder.tv_delete.setVisibility(View.GONE);
            }
            //对回复评论长按事件进行监听
            mAdapter.setOnLongClickDeleteItemListener((tag, comment) -> {
                // Long-pressing the user's own reply opens copy/delete, and anyone else's reply is
                // copied at once.
                UserInfo userInfo = UserInfo.instance(context).load();
                if ((userInfo).getId() == comment.getUserId()) {
                    showCommentReplyDialog(userInfo, comment, holder.getAdapterPosition(), tag, commentListBean, mAdapter, myViewHolder);
                } else {
                    ClipboardManagerUtils.copyText(context, comment.getContent());
                }
            });
            // Long-pressing anywhere on the row goes through the login callback to
            // showDeleteDialog, which returns without a dialog unless its own author or
            // classification-135 check passes.
            holder.itemView.setOnLongClickListener((v) -> {
                TrafficRadioApplication.onLoginInterface = (isLogin, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!isLogin) return;
                    showDeleteDialog(info, commentListBean, holder.getAdapterPosition(), info.getClassificationId());
                };
                UserInfo.isSyncLogin((Activity) context);
                // Returning false means the long press is not reported as consumed.
                return false;
            });
        }
    }

    /**
     * 改变点赞状态
     *
     * @param position
     * @param like
     */
    public void changeLikeState(int position, boolean like) {
        // position must index mData. The count moves by one and userLike is stored as "1" or "0"
        // to match the bind logic; for example, likeCount 7 with like true becomes 8 and the row
        // shows the pressed icon.
        CommentInfo info = mData.get(position);
        int like_count = info.getLikeCount();
        if (like) {
            like_count++;
            info.setLikeCount(like_count);
            info.setUserLike("1");
        } else {
            like_count--;
            info.setLikeCount(like_count);
            info.setUserLike("0");
        }
        notifyItemChanged(position);
    }


    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so they change whenever rows shift.
        return i;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up each view once in its constructor, so onBindViewHolder only sets content and
     * listeners.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout llLike,llFlag;
        //评论者头像
        private ImageView iv_living_comment_head;
        private TextView tvCommentState;
        //评论者名字
        private TextView tv_living_comment_name;
        //评论的时间
        private TextView tv_living_comment_time;
        //评论的内容
        private TextView tv_living_coomment_content;
        private AutoFrameLayout video_player;
        private ImageView img_video;
        private WhitAudioPlayer whitaudioplayer;
        private ImageView iv_vip;
        private RecyclerView recyclerView;
        //回复评论列表
        private RecyclerView recyclerViewComment;
        private TextView tvCommentCount, tvLikeCount;
        private ImageView imvLikeState;
        //框布局
        private AutoLinearLayout ll_comment_bg;
        //普通回复自己和主持人显示的删除
        private TextView tv_delete, tv_report;

        public MyHolder(View itemView) {
            super(itemView);
            llLike = itemView.findViewById(R.id.ll_like);
            llFlag = itemView.findViewById(R.id.ll_flag);
            iv_living_comment_head = (ImageView) itemView.findViewById(R.id.iv_living_comment_head);
            tvCommentState = (TextView) itemView.findViewById(R.id.comment_state);
            tv_living_comment_name = (TextView) itemView.findViewById(R.id.tv_living_comment_name);
            tv_living_comment_time = (TextView) itemView.findViewById(R.id.tv_living_comment_time);
            tv_living_coomment_content = (TextView) itemView.findViewById(R.id.tv_living_coomment_content);
            video_player = (AutoFrameLayout) itemView.findViewById(R.id.video_player);
            img_video = (ImageView) itemView.findViewById(R.id.img_video);
            whitaudioplayer = (WhitAudioPlayer) itemView.findViewById(R.id.whitaudioplayer);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            recyclerViewComment = (RecyclerView) itemView.findViewById(R.id.mRecyclerView_comment);
            tvCommentCount = (TextView) itemView.findViewById(R.id.tv_living_comment_count);
            tvLikeCount = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
            imvLikeState = (ImageView) itemView.findViewById(R.id.iv_dianzan);
            ll_comment_bg = (AutoLinearLayout) itemView.findViewById(R.id.ll_comment_bg);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_report = (TextView) itemView.findViewById(R.id.tv_report);
            // The report button is wired once per holder rather than per bind, because it only
            // opens ReportDialog and needs no row data.
            tv_report.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    ReportDialog.show(itemView.getContext());

                }
            });
        }
    }


    /**
     * 删除回复评论
     */
    private void showDeteleCommentReplyDialog(UserInfo info, CommentReply.Comment comment,
                                              int parentPosition, int position, CommentInfo commentListBean,
                                              CommonReplayAdapter mAdapter, MyHolder myViewHolder) {
        // Asks for confirmation before anything is sent; cancelling does nothing, and the dialog
        // cannot be dismissed by back or outside touch.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(comment.getId()));
            map.put("userId", String.valueOf(info.getId()));
            // The request carries the reply id as ids and the signed-in user's id. Messages sent
            // through onMsg are ignored, so a failed delete gives no feedback.
            CommentHelper.delCommentReplay(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // On success the parent's count drops by one, for example 3 to 2, shown as
                    // 2条回复 on the holder passed in. The reply at position is then taken out of the
                    // comment's list and the nested adapter, and the parent row is refreshed.
                    int replyCount = commentListBean.getReplyCount();
                    commentListBean.setReplyCount(replyCount - 1);
                    myViewHolder.tvCommentCount.setText((replyCount - 1) + "条回复");
                    commentListBean.getReplyList().remove(position);
                    notifyItemChanged(parentPosition);
                    mAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }

                @Override
                public void onMsg(int type, String msg) {

                }
            });
        });
        builder.show();
    }

    /**
     * 普通条目删除一级评论
     */
    private void showDeleteDialog(UserInfo userInfo, CommentInfo commentInfo, int position, int classId) {
        // The check reloads the stored user rather than using userInfo. Anyone who is neither the
        // author nor of classification id 135 gets no dialog.
        if (classId != 135 && UserInfo.instance(context).load().getId() != commentInfo.getUserId())
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            // The server call uses the comment's id and the id of the user passed in.
            map.put("ids", String.valueOf(commentInfo.getId()));
            map.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delComment(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // The deleted comment's row is removed from the list. The list
                    // is then fully refreshed and the listener is told the deletion succeeded.
                    mData.remove(commentInfo);
                    notifyDataSetChanged();
                    showSuccMessage("删除成功");
                    if (onDeleteMsgSuccessListener != null) {
                        onDeleteMsgSuccessListener.updateUI();
                    }
                }

                @Override
                public void onMsg(int type, String msg) {

                }
            });
        });
        builder.show();
    }

    // 成功弹窗提示
    protected void showSuccMessage(String message) {
        // Shows a non-cancelable success dialog with the YES image and a cancel time of 2000 ms.
        CommonDialog commonDialog = CommonDialog.instance(context);
        commonDialog.setText(message);
        commonDialog.setImage(CommonDialog.DialogImageType.YES);
        commonDialog.setCancelable(false);
        commonDialog.setCancelTime(2000L);
        commonDialog.show();
    }

    /**
     * Calls startWindowFullscreen on the given player with this adapter's context and both boolean
     * options set to true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
//做内置全屏
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    //回复评论长按后的复制/删除弹窗
    private void showCommentReplyDialog(UserInfo userInfo, CommentReply.Comment comment,
                                        int parentPosition, int position, CommentInfo commentListBean,
                                        CommonReplayAdapter mAdapter, MyHolder myViewHolder) {
        // Builds a small dialog from layout_comment_reply_dialog with copy and delete actions,
        // each of which closes the dialog after it runs. Delete hands off to the confirmation
        // dialog, so a reply is removed only after a second confirm; a touch outside closes the
        // dialog.
        RxDialog rxDialog = new RxDialog(context);
        rxDialog.setContentView(R.layout.layout_comment_reply_dialog);
        rxDialog.findViewById(R.id.tv_copy).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                ClipboardManagerUtils.copyText(context, comment.getContent());
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.findViewById(R.id.tv_delete).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                showDeteleCommentReplyDialog(userInfo, comment, parentPosition, position, commentListBean, mAdapter, myViewHolder);
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();

    }

    //添加回复时候的监听
    public void setOnAddReplyListener(OnAddReplyListener onAddReplyListener) {
        this.onAddReplyListener = onAddReplyListener;
    }

    /**
     * Implemented by the host to start a reply to a top-level comment.
     */
    public interface OnAddReplyListener {
        void addReply(CommentInfo commentInfo, int position);
    }

    public void setOnDeleteMsgSuccessListener(OnDeleteMsgSuccessListener onDeleteMsgSuccessListener) {
        this.onDeleteMsgSuccessListener = onDeleteMsgSuccessListener;
    }

    /**
     * Implemented by the host to refresh its own screen after a top-level comment is deleted.
     */
    public interface OnDeleteMsgSuccessListener {
        void updateUI();
    }

}
