// Stand-in for the tvplaza voice module (com.tvplaza.voice): told the length and file of a finished recording.
package com.tvplaza.voice;

public interface AudioFinishRecorderCallBack {
    void onFinish(float seconds, String filePath);
}
