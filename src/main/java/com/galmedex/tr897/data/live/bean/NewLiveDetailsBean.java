package com.galmedex.tr897.data.live.bean;

import com.galmedex.tr897.net.model.LiveDetailModel;

/**
 * A video live room's details with its picture-text live, as the live room screens read them.
 */
public class NewLiveDetailsBean extends LiveDetailModel.LiveDetailBean {
}
