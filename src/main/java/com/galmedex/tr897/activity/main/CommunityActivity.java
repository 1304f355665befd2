/*
 * Hosts a `CommunityFragment` with its title bar shown, inside `R.id.container`, using light
 * status-bar mode. On creation it reuses a fragment already in the container and only adds a new
 * one when there is none. The pause, resume, destroy and back overrides only call through to the
 * superclass.
 */
package com.galmedex.tr897.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.StatusBarUtil;

public class CommunityActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;
    private CommunityFragment communityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);
        initView();
    }

    private void initView() {
        // After the activity is recreated, the fragment manager restores the old fragment.
        // Returning here avoids stacking a second copy in the container.
        communityFragment = (CommunityFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (communityFragment != null) {
            return;
        }
        // Passing true shows the fragment's title bar, whose back button calls this activity's
        // `onBackPressed`.
        communityFragment = CommunityFragment.newInstance(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, communityFragment);
        transaction.show(communityFragment);
        transaction.commit();
    }

    @Override
    public View getRootView() {
        // Gives `BaseActivity` the view with id `root_view` as this screen's root.
        return findViewById(R.id.root_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
