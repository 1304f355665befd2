package com.galmedex.tr897.activity.newyear;

import com.galmedex.tr897.net.model.ShareConfig;

/**
 * The share config of the Retrofit layer's beans (live host info, audio anchors and programs,
 * activity details): the same JSON object as net.model.ShareConfig.
 */
public class ShareConfigBean extends ShareConfig {
}
