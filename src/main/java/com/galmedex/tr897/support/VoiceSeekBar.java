/*
 * Compound seek bar like the news variant, but inflated from layout_voice_news_seek_bar, with the
 * SeekBar's padding removed and an extra setTimeCount for a preformatted total. Three views are
 * bound through ButterKnife, and a drag is reported to AudioSeekToListener only on release, along
 * with refreshing the current-time label. Thumb position and label text are set by separate
 * methods, so callers moving playback call both setProgress and setCurrentPosition. Durations pass
 * through CommonUtil.stringForTime, so max and progress must use the unit that formatter expects.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class VoiceSeekBar extends RelativeLayout {

    @BindView(R.id.mSeekBar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_current_progress)
    TextView tvCurrentProgress;
    @BindView(R.id.tv_total_progress)
    TextView tvTotalProgress;

    /**
     * May stay null; a release then only changes the label.
     */
    private AudioSeekToListener mListener;

    public void setAudioSeekToListener(AudioSeekToListener mListener) {
        this.mListener = mListener;
    }

    public VoiceSeekBar(Context context) {
        this(context, null);
    }

    public VoiceSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so inflation and binding happen once per instance.
     */
    public VoiceSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_news_seek_bar, null);
        initView(view);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    private void initView(View view) {
        // Fields are null until this bind, so it precedes the label and listener setup.
        ButterKnife.bind(this, view);
        tvCurrentProgress.setText("00:00");
        // Clears the SeekBar's default padding so the track is not inset from the edges of this
        // view.
        mSeekBar.setPadding(0,0,0,0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs on release only; onProgressChanged is empty, so neither drags nor
                // setProgress calls change the label.
                tvCurrentProgress.setText(CommonUtil.stringForTime(seekBar.getProgress()));
                if (mListener != null) {
                    mListener.onSeekTo(seekBar.getProgress());
                }
            }
        });
    }

    public void setTotalProgress(int progress) {
        tvTotalProgress.setText(CommonUtil.stringForTime(progress));
    }

    public void setCurrentPosition(int currentPosition) {
        tvCurrentProgress.setText(CommonUtil.stringForTime(currentPosition));
    }

    public void setTimeCount(String time) {
        // Null or empty text leaves the previous total label in place instead of blanking it.
        if (TextUtils.isEmpty(time))return;
        tvTotalProgress.setText(time);
    }

    public void setMaxProgress(int progress) {
        mSeekBar.setMax(progress);
    }

    public int getMaxProgress() {
        return mSeekBar.getMax();
    }

    public int getProgress() {
        return mSeekBar.getProgress();
    }

    public void setProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    public interface AudioSeekToListener {
        void onSeekTo(int progress);
    }

}
