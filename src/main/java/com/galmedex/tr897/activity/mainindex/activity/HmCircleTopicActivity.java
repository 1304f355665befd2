/*
 * Hosts HmCircleTopicListFragment in fl_topic under a fixed title, with a back button that simply
 * finishes.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.fragment.HmCircleTopicListFragment;

/**
 * Picks a topic for a new circle post from the topic list and returns it as "topic".
 */
public class HmCircleTopicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hm_circle_topic);
        ((TextView) findViewById(R.id.tv_title)).setText("选择话题");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_topic, new HmCircleTopicListFragment()).commit();
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
