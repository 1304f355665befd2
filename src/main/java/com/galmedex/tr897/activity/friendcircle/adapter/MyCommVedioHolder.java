/*
 * Binds one comment row: avatar, user name and relative time, then emoji-rendered text, a voice
 * player or neither, followed by reply count, like state, class name and an optional video player.
 * The owning adapter must pass in its instance through setRecyclerBaseAdapter before voice
 * playback reports changes, because the voice callback refreshes rows through it. The video player
 * is set up lazily through a GSYVideoOptionBuilder kept per holder and reused on every bind, and
 * starting a video stops any shared voice playback.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.tools.DateUtils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.MomentsComment;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tb.emoji.EmojiUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.Date;

public class MyCommVedioHolder extends RecyclerView.ViewHolder{
    public final static String TAG = "MyCommentActivity";
    private ImageView iv_head;
    private TextView tv_name,tv_time;
    private TextView tv_content_item;
    protected Context context = null;
    private TextView tv_comment_num, tv_dianzan_num;
    private ImageView iv_zan;
    private SampleCoverVideo videoPlayer;
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    private TextView tv_from_item;
    private AutoLinearLayout iv_more_item;
    private YellowAudioPlayer audioState;
    /**
     * Set by the owning adapter and read only from the voice player's notify callback, which
     * throws NullPointerException if it is still null.
     */
    RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }


    public MyCommVedioHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
        videoPlayer = (SampleCoverVideo) itemView.findViewById(R.id.video_player);
        iv_zan = (ImageView) itemView.findViewById(R.id.iv_zan);
        tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
        tv_dianzan_num = (TextView) itemView.findViewById(R.id.tv_dianzan_num);
        iv_more_item = (AutoLinearLayout) itemView.findViewById(R.id.iv_more_item);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        audioState = itemView.findViewById(R.id.audio_state);
        tv_from_item = (TextView) itemView.findViewById(R.id.tv_from_item);
    }

    /**
     * Converts a whole-second count given as a string into mm:ss. For 75: total is 75000 ms,
     * minute 1 gives 01:, the remainder 15000 rounds to 15, and the result is 01:15. Minutes are
     * not capped, so 3700 gives 61:40. Non-numeric input throws NumberFormatException, and values
     * above 2147483 overflow the int millisecond total.
     */
    public String timeParse(String time) {
        int total =  1000 * Integer.valueOf(time);
        long second;
        long minute = total/60000;
        String s = "";
        if (minute < 10) {
            s += "0";
        }
        s += minute + ":";
        second = Math.round((float)(total%60000)/1000);
        if (second < 10) {
            s += "0";
        }
        s += second;
        return s;
    }
    /**
     * position is used as the video play position, while the voice player takes getAdapterPosition
     * at bind time instead.
     */
    public void onBind(int position, MomentsComment entity) {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop();
        String content = entity.getContent();
        String voiceUrl = entity.getVoiceUrl();
        Glide.with(context).load(entity.getUserPic()).apply(requestOptions).into(iv_head);
        tv_name.setText(entity.getUserName());
        long createTime = entity.getCreateTime();
        // createTime is epoch milliseconds, as java.util.Date expects.
        String ageStr = RelativeDateFormat.format(new Date(createTime));
        tv_time.setText(ageStr);
        // Text wins over voice: a comment with both shows only the text.
        if (!TextUtils.isEmpty(content)) {
            tv_content_item.setVisibility(View.VISIBLE);
            audioState.setVisibility(View.GONE);
            try {
                EmojiUtil.handlerEmojiText(tv_content_item, entity.getContent(), context);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(voiceUrl)) {
            int voiceLength = entity.getVoiceLength();
            tv_content_item.setVisibility(View.GONE);
            audioState.setVisibility(View.VISIBLE);
            audioState.setUrl(voiceUrl);
            audioState.setTAG(TAG);
            audioState.setAdapterPostion(getAdapterPosition());
            // Seek bar and play switch are reset so a recycled holder does not show another
            // comment's playback state; a zero length leaves the previous time text in place.
            audioState.setSeekBar(0);
            audioState.setSwitch(false);
            if (voiceLength != 0) {
                // Length is in seconds, while DateUtils.timeParse takes milliseconds.
                audioState.setTime(DateUtils.timeParse(voiceLength * 1000L));
            }
            audioState.setNotifyYellowPlayer(notifiedPosition -> {
                //notifyPosition notifiedPosition 是用来更新哪个item的位置
                recyclerBaseAdapter.notifyItemChanged(notifiedPosition);
            });

        } else {
            tv_content_item.setVisibility(View.GONE);
            audioState.setVisibility(View.GONE);
        }
        tv_comment_num.setText(String.valueOf(entity.getReplayCount()));

        // Only the exact string 0 means not liked; any other value, null included, shows the
        // pressed icon and the orange count.
        if("0".equals(entity.getUserLike())) {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_BBB));
            iv_zan.setImageResource(R.mipmap.icon_comment_dianzan_white);
        }else {
            tv_dianzan_num.setTextColor(ActivityCompat.getColor(context, R.color.color_FFA519));
            iv_zan.setImageResource(R.mipmap.icon_dianzan_pressed);
        }
        tv_dianzan_num.setText(String.valueOf(entity.getLikeCount()));
        tv_from_item.setText(entity.getClassName());
        // Any non-null URL, even an empty one, shows the player.
        if (entity.getVideoUrl() != null) {
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.loadCoverImage(entity.getVideoImageUrl(),
                    R.color.aliceblue);

            String source1Url = entity.getVideoUrl();
            // Lazy setup defers preparing the source until playback starts; the play tag and
            // position mark which row's player is current in the shared GSYVideoManager.
            gsyVideoOptionBuilder
                    .setIsTouchWiget(false)
                    .setUrl(source1Url)
                    .setSetUpLazy(true)
                    .setCacheWithPlay(true)
                    .setRotateViewAuto(true)
                    .setLockLand(true)
                    .setPlayTag(TAG)
                    .setShowFullAnimation(true)
                    .setNeedLockFull(true)
                    .setPlayPosition(position)
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                            // Sound is turned on when an inline video is prepared and on every
                            // switch into or out of fullscreen.
                            if (!videoPlayer.isIfCurrentIsFullscreen()) {
                                GSYVideoManager.instance().setNeedMute(false);
                            }
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoManager.instance().setNeedMute(false);
                            // Takes the fullscreen title from the first extra argument, cast to
                            // String.
                            videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        }
                    }).build(videoPlayer);

            // Called by the player, this stops the shared NewAudioPlayerManager so voice and video
            // do not play together.
            videoPlayer.setGsyPlaterInterface(() -> {
                NewAudioPlayerManager.getInstance().stop();
                if (NewAudioPlayerManager.getInstance().getPlayPostion() > 0) {
                    NewAudioPlayerManager.getInstance().stop();
                }
            });
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            // Replaces the player's own fullscreen handler with resolveFullBtn.
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    resolveFullBtn(videoPlayer);
                }
            });
        }else{
            // Rows without a video hide the player, so a recycled holder does not show a previous
            // row's video.
            videoPlayer.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the given player in a full-screen window with both flags of startWindowFullscreen set
     * to true.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }
}
