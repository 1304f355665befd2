package com.galmedex.tr897.activity.friendcircle.model;

import com.galmedex.tr897.data.moments.bean.MomentsListResult;

import java.util.List;

public class AudioHostDynamic {
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<MomentsListResult.MomentInfoBean> momentInfo;

    public List<MomentsListResult.MomentInfoBean> getMomentInfo() {
        return momentInfo;
    }

    public void setMomentInfo(List<MomentsListResult.MomentInfoBean> momentInfo) {
        this.momentInfo = momentInfo;
    }
}
