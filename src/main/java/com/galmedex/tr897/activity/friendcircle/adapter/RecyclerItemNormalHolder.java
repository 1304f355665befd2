/*
 * Holds and fills one moment row in a RecyclerView: the author's head and name, the relative time,
 * the view count, the text, the comment and like counts, the address, a delete button and an
 * optional video. The constructor looks up every view once. onBind then fills the views from a
 * MomentBean and, when the bean carries a video URL, configures this holder's GSY option builder.
 * The owning adapter must be passed to setRecyclerBaseAdapter, because the player's audio-stop
 * callback refreshes a row through it. The fullscreen button opens a fullscreen copy through
 * resolveFullBtn.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.MomentBean;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Date;

public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    /**
     * Used as the GSY play tag, so every row built here carries the same tag.
     */
    public static final String TAG = "FriendsHomeActivity";
    private ImageView iv_head;
    private TextView tv_name;
    private TextView tv_time,tv_browse_num;
    private TextView tv_content_item;
    private SampleCoverVideo videoPlayer;//视频播放控件
    RecyclerView.Adapter recyclerBaseAdapter;
    public TextView tv_delete;
    private TextView tv_location;
    public ImageView iv_zan;
    public TextView tv_comment_num;
    public TextView tv_dianzan_num;
    public AutoLinearLayout iv_more_item;
    public AutoLinearLayout layAddress;
    /**
     * There is one builder per holder, reconfigured on every bind with the values of the bean
     * being bound.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;
    public AutoLinearLayout layout_zan;
    public AutoLinearLayout layout_comment;
    public ImageView iv_comment;
    protected Context context = null;
    public ImageView vip_logo;
    public  RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
        tv_browse_num =  itemView.findViewById(R.id.tv_browse_num);
        videoPlayer = (SampleCoverVideo) itemView.findViewById(R.id.video_player);
        tv_location =  itemView.findViewById(R.id.tv_location);
        iv_zan =  itemView.findViewById(R.id.iv_zan);
        tv_comment_num =  itemView.findViewById(R.id.tv_comment_num);
        tv_dianzan_num =  itemView.findViewById(R.id.tv_dianzan_num);
        iv_more_item = itemView.findViewById(R.id.iv_more_item);
        layAddress = (AutoLinearLayout) itemView.findViewById(R.id.layout_address);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        layout_zan = itemView.findViewById(R.id.layout_zan);
        layout_comment = itemView.findViewById(R.id.layout_comment);
        iv_comment = itemView.findViewById(R.id.iv_comment);
        tv_delete = itemView.findViewById(R.id.tv_delete);
        vip_logo  = itemView.findViewById(R.id.vip_logo);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    /**
     * Run on every bind, because every visibility below is set in both branches from the given
     * bean rather than left over from an earlier row.
     */
    public void  onBind(final int position, final MomentBean friendsModel) {


        GlideUtils.loadCircleHead(this.context, friendsModel.getHeadpic(), iv_head,R.mipmap.icon_default_head,R.mipmap.icon_default_head);
        Util.setHeadImageForVip(friendsModel.getIsVip(),vip_logo);
        // The VIP badge and the head picture both open the author's page; only the head uses the
        // delaying click listener.
        vip_logo.setOnClickListener(view -> {
            IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
        });
        iv_head.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                IntentUtils.toHostAllDynamicActivity(context, String.valueOf(friendsModel.getUserId()),friendsModel.getIsVip());
            }
        });
        tv_name.setText(friendsModel.getNickname());
        // The creation date is passed to java.util.Date as a millisecond timestamp and shown as
        // relative text.
        tv_time.setText(RelativeDateFormat.format(new Date(friendsModel.getCreationDate())));
        tv_browse_num.setText(String.valueOf(friendsModel.getViews()));
        tv_content_item.setText(friendsModel.getContent());
        tv_comment_num.setText(String.valueOf(friendsModel.getCommentCount()));
        // A like_it of 0 shows color_BBB with the white icon; any other value shows color_FFA519
        // with the pressed icon.
        if(friendsModel.getLike_it()==0){
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context,R.color.color_BBB));
            iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        }else{
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context,R.color.color_FFA519));
            iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);

        }
        tv_dianzan_num.setText(String.valueOf(friendsModel.getLikes()));
        if(TextUtils.isEmpty(friendsModel.getAddress()))
                layAddress.setVisibility(View.GONE);
        else {
            layAddress.setVisibility(View.VISIBLE);
            tv_location.setText(friendsModel.getAddress());

        }
        // The stored user info is loaded twice, once for the id and once for the classification
        // id.
        int myId = UserInfo.instance(context).load().getId();
        int admin = UserInfo.instance(context).load().getClassificationId();
        // The delete button shows for the user's own posts, or for any post when the
        // classification id equals 135.
        if(myId ==friendsModel.getUserId()||admin==135){
            tv_delete.setVisibility(View.VISIBLE);
        }else {
            tv_delete.setVisibility(View.GONE);
        }
        // Only null counts as no video, so an empty URL still shows the player.
        if (friendsModel.videoUrl != null) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.loadCoverImage(friendsModel.videoImgUrl, R.color.aliceblue);
            String source1 = friendsModel.videoUrl;
            // In-list touch gestures are turned off, setup waits until play, and the file is
            // cached while it plays. The tag and the position identify which row is playing.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(source1)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position).setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // Sound is turned on when playback starts in the list, and again on entering
                    // or leaving fullscreen.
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
                    // The fullscreen title is taken from the first callback argument, cast to a
                    // String.
                    videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                }
            })
                    .build(videoPlayer);

            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            // SampleCoverVideo calls this when play is pressed while the audio manager reports a
            // position above zero. The callback refreshes that row through the adapter and then
            // stops the audio, so setRecyclerBaseAdapter must have been called beforehand.
            videoPlayer.setGsyPlaterInterface(()->{
                if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
                    recyclerBaseAdapter.notifyItemChanged(NewAudioPlayerManager.getInstance().getPlayPostion());
                }
                NewAudioPlayerManager.getInstance().stop();
            });
            videoPlayer.getBackButton().setVisibility(View.GONE);

            videoPlayer.getFullscreenButton().setOnClickListener(view -> {
                resolveFullBtn(videoPlayer);
            });

        } else {
            videoPlayer.setVisibility(View.GONE);
        }

    }
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Passes true for both the action bar and status bar flags. SampleCoverVideo's override
        // then reloads the cover on the new fullscreen player.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);

    }



}
