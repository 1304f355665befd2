/*
 * Shows a tappable voice clip with an animated speaker icon and a length label, and plays it
 * through the shared NewAudioPlayerManager. The host sets url, TAG and adapter position first. A
 * tap then stops any GSY video that is not in full screen, reports the position of whatever was
 * playing through NotifyWhitePlayer, and pauses or starts the clip. Manager callbacks drive the
 * animation, post ZHIBO events on RxBus and take or give up audio focus.
 */
package com.galmedex.tr897.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.EventEntity;
import com.luck.picture.lib.rxbus2.RxBus;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.autolayout.AutoRelativeLayout;

public class WhitAudioPlayer extends AutoRelativeLayout {
    /**
     * Event code for every RxBus EventEntity posted here; the second value is 1 when playback
     * starts and 0 on stop, pause or error.
     */
    public static final int ZHIBO = 887;
    private Context mContext;
    private ImageView live_pinglun_yuyinanim;
    private NotifyWhitePlayer notifyWhitePlayer;
    private TextView live_pinglun_length;
    /**
     * Null until the first focus request; releaseAudio relies on that to skip abandoning focus.
     */
    private AudioManager audioManager = null;
    private int position;
    private String TAG;
    private String url;

    public interface NotifyWhitePlayer {
        void notifyPosition(int position);
    }

    public void setNotifyWhitePlayer(NotifyWhitePlayer notifyWhitePlayer) {
        this.notifyWhitePlayer = notifyWhitePlayer;
    }

    public WhitAudioPlayer(Context context) {
        // Inflates nothing, because only the constructors taking an AttributeSet call init, so the
        // child views stay null.
        super(context);
    }

    public WhitAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WhitAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setAdapterPostion(int position) {
        this.position = position;
    }

    public void setAudioLength(String length) {
        // Appends an apostrophe, so "12" is shown as 12'.
        live_pinglun_length.setText(length + "'");
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_white_player, null);
        initView(view);
        // The inflated layout fills this view in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }

    private void initView(View layout) {
        live_pinglun_yuyinanim = (ImageView) layout.findViewById(R.id.live_pinglun_yuyinanim);
        live_pinglun_length = (TextView) layout.findViewById(R.id.live_pinglun_length);
        Resources res = mContext.getResources();
        // Shared by the click lambda and every callback it registers, so all of them start and
        // stop the same icon animation.
        final AnimationDrawable animationDrawable = (AnimationDrawable) res.getDrawable(R.drawable.yuyin);
        live_pinglun_yuyinanim.setImageDrawable(animationDrawable);
        layout.setOnClickListener(v -> {
            // With no url a tap does nothing, not even stopping a video.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A GSY play position of 0 or more means a video is active. mContext is cast to
            // Activity only after that check passes, so the view needs an Activity context
            // whenever a video is active.
            if (GSYVideoManager.instance().getPlayPosition() >= 0 && !GSYVideoManager.isFullState((Activity) mContext)) {
                GSYVideoManager.releaseAllVideos();
                if (notifyWhitePlayer != null) {
                    notifyWhitePlayer.notifyPosition((GSYVideoManager.instance().getPlayPosition()));
                }
            }
            // When the manager is playing audio for another adapter position, the host is given
            // that position before this tap switches playback.
            if (position != NewAudioPlayerManager.getInstance().getPlayPostion() && NewAudioPlayerManager.getInstance().getMediaPlay().isPlaying()) {
                if (notifyWhitePlayer != null) {
                    notifyWhitePlayer.notifyPosition(NewAudioPlayerManager.getInstance().getPlayPostion());
                }
            }
            // Only the stage "play" pauses. Any other value, null included, starts download and
            // play, and this view's position is then recorded as the playing one.
            String playStage = NewAudioPlayerManager.getInstance().getPlayStage(url, TAG);
            if ("play".equals(playStage)) {
                NewAudioPlayerManager.getInstance().pausePlauer(url, TAG);
                animationDrawable.stop();
            } else {
                NewAudioPlayerManager.getInstance().downloadPlayMedia(url, TAG);
                NewAudioPlayerManager.getInstance().setPosition(position);
            }

            NewAudioPlayerManager.getInstance().setMediaPlayStateCallback(new NewAudioPlayerManager.MediaPlayStateCallback() {

                @Override
                public void onPlayStart(String path, long time) {//time表示文件时长
                    animationDrawable.start();
                    RxBus.getDefault().post(new EventEntity(ZHIBO, 1));
                    // Focus is taken only once the manager reports the start, not at tap time.
                    requestAudio();
                }

                @Override
                public void onStop(String path) {//流已经停止播放
                    animationDrawable.stop();
                    RxBus.getDefault().post(new EventEntity(ZHIBO, 0));
                    releaseAudio();
                }

                @Override
                public void onPause(String path) {//媒体流暂停播放
                    animationDrawable.stop();
                    RxBus.getDefault().post(new EventEntity(ZHIBO, 0));
                    releaseAudio();
                }

                @Override
                public void onError(String url, String message) {//媒体流播放出错
                    animationDrawable.stop();
                    RxBus.getDefault().post(new EventEntity(ZHIBO, 0));
                    releaseAudio();
                }

                @Override
                public void onComplete(String path, long time) {//媒体流播放完成
                    // Completion stops the animation and releases focus but posts no RxBus event.
                    animationDrawable.stop();
                    releaseAudio();
                }

                @Override
                public void onProgressChange(String path, long progress, long length) {//进度更新

                }

            });

        });
    }

    /**
     * 请求音频焦点
     */
    private void requestAudio() {
        if (audioManager == null) {
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(android.content.Context.AUDIO_SERVICE);
        }
        // Because the listener is null, focus loss to other apps is never reported to this view.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * 释放焦点
     */
    private void releaseAudio() {
        if (audioManager == null) {
            return;
        }
        audioManager.abandonAudioFocus(null);
    }
}
