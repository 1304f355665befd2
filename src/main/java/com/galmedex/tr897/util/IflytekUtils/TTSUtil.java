/*
 * Speaks a text string through a cloud speech synthesizer and can stop it later. speekText has the
 * application initialize the speech engine, creates a new synthesizer into the shared static mTts,
 * sets voice, speed, volume and audio output path, then starts speaking with a listener that only
 * logs events. stopTTS acts on whichever synthesizer mTts last held.
 */
package com.galmedex.tr897.util.IflytekUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.utils.ObjectUtils;
import com.galmedex.tr897.util.Logger;

public class TTSUtil {
    /**
     * Shared by speekText and stopTTS; each speekText call replaces it with a new synthesizer, so
     * stopTTS reaches only the most recent one.
     */
    public static SpeechSynthesizer mTts;

    public static String TAG = "TTSUtil";

    public static void speekText(Context context, String mString) {
        // 在该时间点之前不进行语音合成
        if (System.currentTimeMillis() < 1756198988000L) {
            // Before this fixed millisecond timestamp nothing is initialized or spoken, and mTts
            // keeps its previous value.
            return;
        }
        Log.e("speekText", "============");
        //初始化讯飞
        TrafficRadioApplication.getInstance().initIflytek();
        // 1.创建 SpeechSynthesizer 对象, 第二个参数： 本地合成时传 InitListener
        mTts = SpeechSynthesizer.createSynthesizer(context, null);
        // 2.合成参数设置
        mTts.setParameter("voice_name", "xiaoyan"); // 设置发音人
        mTts.setParameter("speed", "50");// 设置语速
        mTts.setParameter("volume", "80");// 设置音量
        // 设置引擎类型为云端
        mTts.setParameter("engine_type", "cloud");
        // 设置音频保存路径，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mTts.setParameter("tts_audio_path", "./sdcard/iflytek.pcm");
        // 3、使用 TTS 合成功能进行语音合成,其中 text 是要合成的文本，SynthesizerListener 是合成回调监听器
        mTts.startSpeaking(mString, new MySynthesizerListener());
    }

    //停止TTS
    public static void stopTTS() {
        if (ObjectUtils.notEmpty(mTts)) {
            // A synthesizer that has already finished speaking is neither stopped nor destroyed
            // here.
            if (mTts.isSpeaking()) {
                mTts.stopSpeaking();
                mTts.destroy();
            }
        }
    }

    /**
     * Logs start, pause, resume, completion and error; the two progress callbacks do nothing.
     */
    static class MySynthesizerListener implements SynthesizerListener {

        @Override
        public void onSpeakBegin() {
            Logger.e(TAG, " 开始播放 ");
        }

        @Override
        public void onSpeakPaused() {
            Logger.e(TAG, " 暂停播放 ");
        }

        @Override
        public void onSpeakResumed() {
            Logger.e(TAG, " 继续播放 ");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            // 合成进度
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
        }

        @Override
        public void onCompleted(SpeechError error) {
            // A null error means playback ended normally; otherwise the error's plain description
            // is logged.
            if (error == null) {
                Logger.e(TAG, " 播放完成 ");
            } else if (error != null) {
                Logger.e(TAG, " 播放错误 onError:" + error.getPlainDescription(true));
            }
        }
        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (20001 == eventType) {
                // Only event type 20001 is read, and its bundle is expected to carry the cloud
                // session id.
                String sid = obj.getString("session_id");
                Logger.d(TAG, "session id =" + sid);
            }
        }

    }
}
