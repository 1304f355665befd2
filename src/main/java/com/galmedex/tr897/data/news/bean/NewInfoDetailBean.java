/*
 * Holds a news detail payload that Gson fills from JSON. The "valueInformation" object becomes a
 * single VoiceNewsInfoBean, and the "shortVideoValueInformation" array becomes a list of
 * VideoInfoBean; each is read and replaced through its own getter and setter pair.
 */
package com.galmedex.tr897.data.news.bean;

import com.google.gson.annotations.SerializedName;
import com.galmedex.tr897.activity.mainindex.model.VideoInfoBean;
import com.galmedex.tr897.activity.mainindex.model.VoiceNewsInfoBean;

import java.util.List;

public class NewInfoDetailBean {

    @SerializedName("valueInformation")
    private VoiceNewsInfoBean voiceInfoBean;


    @SerializedName("shortVideoValueInformation")
    private List<VideoInfoBean> videoInfoBean;


    public VoiceNewsInfoBean getVoiceInfoBean() {
        return voiceInfoBean;
    }

    public void setVoiceInfoBean(VoiceNewsInfoBean voiceInfoBean) {
        this.voiceInfoBean = voiceInfoBean;
    }

    public List<VideoInfoBean> getVideoInfoBean() {
        return videoInfoBean;
    }

    public void setVideoInfoBean(List<VideoInfoBean> videoInfoBean) {
        this.videoInfoBean = videoInfoBean;
    }

    /**
     * Only the video list is printed; the voice bean does not appear in the text.
     */
    @Override
    public String toString() {
        return "NewInfoDetailBean{" +
                "videoInfoBean=" + videoInfoBean +
                '}';
    }
}
