// Stand-in for the tvplaza voice module (com.tvplaza.voice): a press-and-hold button that records the microphone with the
// platform's MediaRecorder (AAC in MPEG-4, in the app's cache) and hands the file to the callback on release; a
// cancelled or failed recording is deleted.
package com.tvplaza.voice;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

public class AudioRecorderButton extends Button {
    private int idNormal, idPress;
    private AudioFinishRecorderCallBack callBack;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setIdNormal(int idNormal) {
        this.idNormal = idNormal;
        if (recorder == null) setBackgroundResource(idNormal);
    }

    public void setIdPress(int idPress) {
        this.idPress = idPress;
    }

    public void setFinishRecorderCallBack(AudioFinishRecorderCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_UP:
                stop(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                stop(false);
                break;
            default:
                break;
        }
        super.onTouchEvent(event);
        return true;
    }

    private void start() {
        File dir = new File(getContext().getCacheDir(), "voice");
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
            file.delete();
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (idPress != 0) setBackgroundResource(idPress);
        setText("松开 结束");
    }

    private void stop(boolean keep) {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        recorder.release();
        recorder = null;
        if (idNormal != 0) setBackgroundResource(idNormal);
        setText("按住 说话");
        if (!keep) {
            file.delete();
        } else if (callBack != null) {
            callBack.onFinish((SystemClock.elapsedRealtime() - startTime) / 1000f, file.getAbsolutePath());
        }
    }
}
