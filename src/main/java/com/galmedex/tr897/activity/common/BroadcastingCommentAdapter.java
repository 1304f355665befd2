/*
 * Binds live-room comments to a RecyclerView. Each row shows the author, time, text with emoji, an
 * image grid, voice, video cover, like state and a nested reply list driven by
 * BroadcastingReplayAdapter. The rows live in mData: setData, addData and insertData change the
 * list, and changeLikeState and changeReplyNum update one entry in place before rebinding its row.
 * Taps on likes, reply counts and other people's replies go to listeners set from outside.
 * Deleting a comment or one's own reply opens a confirmation dialog, calls CommentHelper, and
 * edits local data only on success. Reply taps and row long presses first go through login: they
 * set the static TrafficRadioApplication.onLoginInterface and then call UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.activity.community.adapter.HelpYouAskZhuanJiaAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.activity.klive.adapter.LiveChatAdapter;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ClipboardManagerUtils;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.ReportDialog;
import com.galmedex.tr897.widget.RxDialog;
import com.galmedex.tr897.widget.WidgetAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播页面留言列表适配器
 */
public class BroadcastingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The context is cast to Activity for login and is used to start activities, so it must be an
     * Activity, or those casts throw ClassCastException.
     */
    private Context mContext;
    /**
     * Backing list for every row; positions passed in from outside index straight into it.
     */
    private List<CommentInfo> mData = new ArrayList<>();

    public BroadcastingCommentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Receives the row position and comment when the like area is tapped; while it is null,
     * tapping like does nothing.
     */
    private HelpYouAskZhuanJiaAdapter.OnClickListener likeListener;

    public void setLickListener(HelpYouAskZhuanJiaAdapter.OnClickListener lickListener) {
        likeListener = lickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, inflated against the parent without attaching, so
        // RecyclerView can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_room_comment_layout, parent, false);
        return new ViewHolderComment(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderComment) {
            ViewHolderComment vh = (ViewHolderComment) holder;
            // The item is looked up by the holder's current adapter position, which indexes mData
            // the same way as the position argument.
            final CommentInfo infoBean = mData.get(holder.getAdapterPosition());
            vh.txtUser.setText(infoBean.getUserName());
            GlideUtils.loadCircleHead(mContext, infoBean.getUserPic(),  vh.imageHead,R.mipmap.icon_default_head,R.mipmap.icon_default_head);
            Util.setHeadImageForVip(infoBean.getIsVip(), vh.iv_vip);
            // createTime goes to the Date(long) constructor, so it is read as milliseconds since
            // the epoch.
            vh.txtTime.setText(RelativeDateFormat.format(new Date(infoBean.getCreateTime())));
            // Only a boutiqueFlag of exactly 1 shows the badge; any other value hides it.
            vh.imageJingpin.setVisibility(infoBean.boutiqueFlag == 1 ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(infoBean.getContent())) {
                vh.txtContent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(infoBean.getContent())) {
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(infoBean.getContent());
                    try {
                        // The emoji handler writes the formatted text into txtContent itself. An
                        // IOException is only printed and binding carries on.
                        CommonReplayAdapter.handlerEmojiText(stringBuilder, vh.txtContent, infoBean.getContent(), mContext);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                vh.txtContent.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(infoBean.getPicUrl())) {
                vh.rv_image.setVisibility(View.VISIBLE);
                // picUrl holds comma-separated URLs; for example "a.jpg,b.jpg" gives a two-image
                // grid.
                String[] strings = infoBean.getPicUrl().split(",");
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                list.addAll(Arrays.asList(strings));
                NewImgAdapter adapter = new NewImgAdapter(mContext, list);
                adapter.setWidth(120);
                // Exactly four images get two columns (a 2×2 square); any other count gets three.
                // For example, 4 images give span 2 and 5 images give span 3.
                int span = strings.length == 4 ? 2 : 3;
                vh.rv_image.setLayoutManager(new GridLayoutManager(mContext, span));
                vh.rv_image.setAdapter(adapter);
            } else {
                vh.rv_image.setVisibility(View.GONE);
            }
            // Only a collectFlag of 1 shows the state label.
            vh.tvCommentState.setVisibility(infoBean.getCollectFlag() == 1 ? View.VISIBLE : View.GONE);

            if (!TextUtils.isEmpty(infoBean.getVoiceUrl())) {
                vh.audioPlayer.setVisibility(View.VISIBLE);
                // The player is told its row position, and its callback rebinds whichever row
                // position it reports, so the row's playing state can be redrawn.
                vh.audioPlayer.setAdapterPostion(position);
                vh.audioPlayer.setAudioLength(TextUtils.isEmpty(infoBean.getVoiceLength()) ? "" : infoBean.getVoiceLength());
                vh.audioPlayer.setTAG("TAG_comment_list");
                vh.audioPlayer.setUrl(infoBean.getVoiceUrl());
                vh.audioPlayer.setNotifyWhitePlayer(pos -> {
                    notifyItemChanged(pos);
                });
            } else {
                vh.audioPlayer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(infoBean.getVideoUrl())) {
                String videoUrl = infoBean.getVideoUrl();
                vh.video_player.setVisibility(View.VISIBLE);
                // Glide's frame() takes microseconds, so 1000000 asks for the frame at one second
                // when the URL is a video. Failed or pending loads show a plain colour.
                GlideUtils.loadPic(mContext, infoBean.getVideoImageUrl(), vh.img_video, new RequestOptions().frame(1000000).centerCrop().error(R.color.aliceblue).placeholder(R.color.aliceblue));

                // The video is played full screen in ScreenPlayActivity, which gets the cover and
                // video URLs as extras.
                vh.video_player.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, ScreenPlayActivity.class);
                    intent.putExtra("imgUrl", infoBean.getVideoImageUrl());
                    intent.putExtra("videoUrl", videoUrl);
                    (mContext).startActivity(intent);
                });
            } else {
                vh.video_player.setVisibility(View.GONE);
            }
            //是否点赞
            if (infoBean.getUserLike() != null) {
                // "0" means not liked: white count and plain icon. Any other non-null value gets
                // the liked colour and pressed icon. A null value changes neither.
                if ("0".equals(infoBean.getUserLike())) {
                    vh.txtDianZanCount.setTextColor(Color.parseColor("#FFFFFF"));
                    vh.iv_dianzan.setImageResource(R.mipmap.icon_hm_live_room_zan_1);
                } else {
                    vh.txtDianZanCount.setTextColor(mContext.getResources().getColor(R.color.color_FFA519));
                    vh.iv_dianzan.setImageResource(R.mipmap.icon_dianzan_pressed);
                }
            }
            // Each bind builds a fresh reply adapter. The list starts hidden and becomes visible
            // only when replyList is non-null and non-empty.
            vh.rv_reply.setLayoutManager(new LinearLayoutManager(mContext));
            BroadcastingReplayAdapter adapter = new BroadcastingReplayAdapter(mContext);
            adapter.setBlackBg(true);
            vh.rv_reply.setVisibility(View.GONE);
            adapter.setData(infoBean.getReplyList());
            if (infoBean.getReplyList() != null && infoBean.getReplyList().size() > 0) {
                vh.rv_reply.setVisibility(View.VISIBLE);
            }
            vh.rv_reply.setAdapter(adapter);
            // The flag row shows only when theOneFlag is the string "0".
            vh.llFlag.setVisibility("0".equals(infoBean.getTheOneFlag()) ? View.VISIBLE : View.GONE);

            vh.llLike.setOnClickListener(v -> {
                if (likeListener != null) {
                    // The position is read at tap time, so it stays right after rows are inserted
                    // above this one.
                    likeListener.setItemLike(vh.getAdapterPosition(), infoBean);
                }
            });

            vh.txtDianZanCount.setText(String.valueOf(infoBean.getLikeCount()));
            // A positive count shows as "N条回复", for example 3 gives "3条回复". Zero or less shows
            // "回复TA".
            vh.txtCommentCount.setText(infoBean.getReplyCount() > 0 ? infoBean.getReplyCount() + "条回复" : "回复TA");
            vh.txtCommentCount.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    if (onAddReplyListener != null) {
                        onAddReplyListener.addReply(infoBean, vh.getAdapterPosition());
                    }
                }
            });

            // Tapping a reply first goes through login. The static login callback clears itself
            // before doing anything, so it runs at most once. On success, your own reply opens the
            // delete confirmation. Someone else's reply opens a reply.
            adapter.setOnAddParentCommentReplyListener((position1, bean) -> {
                TrafficRadioApplication.onLoginInterface = (success, user) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (!success) {
                        return;
                    }
                    int userId = user.getId();
                    // Both branches sit inside this null check, so with no listener set even your
                    // own reply opens no delete dialog.
                    if (onAddParentCommentReplyListener != null) {
                        if (userId == bean.getUserId()) {
                            showDeteleCommentReplyDialog(user,bean,holder.getAdapterPosition(), position1, infoBean, adapter, vh);
                        }else {
                            // The parent row position is read when login completes, not when the
                            // reply was tapped.
                            onAddParentCommentReplyListener.setOnAddParentCommentReply(holder.getAdapterPosition(),bean);
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
            });
            UserInfo userInfo = UserInfo.instance(mContext).load();
            if (userInfo.isLogin()) {
                UserInfo userinfo = UserInfo.instance(mContext).load();
                int userId = userinfo.getId();
                int classId = userinfo.getClassificationId();
                // Delete is shown to the comment's author or to a user whose classification id is
                // 135. showDeleteDialog repeats this same check.
                if (userId == infoBean.getUserId() ||   classId==135) {
                    vh.tv_delete.setVisibility(View.VISIBLE);
                } else {
                    vh.tv_delete.setVisibility(View.GONE);
                }
                vh.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View v) {
                        showDeleteDialog(userinfo, infoBean, holder.getAdapterPosition(), classId);
                    }
                });
            } else {
                vh.tv_delete.setVisibility(View.GONE);
            }

            // Your own reply gets the copy/delete dialog; anyone else's reply is copied to the
            // clipboard straight away.
            adapter.setOnLongClickDeleteItemListener((position12, bean) -> {
                        // Unlike a tap, a long press compares against the stored user directly,
                        // without a login step.
                        UserInfo userinfo = UserInfo.instance(mContext).load();
                        if (userinfo.getId() == bean.getUserId()) {
                            showCommentReplyDialog(userinfo, bean, holder.getAdapterPosition(), position12, infoBean, adapter, vh);
                        }else {
                            ClipboardManagerUtils.copyText(mContext,bean.getContent());
                        }
            });

            //删除
            holder.itemView.setOnLongClickListener(v -> {
                TrafficRadioApplication.onLoginInterface = (success, user) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (success) {
                        showDeleteDialog(user, infoBean, holder.getAdapterPosition(), user.getClassificationId());
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
                // Returning false reports the long click as not consumed.
                return false;
            });
        }
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced and
     * every row is redrawn.
     */
    public void setData(List<CommentInfo> data) {
        if (data == null) return;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; a null list is ignored.
     */
    public void addData(List<CommentInfo> data) {
        if (data == null) return;
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 点赞状态
     */
    public void changeLikeState(int position, boolean isPraise) {
        // position must be a valid index into mData, or List.get throws IndexOutOfBoundsException.
        CommentInfo commentInfo = mData.get(position);

        int count = commentInfo.getLikeCount();
        // The count moves by one and userLike is set to match what the bind reads. For example, 5
        // likes with isPraise true become 6 with userLike "1"; false gives 4 and "0".
        if (isPraise) {
            count = count + 1;
            commentInfo.setLikeCount(count);
            commentInfo.setUserLike("1");
        } else {
            count = count - 1;
            commentInfo.setLikeCount(count);
            commentInfo.setUserLike("0");
        }
        notifyItemChanged(position);
    }

    /**
     * 删除评论的回复的弹窗
     *
     * @param commentReplyBean 留言列表的回复数据
     * @param parentPosition   父的位置
     * @param position         子的位置
     * @param mAdapter         回复留言列表的Adapter
     */
    private void showDeteleCommentReplyDialog(UserInfo userinfo, CommentReply.Comment commentReplyBean, int parentPosition, int position, CommentInfo commentListBean, BroadcastingReplayAdapter mAdapter, ViewHolderComment myViewHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(commentReplyBean.getId()));
            //用户id
            map.put("userId", String.valueOf(userinfo.getId()));
            // The server gets the reply id under "ids" and the current user's id under "userId".
            // onMsg does nothing, so a failed call leaves the counts and lists as they were.
            CommentHelper.delCommentReplay(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                   // The count, its label, the model list and the nested adapter are all updated
                   // here. For example, a count of 3 becomes 2 and the label "2条回复". The parent
                   // rebind then recomputes the label from the new count.
                   int count= commentListBean.getReplyCount();
                    commentListBean.setReplyCount(count - 1);
                    myViewHolder.txtCommentCount.setText(count-1 + "条回复");
                    commentListBean.getReplyList().remove(position);
                    notifyItemChanged(parentPosition);
                    mAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }

                @Override
                public void onMsg(int code, String msg) {

                }
            });
        });
        builder.show();
    }

    /**
     * 删除评论的弹窗
     *
     * @param userinfo 用户信息
     * @param infoBean 留言列表的数据
     * @param position 留言列表中的Position
     */
    private void showDeleteDialog(UserInfo userinfo, CommentInfo infoBean, int position, int classId) {
        // Users with classification id 135 skip the author check. For anyone else, the author's id
        // is compared with the user freshly loaded from storage, not the userinfo argument.
        if (classId!=135){
            int userId = UserInfo.instance(mContext).load().getId();
            if (userId != infoBean.getUserId()) {
                return;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(infoBean.getId()));
            //用户id
            map.put("userId", String.valueOf(userinfo.getId()));
            // The comment id is sent as "ids" with the user's id. On success the row is removed, a
            // success message is shown, and onDeleteMsgSuccessListener is told so the caller can
            // refresh.
            CommentHelper.delComment(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // Removal looks up the comment itself, not the position captured when the
                    // dialog was opened.
                    mData.remove(infoBean);
                    notifyDataSetChanged();
                    showSuccMessage("删除成功");
                    if (onDeleteMsgSuccessListener != null) {
                        onDeleteMsgSuccessListener.updateUI();
                    }
                }

                @Override
                public void onMsg(int code, String msg) {

                }
            });
        });
        builder.show();
    }

    /**
     * 复制 删除弹窗
     */
    private void showCommentReplyDialog(UserInfo userinfo,CommentReply.Comment commentReplyBean, int parentPosition, int position, CommentInfo infoBean, BroadcastingReplayAdapter adapter, ViewHolderComment myViewHolder) {
        // Copy puts the reply text on the clipboard. Delete opens the confirmation dialog and then
        // closes this menu. A touch outside also closes it.
        RxDialog rxDialog = new RxDialog(mContext);
        rxDialog.setContentView(R.layout.layout_comment_reply_dialog);
        rxDialog.findViewById(R.id.tv_copy).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                ClipboardManagerUtils.copyText(mContext,commentReplyBean.getContent());
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.findViewById(R.id.tv_delete).setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                showDeteleCommentReplyDialog(userinfo,commentReplyBean, parentPosition, position, infoBean,adapter,myViewHolder);
                if (rxDialog != null && rxDialog.isShowing()) {
                    rxDialog.dismiss();
                }
            }
        });
        rxDialog.setCanceledOnTouchOutside(true);
        rxDialog.show();
    }

    /**
     * Caches the row's views once per holder. The report button is wired here because it does not
     * depend on the bound comment.
     */
    static class ViewHolderComment extends RecyclerView.ViewHolder {
        private LinearLayout llLike, llFlag;
        private ImageView imageHead, iv_vip;
        private TextView txtUser, txtTime, txtContent, txtCommentCount, txtDianZanCount, tvCommentState, tv_delete;
        private WidgetAudioPlayer audioPlayer;
        private RecyclerView rv_reply, rv_image;
        private AutoFrameLayout video_player;
        private ImageView img_video, iv_dianzan;
        private ImageView imageJingpin;
        private TextView tv_report;

        public ViewHolderComment(@NonNull View itemView) {
            super(itemView);
            llLike = itemView.findViewById(R.id.ll_like);
            llFlag = itemView.findViewById(R.id.ll_flag);
            imageHead = itemView.findViewById(R.id.image_heard);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            txtUser = itemView.findViewById(R.id.tv_living_comment_name);
            txtTime = itemView.findViewById(R.id.tv_living_comment_time);
            txtContent = itemView.findViewById(R.id.tv_living_coomment_content);
            txtCommentCount = itemView.findViewById(R.id.tv_living_comment_count);
            txtDianZanCount = itemView.findViewById(R.id.tv_dianzan_num);
            tvCommentState = itemView.findViewById(R.id.comment_state);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            audioPlayer = itemView.findViewById(R.id.whitaudioplayer);
            rv_reply = itemView.findViewById(R.id.mRecyclerView_comment);
            rv_image = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            video_player = (AutoFrameLayout) itemView.findViewById(R.id.video_player);
            img_video = (ImageView) itemView.findViewById(R.id.img_video);
            iv_dianzan = itemView.findViewById(R.id.iv_dianzan);
            imageJingpin = itemView.findViewById(R.id.image_jing_pin);
            tv_report = itemView.findViewById(R.id.tv_report);
            tv_report.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    ReportDialog.show(itemView.getContext());
                }
            });
        }
    }

    /**
     * Shows a non-cancelable confirmation with the YES image and a cancel time of 2000.
     */
    protected void showSuccMessage(String msg) {
        CommonDialog dialog = CommonDialog.instance(mContext);
        dialog.setText(msg);
        dialog.setImage(CommonDialog.DialogImageType.YES);
        dialog.setCancelable(false);
        dialog.setCancelTime(2000);
        dialog.show();
    }

    /**
     * The new comment goes in at index 0, so every existing row moves down one position before the
     * full refresh.
     */
    public void insertData(CommentInfo data) {
        mData.add(0, data);
        notifyDataSetChanged();
    }

    /**
     * Adds a reply the caller has already posted. The count goes up by one, for example 2 becomes
     * 3 and the label "3条回复"; a null replyList is created first, and the reply is appended at the
     * end.
     */
    public void changeReplyNum(int parentPosition, CommentReply.Comment childCommentInfo) {
        CommentInfo commentInfo = mData.get(parentPosition);
        int count = commentInfo.getReplyCount();
        count = count + 1;
        commentInfo.setReplyCount(count);
        if (commentInfo.getReplyList()==null){
            commentInfo.setReplyList(new ArrayList<>());
        }
        commentInfo.getReplyList().add(childCommentInfo);
        notifyItemChanged(parentPosition);
    }

    // 点击回复评论的回调
    private LiveChatAdapter.OnAddReplyListener onAddReplyListener;

    public void setOnAddReplyListener(LiveChatAdapter.OnAddReplyListener listener) {
        onAddReplyListener = listener;
    }

    // 删除评论后，刷新UI
    private LiveChatAdapter.OnDeleteMsgSuccessListener onDeleteMsgSuccessListener;

    public void setOnDeleteMsgSuccessListener(LiveChatAdapter.OnDeleteMsgSuccessListener listener) {
        onDeleteMsgSuccessListener = listener;
    }

    /**
     * Receives the parent row position and the tapped reply when a logged-in user taps someone
     * else's reply.
     */
    private CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;

    public void setOnAddParentCommentReplyListener(CommonReplayAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener) {
        this.onAddParentCommentReplyListener = onAddParentCommentReplyListener;
    }

    public interface OnDeleteMsgSuccessListener {
        void updateUI();
    }

    public interface OnAddReplyListener {
        void addReply(CommentInfo commentInfo, int position);
    }
}
