/*
 * Drives a MediaRecorder from touch events. ACTION_DOWN creates and starts it, ACTION_MOVE tracks
 * whether the finger is above the view's top edge, and ACTION_UP or ACTION_CANCEL stops and
 * releases it before the callback. The recording and slidTop flags are the state that
 * onTouchEvent, invokeStop and the recorder helpers share. The listener must be set before any
 * touch, since without one every event is refused.
 */
package com.galmedex.tr897.support;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.galmedex.tr897.util.Logger;

/**
 * The hold-to-talk button. Pressing asks the listener whether recording may start, then records
 * into the file the listener names. Letting go stops and keeps the clip; sliding up above the
 * button arms a cancel (sliding back disarms it), and letting go there cancels. The screen can stop
 * a recording itself with {@link #invokeStop()}.
 */
public class RecordAudioView extends AppCompatImageView {
    private IRecordAudioListener listener;
    private MediaRecorder recorder;
    /**
     * Set at the start of startRecorder and cleared at the start of stopRecorder. It guards every
     * stop path, so a recording ends through exactly one callback.
     */
    private boolean recording;
    /**
     * Whether the finger is now above the button. It is reset on each press and read on release to
     * choose between cancel and stop.
     */
    private boolean slidTop;

    public interface IRecordAudioListener {
        /** False keeps the press from recording, as when the microphone isn't allowed yet. */
        boolean onRecordPrepare();

        /** The path of the file to record into. */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    public RecordAudioView(Context context) {
        super(context);
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        this.listener = listener;
    }

    /** Stops a running recording and keeps it, as letting go does. */
    public void invokeStop() {
        // Does nothing when no recording runs, so a call after the finger has lifted sends no
        // second onRecordStop.
        if (recording) {
            stopRecorder();
            listener.onRecordStop();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for ACTION_DOWN means this view gets no MOVE or UP for that gesture.
        if (listener == null || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A refusal returns false, so the rest of the gesture is not delivered and no
                // recorder is created.
                if (!listener.onRecordPrepare()) {
                    return false;
                }
                slidTop = false;
                // The path onRecordStart returns goes straight to setOutputFile.
                startRecorder(listener.onRecordStart());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!recording) {
                    return true;
                }
                // View coordinates: y below 0 means the finger is above the top edge, and any
                // point in or below the view counts as not above.
                boolean above = event.getY() < 0;
                // Callbacks fire only when the finger crosses the edge, not on every move: moving
                // up, down and up again gives onSlideTop, onFingerPress, onSlideTop.
                if (above && !slidTop) {
                    slidTop = true;
                    listener.onSlideTop();
                } else if (!above && slidTop) {
                    slidTop = false;
                    listener.onFingerPress();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The recorder is stopped before the callback, so the file is finished when the
                // listener reads it.
                if (recording) {
                    stopRecorder();
                    if (slidTop) {
                        listener.onRecordCancel();
                    } else {
                        listener.onRecordStop();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture, such as one a parent view took over, always discards the
                // clip, whatever slidTop was.
                if (recording) {
                    stopRecorder();
                    listener.onRecordCancel();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecorder(String path) {
        // Set before any setup, so that even a failed start is later stopped and released by
        // stopRecorder.
        recording = true;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // Format and encoder are both AMR narrow-band, and the setters run in the order
            // MediaRecorder requires before prepare.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Failures are only logged. The press still counts as recording, and the listener
            // hears of it only through the later stop or cancel.
            Logger.e("RecordAudioView", e.toString());
        }
    }

    private void stopRecorder() {
        recording = false;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // A clip stopped before any sound was written has no data; the listener decides.
            Logger.e("RecordAudioView", e.toString());
        }
        // release runs even when stop threw, which frees the microphone for the next press. The
        // field is nulled so a released recorder is never reused.
        recorder.release();
        recorder = null;
    }
}
