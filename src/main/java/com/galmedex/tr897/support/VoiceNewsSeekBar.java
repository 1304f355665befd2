/*
 * Compound playback seek bar that inflates layout_voice_news_info_seek_bar into this
 * RelativeLayout, binds a SeekBar and two time labels through ButterKnife, and reports a seek only
 * when the user lets go of the thumb. The thumb and the labels are driven separately: setProgress
 * moves the thumb without touching the text, while setCurrentPosition and setTotalProgress set the
 * text without moving the thumb, so callers update both. Values are shown through
 * CommonUtil.stringForTime, so max, progress and positions should share the time unit that
 * formatter takes.
 */
package com.galmedex.tr897.support;

import android.content.Context;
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

public class VoiceNewsSeekBar extends RelativeLayout {

    @BindView(R.id.mSeekBar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_current_progress)
    TextView tvCurrentProgress;
    @BindView(R.id.tv_total_progress)
    TextView tvTotalProgress;

    /**
     * Optional; while it is null, a release only updates the current-time label.
     */
    private AudioSeekToListener mListener;

    public void setAudioSeekToListener(AudioSeekToListener mListener) {
        this.mListener = mListener;
    }

    public VoiceNewsSeekBar(Context context) {
        this(context, null);
    }

    public VoiceNewsSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so init runs exactly once whichever one the framework calls.
     */
    public VoiceNewsSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_voice_news_info_seek_bar, null);
        initView(view);
        // The layout is inflated without a parent, so its root carries no params of its own; these
        // give it full width and content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addView(view, params);
    }

    private void initView(View view) {
        // Binding must come before any field access below, since the fields stay null until it
        // runs.
        ButterKnife.bind(this, view);
        tvCurrentProgress.setText("00:00");
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging changes nothing here until release; then the label shows the released
                // position and the listener receives that same value.
                tvCurrentProgress.setText(CommonUtil.stringForTime(seekBar.getProgress()));

                if (mListener != null) {
                    mListener.onSeekTo(seekBar.getProgress());
                }

            }
        });
    }

    public void setTotalProgress(int progress){
        tvTotalProgress.setText(CommonUtil.stringForTime(progress));
    }

    public void setCurrentPosition(int currentPosition){
        tvCurrentProgress.setText(CommonUtil.stringForTime(currentPosition));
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
