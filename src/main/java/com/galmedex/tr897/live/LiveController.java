/*
 * Holds a push-stream address, streaming and flash flags that both start false, and the related
 * view references, and acts as a click listener; LiveLandscapeActivity calls initLiveConfig right
 * after constructing it and onDestroy when releasing it.
 */
package com.galmedex.tr897.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * live控制类
 */

public class LiveController implements View.OnClickListener {
    private static final String TAG = LiveController.class.getSimpleName();
    private Context mContext;
    // 推流地址
    private String mPushStreamUrl;
    // 是否已经开始推流
    private boolean isStreamStart = false;
    // 是否已经开启了闪光灯 (默认关闭)
    private boolean isFlashOn = false;
    private TextView mBtPush;
    private ImageView mIvFlash;
    private ImageView mIvSwitchCamera;

    public void initLiveConfig(){

    }
    @Override
    public void onClick(View v) {

    }

    public void onDestroy() {

    }
}
