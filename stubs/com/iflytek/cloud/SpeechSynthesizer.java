// Stand-in for iFlytek MSC's speech synthesizer. There is no speech server or audio out here: a
// text is "spoken" silently, the listener hearing, on the main thread, that speaking began, that
// the whole text was buffered and played, and that it completed without error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean speaking;

    /**
     * Never calls the listener and makes a new synthesizer on each call; MSC reports set-up
     * through onInit and keeps a single synthesizer.
     */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** Returns 0, the success code. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacksAndMessages(null);
        speaking = true;
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, text.length(), null);
            listener.onSpeakProgress(100, 0, text.length());
            speaking = false;
            listener.onCompleted(null);
        });
        return 0;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
        speaking = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
