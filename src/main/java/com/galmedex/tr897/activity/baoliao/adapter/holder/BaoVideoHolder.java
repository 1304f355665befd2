/*
 * Fills a recycled feed row for a report that can carry a video: round avatar, author, relative
 * time, counts, like state, optional location, and a GSY video player set up for that item. The
 * caller passes the context in and must call setRecyclerBaseAdapter before a video starts, because
 * the player's start hook uses that adapter to refresh the row whose audio is playing. One option
 * builder belongs to each holder and is rebuilt into the player on every bind, so each item's URL,
 * tag and position replace the previous item's.
 */
package com.galmedex.tr897.activity.baoliao.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.net.model.ReportModel;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;

public class BaoVideoHolder extends RecyclerView.ViewHolder {

    /**
     * Passed to the player as its play tag. Together with the play position, it tells the video
     * manager which row's video this is.
     */
    public static final String TAG = "BaoliaoActivity";

    private ImageView iv_head;
    private TextView tv_name, tv_time, tv_content_item, tv_browse_num;
    public TextView tv_comment_num, tv_dianzan_num;
    private TextView tv_location;
    private SampleCoverVideo videoPlayer;
    public AutoLinearLayout iv_more_item;
    private AutoLinearLayout layAddress;

    public ImageView iv_zan;
    public AutoLinearLayout layout_zan;
    public AutoLinearLayout layout_comment;
    public ImageView iv_comment;
    public TextView tv_delete;
    public ImageView vip_logo;
    /**
     * Reused across binds. Each setter call in onBind overwrites the value from the previous item
     * before build() applies it to the player.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;


    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    /**
     * Set from outside; used only in the video start hook to refresh the row of the audio that is
     * currently playing.
     */
    RecyclerView.Adapter recyclerBaseAdapter;
    protected Context context = null;

    /**
     * The context is given explicitly, not read from the item view. It serves Glide, the user
     * lookup, colours, navigation and full screen.
     */
    public BaoVideoHolder(Context context, View itemview) {
        super(itemview);
        this.context = context;
        iv_head = (ImageView) itemview.findViewById(R.id.iv_head);
        tv_name = (TextView) itemview.findViewById(R.id.tv_name);
        tv_time = (TextView) itemview.findViewById(R.id.tv_time);
        tv_content_item = (TextView) itemview.findViewById(R.id.tv_content_item);
        tv_browse_num = (TextView) itemview.findViewById(R.id.tv_browse_num);
        videoPlayer = (SampleCoverVideo) itemview.findViewById(R.id.video_player);
        tv_location = (TextView) itemview.findViewById(R.id.tv_location);
        tv_comment_num = (TextView) itemview.findViewById(R.id.tv_comment_num);
        tv_dianzan_num = (TextView) itemview.findViewById(R.id.tv_dianzan_num);
        iv_more_item = (AutoLinearLayout) itemview.findViewById(R.id.iv_more_item);
        layAddress = (AutoLinearLayout) itemview.findViewById(R.id.layout_address);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        iv_zan = (ImageView) itemview.findViewById(R.id.iv_zan);
        layout_zan = (AutoLinearLayout) itemview.findViewById(R.id.layout_zan);
        layout_comment = (AutoLinearLayout) itemview.findViewById(R.id.layout_comment);
        iv_comment = (ImageView) itemview.findViewById(R.id.iv_comment);
        tv_delete = (TextView) itemview.findViewById(R.id.tv_delete);
        vip_logo = (ImageView) itemview.findViewById(R.id.vip_logo);
    }


