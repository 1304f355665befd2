/*
 * Fills one video row from a NewsBean: status icons and counts, title, formatted publish time,
 * cover image, and player options for the embedded SimpleCoverVideo. The holder keeps one
 * GSYVideoOptionBuilder and rebuilds the player with it on every bind, so settings and callbacks
 * match the latest item and position. Playback completion goes back through the adapter's
 * OnCompleteCallBack with the bound position. The player's fullscreen button is rerouted to open a
 * fullscreen window with both bar flags set.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.NewsBean;
import com.lanriren.xlib.utils.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 描述: 视频列表条目
 */
public class ShuVideoViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "ShuVideoViewHolder";

    /**
     * 播放器
     */
    public SimpleCoverVideo videoPlayer;
    /**
     * 标题
     */
    public TextView txtTitle;
    /**
     * 时间
     */
    public TextView txtTime;

    /**
     * 分享父布局
     */
    public View rootShare;
    /**
     * 收藏父布局
     */
    public View rootCollect;
    /**
     * 点赞父布局
     */
    public View rootLike;
    /**
     * 评论父布局
     */
    public View rootComment;

    /**
     * 收藏图标
     */
    public ImageView imageLike;
    /**
     * 点赞图标
     */
    public ImageView imageGood;


    /**
     * 收藏数量
     */
    public TextView txtSelect;
    /**
     * 点赞数量
     */
    public TextView txtGoodNumber;

    /**
     * 评论数量
     */
    public TextView txtCommentNumber;



    protected Context context;
    /**
     * Shared across binds of this holder; each onBind overwrites its url, position and callback
     * before build applies them to videoPlayer.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    public ShuVideoViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        videoPlayer = itemView.findViewById(R.id.dvc_video);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtTime = itemView.findViewById(R.id.txt_time);
        rootShare = itemView.findViewById(R.id.layout_share);
        // Fields map to ids as written here: rootCollect reads layout_like and rootLike reads
        // layout_good, so the adapter's click types follow these fields, not the id names.
        rootCollect = itemView.findViewById(R.id.layout_like);
        rootLike = itemView.findViewById(R.id.layout_good);
        rootComment = itemView.findViewById(R.id.layout_comment);
        // imageLike comes from image_share, and it is the icon that onBind switches on isCollect.
        imageLike = itemView.findViewById(R.id.image_share);
        imageGood = itemView.findViewById(R.id.image_good);
        txtSelect = itemView.findViewById(R.id.txt_select);
        txtGoodNumber = itemView.findViewById(R.id.txt_good);
        txtCommentNumber = itemView.findViewById(R.id.txt_comment);

    }

    public void onBind(int position,NewsBean newsBean , ShuVideoAdapter.OnCompleteCallBack onCompleteCallBack) {
        // A flag of 0 selects the unpressed icon; any other value selects the pressed one.
        imageGood.setImageResource(newsBean.isThumpsUp == 0 ? R.mipmap.ic_unpress_like : R.mipmap.ic_press_good);
        imageLike.setImageResource(newsBean.isCollect == 0 ? R.mipmap.ic_video_space_seclect_white : R.mipmap.ic_video_space_seclect_red);
        txtSelect.setText(String.valueOf(newsBean.collectCount));
        txtGoodNumber.setText(String.valueOf(newsBean.thumpsUpCount));
        txtCommentNumber.setText(String.valueOf(newsBean.commentCount));

        txtTitle.setText(newsBean.newsTitle);
        txtTime.setText(Utils.getSimpleDate(newsBean.publishTime, "yyyy-MM-dd HH:mm"));

        // Passing false for sizeToWidth takes the original-size path in loadCoverImage, which
        // resizes the cover view to the image's aspect ratio.
        videoPlayer.loadCoverImage(false,newsBean.coverPicture, R.drawable.icon_default);
        // Touch gestures on the video are off, playback loops and caches while playing, and
        // fullscreen rotates automatically with the lock button enabled; the title is left empty
        // here and is filled in when fullscreen opens.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(newsBean.linkUrl)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLooping(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (onCompleteCallBack != null) {
                            // Reports the position captured when this row was bound.
                            onCompleteCallBack.onComplete(position);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving and entering fullscreen both clear the player manager's mute
                        // flag, so sound plays in either mode.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Takes the title from the first extra argument passed with this event and
                        // casts it to String.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                })
                .build(videoPlayer);
        // The null check covers layouts without a fullscreen button; on rebind the new listener
        // replaces the earlier one.
        if (videoPlayer.getFullscreenButton() != null) {
            videoPlayer.getFullscreenButton().setOnClickListener(view -> resolveFullBtn(videoPlayer));
        }
    }



    private void resolveFullBtn(SimpleCoverVideo video) {
        // The override in SimpleCoverVideo runs its fullscreen UI hook on the player returned by
        // this call.
        video.startWindowFullscreen(context, true, true);
    }
}
