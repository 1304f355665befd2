/*
 * Binds a list of comments on a question: author, avatar, VIP mark, relative time, like count and
 * state, emoji text, an image grid, an audio player, a video cover, and a nested reply list. A new
 * ReplyOfHelpYouAskAdapter drives the reply list on every bind. Likes, reply taps and finished
 * deletions are passed out through listeners the host sets. Deletions are confirmed in a dialog,
 * sent through CommentHelper, and applied to the local data only in the success callback. Actions
 * that need a logged-in user set the static TrafficRadioApplication.onLoginInterface callback and
 * then call UserInfo.isSyncLogin.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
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
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CommentHelper;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.CommonDialog;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.ReportDialog;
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

public class HelpYouAskZhuanJiaAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnClickListener listener;
    /**
     * setData adopts the caller's list rather than copying it. After that, insertData, addData and
     * deletions change that caller-owned list directly.
     */
    private List<CommentInfo> mData;
    private LayoutInflater inflater;
    private OnAddReplyListener onAddReplyListener;
    /**
     * Set by the host, not by this class. It receives taps on replies in nested lists when the
     * tapping user is not that reply's author.
     */
    private ReplyOfHelpYouAskAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener;
    private OnDeleteMsgSuccessListener onDeleteMsgSuccessListener;

    public void setOnAddParentCommentReplyListener(ReplyOfHelpYouAskAdapter.OnAddParentCommentReplyListener onAddParentCommentReplyListener) {
        this.onAddParentCommentReplyListener = onAddParentCommentReplyListener;
    }

    public HelpYouAskZhuanJiaAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置点赞状态，用户为哪一个，第一个参数就为哪一个的下标
     *
     * @param isLike true点赞 false未点赞
     */
    public void changeLikeState(int i, boolean isLike) {

        // Changes the cached comment by exactly one and redraws only that row, with no server call
        // here. For example, a count of 5 becomes 6 with userLike "1" on like, or 4 with "0" on
        // unlike.
        CommentInfo bean = mData.get(i);
        int likeCount = bean.getLikeCount();
        if (isLike) {
            likeCount++;
            bean.setLikeCount(likeCount);
            bean.setUserLike("1");
        } else {
            likeCount--;
            bean.setLikeCount(likeCount);
            bean.setUserLike("0");
        }
        notifyItemChanged(i);
    }

    /**
     * 回复数加一
     */
    public void changeReplyNum(int i, CommentReply.Comment bean) {
        // Mirrors a reply posted elsewhere: it raises the count, appends the reply, and first
        // creates the reply list if the comment had none. Redrawing the row rebuilds the nested
        // list from that list.
        CommentInfo commentBean = mData.get(i);
        int num = commentBean.getReplyCount();
        num++;
        commentBean.setReplyCount(num);
        List<CommentReply.Comment> replyList = commentBean.getReplyList();
        if (replyList == null) {
            Log.e("wh", "空");
            replyList = new ArrayList<>();
            commentBean.setReplyList(replyList);
        }
        commentBean.getReplyList().add(bean);
        notifyItemChanged(i);
    }

    /**
     * 插入评论
     */
    public void insertData(CommentInfo bean) {
        // New comments go to the top, and the whole list is redrawn because every later position
        // shifts by one.
        mData.add(0, bean);
        notifyDataSetChanged();
    }

    public void setData(List<CommentInfo> list) {
        if (list == null) {
            return;
        }

        // When a different list is passed, the old one is emptied before it is dropped. Passing
        // the same list skips the clear, since clearing would empty the new data too. A null
        // argument leaves everything unchanged.
        if (mData != list && mData.size() > 0) {
            mData.clear();
        }
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<CommentInfo> list) {
        // Appends the given items; a null list is ignored.
        if (list == null) {
            return;
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_comment_help_you_ask, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        CommentInfo bean = mData.get(position);
        holder1.tv_asker_name.setText(bean.getUserName());
        holder1.tv_dianzan_num.setText(String.valueOf(bean.getLikeCount()));
        // Like styling is applied only when userLike is set. "0" gives the grey count and white
        // icon; any other value gives the highlighted pair. With null, the row keeps whatever
        // styling its recycled view last had.
        if (bean.getUserLike() != null) {
            if ("0".equals(bean.getUserLike())) {
                holder1.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_BBB));
                holder1.iv_dianzan_item.setImageResource(R.mipmap.icon_comment_dianzan_white);
            } else {
                holder1.tv_dianzan_num.setTextColor(mContext.getResources().getColor(R.color.color_FFA519));
                holder1.iv_dianzan_item.setImageResource(R.mipmap.icon_dianzan_pressed);
            }
        }

        Util.setHeadImageForVip(bean.getIsVip(),holder1.iv_vip);
        holder1.tv_time.setText(RelativeDateFormat.format(new Date(bean.getCreateTime())));
        holder1.tv_huifu_num.setText(bean.getReplyCount() + "条回复");
        GlideUtils.loadCircleHead(mContext, bean.getUserPic(), holder1.iv_asker_head, R.mipmap.icon_default_head, R.mipmap.icon_default_head);
        // A new layout manager and reply adapter are built from the comment's current reply list
        // on every bind. Changes to that list therefore appear once this row is redrawn.
        holder1.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ReplyOfHelpYouAskAdapter mAdapter = new ReplyOfHelpYouAskAdapter(mContext);
        mAdapter.setData(bean.getReplyList());
        holder1.mRecyclerView.setAdapter(mAdapter);

        // Non-empty content is rendered by CommonReplayAdapter.handlerEmojiText, which receives
        // the text view; an IOException there is only printed. Empty content clears the text so a
        // recycled view shows nothing old.
        if (!TextUtils.isEmpty(bean.getContent())) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(bean.getContent());
            try {
                CommonReplayAdapter.handlerEmojiText(ssb, holder1.tv_question, bean.getContent(), mContext);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            holder1.tv_question.setText("");
        }


        setLike(holder1, position, bean);

        // Tapping the reply count passes the bind-time comment and position to the host.
        holder1.tv_huifu_num.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                if (onAddReplyListener != null) {
                    onAddReplyListener.addReply(bean, position);
                }
            }
        });
        // The delete button is shown to the comment's author or to any user with classification id
        // 135. It is hidden when no user is logged in.
        if (UserInfo.instance(mContext).load().isLogin()) {
            // The user loaded here supplies both the id and the classification for this visibility
            // check. The same classification is then passed to showDeleteDialog, which checks it
            // again.
            UserInfo userInfo = UserInfo.instance(mContext).load();
            int userId = userInfo.getId();
            int classId = userInfo.getClassificationId();
            if (userId == bean.getUserId() || classId ==135) {
                holder1.tv_delete.setVisibility(View.VISIBLE);
                holder1.tv_delete.setOnClickListener(new OnDelayClickListener() {
                    @Override
                    public void singleClick(View view) {
                        // The position is read when the click happens, so the dialog targets the
                        // row's current place rather than the place it had when bound.
                        showDeleteDialog(userInfo, bean, holder.getAdapterPosition(),classId);
                    }
                });
            } else {
                holder1.tv_delete.setVisibility(View.GONE);
            }
        } else {
            holder1.tv_delete.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getPicUrl())) {
            holder1.rv_image.setVisibility(View.VISIBLE);
            // picUrl holds comma-separated URLs, and each URL becomes one grid cell in a
            // NewImgAdapter given width 120.
            String[] split = bean.getPicUrl().split(",");
            ArrayList<String> list = new ArrayList<>();
            list.clear();
            list.addAll(Arrays.asList(split));
            NewImgAdapter newImgAdapter = new NewImgAdapter(mContext, list);
            newImgAdapter.setWidth(120);
            int spanCount;
            // Four pictures use two columns so they form a 2x2 grid. Any other count, e.g. 3 or 5,
            // uses three columns.
            if (split.length == 4) {
                spanCount = 2;
            } else {
                spanCount = 3;
            }
            holder1.rv_image.setLayoutManager(new GridLayoutManager(mContext, spanCount));
            holder1.rv_image.setAdapter(newImgAdapter);
        } else {
            holder1.rv_image.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
            holder1.audioPlayer.setVisibility(View.VISIBLE);
            // The player receives its row position and a tag, and its callback lets it ask this
            // adapter to redraw any row by position. A missing length is passed as an empty
            // string.
            holder1.audioPlayer.setAdapterPostion(position);
            holder1.audioPlayer.setAudioLength(TextUtils.isEmpty(bean.getVoiceLength()) ? "" : bean.getVoiceLength());
            holder1.audioPlayer.setTAG("TAG_comment_list");
            holder1.audioPlayer.setUrl(bean.getVoiceUrl());
            holder1.audioPlayer.setNotifyWhitePlayer(i -> notifyItemChanged(i));
        } else {
            holder1.audioPlayer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            final String videoUrl = bean.getVideoUrl();
            // The cover uses Glide's frame option at 1,000,000 microseconds, i.e. one second into
            // the video, center-cropped, with a solid color while loading or on error.
            holder1.video_player.setVisibility(View.VISIBLE);
            //显示视频封面
            GlideUtils.loadPic(mContext
                    , bean.getVideoImageUrl()
                    , holder1.img_video, new RequestOptions().frame(1000000).centerCrop().error(R.color.aliceblue).placeholder(R.color.aliceblue));

            // A tap opens ScreenPlayActivity with the cover URL and video URL as extras.
            holder1.video_player.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, ScreenPlayActivity.class);
                intent.putExtra("imgUrl", bean.getVideoImageUrl());
                intent.putExtra("videoUrl", videoUrl);
                mContext.startActivity(intent);
            });

        } else {
            holder1.video_player.setVisibility(View.GONE);
        }


        // Effectively final copies so the reply callbacks below can capture this row's comment,
        // reply adapter and holder.
        CommentInfo finalBean = bean;
        ReplyOfHelpYouAskAdapter finalMAdapter = mAdapter;
        MyViewHolder finalHolder1 = holder1;
        // A tap on a reply goes through login first. After a successful login, the reply's author
        // gets the delete dialog, and anyone else is passed to the host listener with this
        // comment's current position. Nothing happens while the host listener is unset, even for
        // the author.
        mAdapter.setOnAddParentCommentReplyListener(new ReplyOfHelpYouAskAdapter.OnAddParentCommentReplyListener() {
            @Override
            public void setOnAddParentCommentReply(int i, CommentReply.Comment bean) {
                // The static callback is set before isSyncLogin is called and clears itself first
                // when run, so a later login event does not repeat this request.
                TrafficRadioApplication.onLoginInterface = (isLoginSucc, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isLoginSucc) {
                        int userId = info.getId();
                        Log.e("wh", userId + "-----------" + bean.getUserId());
                        if (onAddParentCommentReplyListener != null) {
                            if (userId == bean.getUserId()) {
                                showDeteleCommentReplyDialog(info, bean, holder.getAdapterPosition(), i, finalBean, finalMAdapter, finalHolder1);
                            } else {

                                onAddParentCommentReplyListener.setOnAddParentCommentReply(holder.getAdapterPosition(), bean);
                            }
                        }

                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
            }

        });
        // A long press on a reply offers deletion only to the reply's author. It uses the locally
        // stored user with no login round trip, and the parent position captured at bind time.
        mAdapter.setOnLongClickDeleteItemListener((i, comment) -> {
            UserInfo info = UserInfo.instance(mContext).load();

            if (info.getId() == comment.getUserId()) {
                showDeteleCommentReplyDialog(info, comment, position, i, finalBean, finalMAdapter, finalHolder1);
            }
        });

        // A long press on the comment goes through login; showDeleteDialog then decides from the
        // user's classification and stored id whether to show anything. Returning false reports
        // the long press as not consumed.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TrafficRadioApplication.onLoginInterface = (isLoginSucc, info) -> {
                    TrafficRadioApplication.onLoginInterface = null;
                    if (isLoginSucc) {
                        showDeleteDialog(info, bean, position, info.getClassificationId());
                    }
                };
                UserInfo.isSyncLogin((Activity) mContext);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Like taps report the bind-time position and comment. The host decides the new state, and
     * this method changes nothing locally.
     */
    private void setLike(MyViewHolder holder1, int position, CommentInfo bean) {
        holder1.ll_dianzan.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View view) {
                if (listener != null) {
                    listener.setItemLike(position, bean);
                }
            }
        });
    }

    /**
     * 删除评论的回复
     */
    private void showDeteleCommentReplyDialog(UserInfo userInfo, CommentReply.Comment bean, int parentPosition, int position,
                                              CommentInfo commentListBean,
                                              ReplyOfHelpYouAskAdapter mAdapter, MyViewHolder myViewHolder) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        // Local state changes only after the server confirms. The comment's count and the visible
        // reply text drop by one (e.g. 3 replies becomes "2条回复"), the reply is removed at its
        // index from the comment's list, the parent row is redrawn, and the nested adapter deletes
        // the same index.
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(bean.getId()));
            map.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delCommentReplay(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    int num = commentListBean.getReplyCount();
                    commentListBean.setReplyCount(num - 1);
                    myViewHolder.tv_huifu_num.setText(num - 1 + "条回复");
                    commentListBean.getReplyList().remove(position);
                    notifyItemChanged(parentPosition);
                    mAdapter.deleteItem(position);
                    showSuccMessage("删除成功");
                }

                @Override
                public void onMsg(int msgCode, String msgDesc) {

                }
            });

        });
        builder.show();
    }

    /**
     * 删除评论
     */
    private void showDeleteDialog(UserInfo userInfo, CommentInfo bean, int position,int classId) {
        // Continues only for classification 135 or when the stored user is the comment's author;
        // otherwise it returns without showing a dialog.
        if (classId !=135&& UserInfo.instance(mContext).load().getId() != bean.getUserId()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("");
        builder.setMessage("确定要删除？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            Map<String, String> map = new HashMap<>();
            map.put("ids", String.valueOf(bean.getId()));
            map.put("userId", String.valueOf(userInfo.getId()));
            CommentHelper.delComment(map, new DataSource.CallTypeBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    // On success the comment is removed at the position passed in and the whole
                    // list is redrawn. The host listener, if set, is then notified through
                    // onUpdateUiDatas.
                    mData.remove(position);
                    notifyDataSetChanged();
                    showSuccMessage("删除成功");
                    if (onDeleteMsgSuccessListener != null) {
                        onDeleteMsgSuccessListener.onUpdateUiDatas();
                    }
                }

                @Override
                public void onMsg(int msgCode, String msgDesc) {

                }
            });
        });
        builder.show();
    }

    protected void showSuccMessage(String msg) {
        // Uses the shared CommonDialog from CommonDialog.instance, set to the message, the YES
        // image, not cancelable, with a cancel time of 2000.
        CommonDialog dialog = CommonDialog.instance(mContext);
        dialog.setText(msg);
        dialog.setImage(CommonDialog.DialogImageType.YES);
        dialog.setCancelable(false);
        dialog.setCancelTime(2000);
        dialog.show();
    }

    /**
     * Holds one row's views. The report link is wired once here rather than on each bind, because
     * it opens ReportDialog without using the row's comment.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_asker_name;
        private TextView tv_question;
        private TextView tv_time;
        private TextView tv_huifu_num;
        private TextView tv_dianzan_num;
        private ImageView iv_asker_head;
        private ImageView iv_vip;
        private RecyclerView mRecyclerView;
        private ImageView iv_dianzan_item;
        private LinearLayout ll_dianzan;
        private TextView tv_delete;
        private WidgetAudioPlayer audioPlayer;
        private RecyclerView rv_image;
        private AutoFrameLayout video_player;
        private ImageView img_video;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_asker_name = itemView.findViewById(R.id.tv_asker_name);
            tv_question = itemView.findViewById(R.id.tv_question);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_huifu_num = itemView.findViewById(R.id.tv_huifu_num);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            iv_asker_head = itemView.findViewById(R.id.iv_asker_head);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            iv_dianzan_item = itemView.findViewById(R.id.iv_dianzan_item);
            ll_dianzan = itemView.findViewById(R.id.ll_dianzan);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            // Some fields are bound to ids with other names: audioPlayer to whitaudioplayer and
            // rv_image to rv_pics.
            audioPlayer = itemView.findViewById(R.id.whitaudioplayer);
            rv_image = itemView.findViewById(R.id.rv_pics);
            video_player = itemView.findViewById(R.id.video_player);
            img_video = itemView.findViewById(R.id.img_video);

            itemView.findViewById(R.id.tv_report).setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    ReportDialog.show(itemView.getContext());
                }
            });
        }
    }


    /**
     * Sets the receiver of like taps; while it is unset, like taps do nothing.
     */
    public void setOnClickLisener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void setItemLike(int position, CommentInfo bean);
    }

    public void setOnAddReplyListener(OnAddReplyListener onAddReplyListener) {
        this.onAddReplyListener = onAddReplyListener;
    }

    /**
     * Receives the comment and its bind-time position when its reply count is tapped.
     */
    public interface OnAddReplyListener {
        void addReply(CommentInfo bean, int position);
    }

    public void setOnDeleteMsgSuccessListener(OnDeleteMsgSuccessListener onDeleteMsgSuccessListener) {
        this.onDeleteMsgSuccessListener = onDeleteMsgSuccessListener;
    }

    /**
     * Called after a comment has been deleted on the server and removed from the local list.
     */
    public interface OnDeleteMsgSuccessListener {
        void onUpdateUiDatas();
    }
}
