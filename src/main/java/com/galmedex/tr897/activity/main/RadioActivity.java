/*
 * Hosts a RadioFragment, created with the back button enabled, in the container of the
 * activity_community layout, with a light-mode status bar.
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

//电台列表
public class RadioActivity extends BaseActivity {

    private RadioFragment radioFragment;

    /**
     * Bound by ButterKnife.bind in onCreate, after setContentView has inflated the layout.
     */
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this, true);

        initView();
    }

    private void initView(){
        //初始化fragment
        radioFragment = (RadioFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (radioFragment != null) {
            return;
        }
        radioFragment = RadioFragment.newInstance(true);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, radioFragment);
        fragmentTransaction.show(radioFragment);
        fragmentTransaction.commit();
    }

    @Override
    public View getRootView() {
        // The view with id root_view in the content layout.
        return findViewById(R.id.root_view);
    }

    /**
     * This override and the lifecycle overrides below only delegate to the superclass.
     */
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
