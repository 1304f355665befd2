/*
 * Activity that only supplies BaseActivity with R.id.root_view as its root view.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;

public class SelectLocationActivity extends BaseActivity {


    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
