/*
 * Wraps a single list of moments. momentInfo stays null until set, so readers must handle a
 * missing list.
 */
package com.galmedex.tr897.activity.friendcircle.model;

import com.galmedex.tr897.net.model.MomentBean;

import java.util.List;

public class AudioHostDynamic {
    private List<MomentBean> momentInfo;

    public List<MomentBean> getMomentInfo() {
        return momentInfo;
    }

    public void setMomentInfo(List<MomentBean> momentInfo) {
        this.momentInfo = momentInfo;
    }
}