    //绑定
    public void onBind(int position,ReportModel.ReportBean friendsModel) {

        // circleCrop turns the avatar into a round image.
        RequestOptions bitmapTransform = new RequestOptions().circleCrop();
        Glide.with(context).load(friendsModel.getUserPic()).apply(bitmapTransform).into(iv_head);
        int userId = UserInfo.instance(context).load().getId();
        // The delete label shows when the logged-in user wrote the report, or when the user id is
        // the fixed value 135; in every other case it is hidden, so a recycled row keeps no
        // earlier state.
        if (userId == friendsModel.getUserId() || userId == 135) {
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_delete.setVisibility(View.GONE);
        }
        iv_head.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // A tap on the avatar opens the author's page only when secretFlag is 0. The VIP
                // badge below opens it whatever the flag is.
                if (friendsModel.getSecretFlag() == 0) {
                    IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
                }
            }
        });
        vip_logo.setOnClickListener(view -> IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip()));
        Util.setHeadImageForVip(friendsModel.getIsVip(),vip_logo);
        tv_name.setText(friendsModel.getUserName());
        // createTime is read as epoch milliseconds by Date(long) before relative formatting.
        tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreateTime())));
        tv_browse_num.setText(String.valueOf(friendsModel.getLookCount()));
        tv_content_item.setText(friendsModel.getContent());
        tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
        // likeFlag is a String, so only the exact value "0" shows the grey, not-liked look. Any
        // other value, null included, shows the orange liked look.
        if ("0".equals(friendsModel.getLikeFlag())) { //0--未点赞
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
            iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        } else {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
            iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
        }
        tv_dianzan_num.setText(String.valueOf(friendsModel.getLikeCount()));
        // isEmpty treats null and "" alike, and both hide the address row.
        if (TextUtils.isEmpty(friendsModel.getLocation())){
            layAddress.setVisibility(View.GONE);
        }else {
            layAddress.setVisibility(View.VISIBLE);
            tv_location.setText(friendsModel.getLocation());
        }
        // Only null hides the player here; an empty string still shows it and is handed to the
        // builder as the URL.
        if (friendsModel.getVideoUrl()!=null) {
            videoPlayer.setVisibility(View.VISIBLE);
            //内置封面可参考SampleCoverVideo
            videoPlayer.loadCoverImage(friendsModel.getVideoImgUrl(), R.color.aliceblue);

            // Touch gestures are turned off, and the video is set up lazily, so nothing loads
            // until playback. The play position is the bind position passed in.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(friendsModel.getVideoUrl())
                    .setSetUpLazy(true)//是否首次预加载
                    .setCacheWithPlay(true)//设置边播边缓存
                    .setRotateViewAuto(true)//是否自动旋转
                    .setLockLand(true)//全屏时锁定横屏
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)//是否显示全屏动画
                    .setNeedLockFull(true)//全屏播放支持锁屏
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // On prepare, sound is turned on only while the player is not full
                            // screen.
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                                //不静音
                                GSYVideoManager.instance().setNeedMute(false);
                            }

                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //退出全屏不静音
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                            // Casts the first extra argument of the enter-fullscreen callback to
                            // String and shows it as the full-screen title, so that argument must
                            // be a String.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    })
                    .build(videoPlayer);

            // Runs when this video starts. The adapter must be set by now. If audio is playing at
            // position 3, row 3 is refreshed and then the audio stops; a playing position of 0 is
            // not above 0, so it is only stopped, not refreshed.
            videoPlayer.setGsyPlaterInterface(() -> {
                //停止正在播放的音频并刷新其所在条目
                if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
                    recyclerBaseAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
                }
                NewAudioPlayerManager.getInstance().stop();
            });

            //隐藏title
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            videoPlayer.getBackButton().setVisibility(View.GONE);
            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Replaces the player's default full-screen handling with resolveFullBtn.
                    resolveFullBtn(videoPlayer);
                }
            });

        } else {
            // Hidden for rows without a video so that a recycled holder does not show the previous
            // item's player.
            videoPlayer.setVisibility(View.GONE);
        }
    }


    /**
     * Puts the given player into a full-screen window, with both boolean flags passed as true.
     * Entering full screen fires onEnterFullscreen on the callback set in onBind.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        //直接横屏
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

}
