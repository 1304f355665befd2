/*
 * Hosts NewRoadFragment in fl_content and passes it 1 and the optional "keyword" extra, which may
 * be null.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.fragment.NewRoadFragment;

/**
 * 路况播报: the road-condition list on its own screen (route RoadBobaoActivity), opened from the
 * report screen and from the map's ticker and search with an optional "keyword".
 */
public class RoadBroadcastActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_broadcast);
        // Key 1: the fragment's back button closes this screen and the keyword fills its search.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, NewRoadFragment.newInstance(1, getIntent().getStringExtra("keyword")))
                    .commit();
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
