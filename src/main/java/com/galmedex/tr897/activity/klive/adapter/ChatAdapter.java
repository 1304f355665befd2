/*
 * Backs a RecyclerView of comment rows, each showing author name, circular avatar, VIP marker,
 * relative time and any of emoji text, pictures, a voice clip and a video. The list is changed
 * through setData, addData, insertData and removeItemByPosition, each of which ends in a full
 * notifyDataSetChanged. onCreateViewHolder inflates one row layout into a MyHolder that looks up
 * its views once, and onBindViewHolder then shows or hides each media section according to which
 * CommentInfo fields are non-empty. Taps open the picture browser or ScreenPlayActivity, and long
 * presses on the current user's own comments go to the registered listener.
 */
package com.galmedex.tr897.activity.klive.adapter;

import android.app.Activity;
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.galmedex.tr897.activity.common.CommonReplayAdapter;
import com.galmedex.tr897.activity.friendcircle.adapter.NewImgAdapter;
import com.galmedex.tr897.activity.klive.activity.ScreenPlayActivity;
import com.galmedex.tr897.data.CommentInfo;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.galmedex.tr897.widget.ReportDialog;
import com.galmedex.tr897.widget.WhitAudioPlayer;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Passed to each row's audio player through setTAG.
     */
    public static final String TAG = "ChatFragment";
    private List<CommentInfo> mData;
    private Context context;
    private LayoutInflater layoutInflater;

    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private OnItemLongClickedListener onItemLongClickedListener;
    /**
     * Forwarded as the "isVideoLive" extra when a video row is tapped; the click lambda reads the
     * field at click time, so a later setVideoLive call also affects rows that are already bound.
     */
    private boolean isVideoLive = false;

    public ChatAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemLongClickedListener(OnItemLongClickedListener onItemLongClickedListener) {
        this.onItemLongClickedListener = onItemLongClickedListener;
    }

    public void setVideoLive(boolean videoLive) {
        isVideoLive = videoLive;
    }

    /**
     * A null list is ignored. When a different list is given, the old list object is cleared in
     * place before the reference is replaced, so any other holder of that old list sees it
     * emptied; the new list is kept by reference, not copied.
     */
    public void setData(List<CommentInfo> list) {
        if (list == null) return;
        if (mData != list && mData.size() > 0) mData.clear();
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * pos must be a valid index into the current list, as List.remove throws for an out-of-range
     * index; an empty list returns without change.
     */
    public void removeItemByPosition(int pos) {
        if (mData == null || mData.isEmpty()) return;
        mData.remove(pos);
        notifyDataSetChanged();
    }

    public void addData(List<CommentInfo> list) {
        if (list == null) return;
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds the comment at the top, so every existing row moves down by one position.
     */
    public void insertData(CommentInfo commentInfo) {
        mData.add(0, commentInfo);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the layout params are set by hand: full width,
        // height wrapping its content.
        View view = layoutInflater.inflate(R.layout.item_pic_layout, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        // Each created holder replaces this shared builder, and onBindViewHolder later works on
        // whichever builder was created last.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder myholder = ((MyHolder) holder);
            CommentInfo commentInfo = mData.get(position);
            myholder.tv_living_comment_name.setText(commentInfo.getUserName());
            GlideUtils.loadCircleHead(context, commentInfo.getUserPic(), myholder.iv_living_comment_head,
                    R.mipmap.icon_default_head, R.mipmap.icon_default_head);
            Util.setHeadImageForVip(commentInfo.getIsVip(), myholder.iv_vip);
            myholder.tv_living_comment_time.setText(RelativeDateFormat.format(new Date(commentInfo.getCreateTime())));

            // The listener fires only for comments whose user id matches the logged-in user,
            // receiving the position captured at bind time and the comment id as a string;
            // returning false leaves the long press unconsumed.
            myholder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickedListener != null
                        && commentInfo.getUserId() == UserInfo.instance(context).getId()) {
                    onItemLongClickedListener.onItemLongClicked(position, String.valueOf(commentInfo.getId()));
                }
                return false;
            });
            if (!TextUtils.isEmpty(commentInfo.getContent())) {
                myholder.tv_living_coomment_content.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(commentInfo.getContent())) {
                    // The text is not set directly; the builder, the target view and the raw
                    // content all go to CommonReplayAdapter.handlerEmojiText, and an IOException
                    // from it is only printed.
                    SpannableStringBuilder builder = new SpannableStringBuilder(commentInfo.getContent());
                    try {
                        CommonReplayAdapter.handlerEmojiText(builder, myholder.tv_living_coomment_content,
                                commentInfo.getContent(), context);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                myholder.tv_living_coomment_content.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(commentInfo.getPicUrl())) {
                myholder.recyclerView.setVisibility(View.VISIBLE);
                // Picture URLs arrive as one comma-separated string. For example "a,b,c,d" gives
                // four entries and a 2-column grid, "a" gives the single-image view, and "a,b,c"
                // gives a 3-column grid; String.split drops trailing empty parts, so "a," also
                // counts as one picture.
                String[] arrPicUrls = commentInfo.getPicUrl().split(",");
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < arrPicUrls.length; i++) {
                    list.add(arrPicUrls[i]);
                }
                NewImgAdapter newImgAdapter = new NewImgAdapter(context, list);
                if (arrPicUrls.length == 4) {
                    myholder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
                    myholder.iv_one_pic.setVisibility(View.GONE);
                    myholder.recyclerView.setVisibility(View.VISIBLE);
                } else if (arrPicUrls.length == 1) {
                    // With a single picture, a video URL on the same comment hides the
                    // single-image view, leaving the video thumbnail in its place.
                    if (!TextUtils.isEmpty(commentInfo.getVideoUrl())) {
                        myholder.iv_one_pic.setVisibility(View.GONE);
                    } else {
                        myholder.iv_one_pic.setVisibility(View.VISIBLE);
                    }
                    myholder.recyclerView.setVisibility(View.GONE);
                    // The context is cast to Activity, so this adapter must be built with an
                    // Activity; the load is skipped once that Activity is destroyed.
                    if (!((Activity) context).isDestroyed()) {
                        GlideUtils.loadPic(context, list.get(0), myholder.iv_one_pic,
                                R.drawable.icon_default, R.drawable.icon_default);
                    }
                    // Opens the full-size browser with the whole list under "tpll" and the
                    // starting index 0 under "tpindex".
                    myholder.iv_one_pic.setOnClickListener(new OnDelayClickListener(400) {
                        @Override
                        public void singleClick(View v) {
                            Intent intent = new Intent(context, BrowseBigPicActivity.class);
                            intent.putExtra("tpll", list);
                            intent.putExtra("tpindex", 0);
                            context.startActivity(intent);
                        }
                    });
                } else {
                    myholder.recyclerView.setVisibility(View.VISIBLE);
                    myholder.iv_one_pic.setVisibility(View.GONE);
                    myholder.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                }
                // The grid adapter is also attached in the single-picture case, even though the
                // grid is hidden there.
                myholder.recyclerView.setAdapter(newImgAdapter);
            } else {
                myholder.iv_one_pic.setVisibility(View.GONE);
                myholder.recyclerView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(commentInfo.getVoiceUrl())) {
                myholder.whitaudioplayer.setVisibility(View.VISIBLE);
                // The player gets the row position so it can report back; its callback redraws
                // only the position it passes in.
                myholder.whitaudioplayer.setAdapterPostion(position);
                myholder.whitaudioplayer.setAudioLength(commentInfo.getVoiceLength());
                myholder.whitaudioplayer.setTAG(TAG);
                myholder.whitaudioplayer.setUrl(commentInfo.getVoiceUrl());
                myholder.whitaudioplayer.setNotifyWhitePlayer(position1 -> notifyItemChanged(position1));
            } else {
                myholder.whitaudioplayer.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(commentInfo.getVideoUrl())) {
                myholder.video_player.setVisibility(View.VISIBLE);
                // A video hides the single-picture view even if the picture section above made it
                // visible.
                myholder.iv_one_pic.setVisibility(View.GONE);
                String playUrl = commentInfo.getVideoUrl();
                if (!((Activity) context).isDestroyed()) {
                    // Glide's frame option takes microseconds, so 1000000 asks for the frame at
                    // one second; the aliceblue color is shown while loading and on error.
                    RequestOptions options = new RequestOptions()
                            .frame(1000000)
                            .centerCrop()
                            .error(R.color.aliceblue)
                            .placeholder(R.color.aliceblue);
                    GlideUtils.loadPic(context, commentInfo.getVideoImageUrl(), myholder.img_video, options);
                }
                myholder.video_player.setOnClickListener(v -> {
                    // The player screen is started for a result with request code 10003, so the
                    // hosting Activity receives the result in onActivityResult.
                    Intent intent = new Intent(context, ScreenPlayActivity.class);
                    intent.putExtra("imgUrl", commentInfo.getVideoImageUrl());
                    intent.putExtra("videoUrl", playUrl);
                    intent.putExtra("isVideoLive", isVideoLive);
                    ((Activity) context).startActivityForResult(intent, 10003);
                });
                gsyVideoOptionBuilder.setSetUpLazy(true);
            } else {
                myholder.video_player.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Opens the given player in window fullscreen through startWindowFullscreen, with both boolean
     * flags set to true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    /**
     * Holds the views of one comment row, found once by id so binding does not repeat the lookups.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_report;
        private ImageView iv_living_comment_head;
        private ImageView iv_one_pic;
        private TextView tv_living_comment_name;
        private TextView tv_living_comment_time;
        private TextView tv_living_coomment_content;
        private RecyclerView recyclerView;

        private AutoFrameLayout video_player;
        private ImageView img_video;
        private ImageView iv_vip;
        private WhitAudioPlayer whitaudioplayer;

        public MyHolder(View itemView) {
            super(itemView);
            iv_living_comment_head = itemView.findViewById(R.id.iv_living_comment_head);
            iv_one_pic = itemView.findViewById(R.id.iv_one_pic);
            tv_living_comment_name = itemView.findViewById(R.id.tv_living_comment_name);
            tv_living_comment_time = itemView.findViewById(R.id.tv_living_comment_time);
            tv_living_coomment_content = itemView.findViewById(R.id.tv_living_coomment_content);
            tv_report = itemView.findViewById(R.id.tv_report);
            video_player = itemView.findViewById(R.id.video_player);
            whitaudioplayer = itemView.findViewById(R.id.whitaudioplayer);
            img_video = itemView.findViewById(R.id.img_video);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            recyclerView = itemView.findViewById(R.id.mRecyclerView);

            // The report tap shows ReportDialog for the row's own context and does not depend on
            // which comment is bound.
            tv_report.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    ReportDialog.show(itemView.getContext());
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it moves with the data: after insertData, the comment
        // that had id 0 is reported with id 1.
        return position;
    }

    /**
     * Receives the row position and the comment id as a string, only for the current user's own
     * comments.
     */
    public interface OnItemLongClickedListener {
        void onItemLongClicked(int item, String id);
    }
}
