/*
 * Makes an activity whose only behaviour of its own is to hand the base activity the layout view
 * with id root_view as its root view.
 */
package com.galmedex.tr897.activity.mainindex.activity.road;

import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;

/**
 * 地图选点页面
 */
public class MapSelectLocationActivity extends BaseActivity {
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
