/*
 * Plays a voice clip through the shared NewAudioPlayerManager with a play/pause CheckBox, a
 * SeekBar and a time label. The host sets url, TAG, adapter position and the local flag. A tap on
 * the CheckBox stops an active GSY video that is not in full screen and reports the playing
 * position through NotifyYellowPlayer. It then pauses or starts the clip and gives up or takes
 * audio focus. Manager callbacks size the bar from the clip duration, move it with progress and
 * show the remaining time, and dragging the bar seeks the shared player.
 */
package com.galmedex.tr897.widget;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.util.NewAudioPlayerManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class YellowAudioPlayer extends LinearLayout {
    private AudioManager audioManager = null;
    private Context mContext;
    private NotifyYellowPlayer notifyYellowPlayer;
    private String url;
    private int position;
    /**
     * Passed to downloadPlayMedia together with url and TAG when playback starts.
     */
    private boolean local;
    private String TAG;
    private CheckBox iv_switch;
    private SeekBar mSeekBar;
    private TextView tv_voice_time;

    public interface NotifyYellowPlayer {
        void notifyPosition(int position);
    }

    public void setNotifyYellowPlayer(NotifyYellowPlayer notifyYellowPlayer) {
        this.notifyYellowPlayer = notifyYellowPlayer;
    }

    public YellowAudioPlayer(Context context) {
        // Does not call init, so the child views stay null.
        super(context);
    }

    public YellowAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YellowAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.layout_yellow_player, null);
        initView(view);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(view, layoutParams);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public void setAdapterPostion(int position) {
        this.position = position;
    }

    public void setSeekBar(int progress) {
        mSeekBar.setProgress(0);
    }

    public void setSwitch(boolean bChecked) {
        iv_switch.setChecked(false);
        releaseAudio();
    }

    public void setTime(String timeTxt) {
        tv_voice_time.setText(timeTxt);
    }


    private void initView(View layout) {
        mSeekBar = (SeekBar) layout.findViewById(R.id.mSeekBar);
        tv_voice_time = (TextView) layout.findViewById(R.id.tv_voice_time);
        iv_switch = (CheckBox) layout.findViewById(R.id.iv_switch);
        // Resets the controls to idle; audioManager is still null here, so releaseAudio returns at
        // once.
        mSeekBar.setProgress(0);
        iv_switch.setChecked(false);
        releaseAudio();
        tv_voice_time.setText("00:00");
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek. The setProgress calls from onProgressChange also fire this
                // listener but with fromUser false, so they never seek back.
                if (fromUser) {
                    // Progress shares units with the max set from the clip duration in
                    // onPlayStart, so it is the seek target in milliseconds.
                    NewAudioPlayerManager.getInstance().getMediaPlay().seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Set on the shared manager every time one of these views is built.
        NewAudioPlayerManager.getInstance().setSaveProgress(true);
        iv_switch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (GSYVideoManager.instance().getPlayPosition() >= 0 && !GSYVideoManager.isFullState((Activity) mContext)) {
                GSYVideoManager.releaseAllVideos();
                if (notifyYellowPlayer != null) {
                    notifyYellowPlayer.notifyPosition((GSYVideoManager.instance().getPlayPosition()));
                }
            }
            // Another row is playing when the manager's position differs and its player reports
            // playing; the host then gets that row's position.
            if (position != NewAudioPlayerManager.getInstance().getPlayPostion() && NewAudioPlayerManager.getInstance().getMediaPlay().isPlaying()) {
                if (notifyYellowPlayer != null) {
                    notifyYellowPlayer.notifyPosition(NewAudioPlayerManager.getInstance().getPlayPostion());
                }
            }
            String playStage = NewAudioPlayerManager.getInstance().getPlayStage(url, TAG);
            // Focus is handled at tap time, before any callback arrives: pausing releases it and
            // unchecks the box, and starting requests it and checks the box.
            if ("play".equals(playStage)) {
                NewAudioPlayerManager.getInstance().pausePlauer(url, TAG);
                iv_switch.setChecked(false);
                releaseAudio();
            } else {
                NewAudioPlayerManager.getInstance().downloadPlayMedia(url, TAG,local);
                iv_switch.setChecked(true);
                requestAudio();
                NewAudioPlayerManager.getInstance().setPosition(position);
            }

            // Set after the play or pause request, once per tap.
            NewAudioPlayerManager.getInstance().setMediaPlayStateCallback(new NewAudioPlayerManager.MediaPlayStateCallback() {
                @Override
                public void onPlayStart(String path, long time) {//time表示文件时长
                    // The bar's max becomes the duration cast to int, so a duration of 95000 gives
                    // a range of 0 to 95000.
                    mSeekBar.setMax((int) time);
                    tv_voice_time.setText(timeParse(time));
                }

                @Override
                public void onPause(String path) {//媒体流暂停播放

                }

                @Override
                public void onStop(String path) {//流已经停止播放
                    // Stop is the only callback that returns the bar and box to idle and releases
                    // focus.
                    mSeekBar.setProgress(0);
                    iv_switch.setChecked(false);
                    releaseAudio();

                }

                @Override
                public void onProgressChange(String path, long progress, long length) {//进度更新
                    mSeekBar.setProgress((int) progress);
                    // Shows the time left: a length of 90000 with progress 30000 gives 60000,
                    // shown as 01:00.
                    tv_voice_time.setText(timeParse(length - progress));

                }

                @Override
                public void onError(String url, String message) {//媒体流播放出错
                }

                @Override
                public void onComplete(String path, long time) {//媒体流播放完成
                    // On completion the label returns to the full duration.
                    tv_voice_time.setText(timeParse(time));

                }

            });

        });
    }

    public void setDuration(long duration) {
        tv_voice_time.setText(timeParse(duration));
    }

    /**
     * 请求音频焦点
     */
    private void requestAudio() {
        if (audioManager == null) {
            audioManager = (AudioManager) TrafficRadioApplication.getInstance().getSystemService(android.content.Context.AUDIO_SERVICE);
        }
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

    /**
     * Takes duration in milliseconds and gives whole minutes, then the remainder rounded to the
     * nearest second, each part padded to two digits. For example, 125400 gives minute 2 and 5.4
     * rounded to 5, so "02:05". Minutes of 100 or more print in full.
     */
    public String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = Math.round((duration % 60000) / 1000.00f);

        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";

        if (seconds < 10) {
            time += "0";
        }
        time += seconds;
        return time;
    }

}
