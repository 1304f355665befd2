package com.galmedex.tr897.data.live.bean;

import com.galmedex.tr897.net.model.LiveDetailModel;

/**
 * A video live room's details, as the live room screens read them.
 */
public class LiveDetailsBean extends LiveDetailModel.LiveDetailBean {
}
