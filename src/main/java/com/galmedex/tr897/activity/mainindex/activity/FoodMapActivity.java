/*
 * Hosts the food map as a fragment: onCreate sets the layout, binds the annotated fields, adjusts
 * the status bar, then places a new MapFoodFragment into the container frame.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.main.MapFoodFragment;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.StatusBarUtil;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Food map page.
 */
public class FoodMapActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.root_view)
    AutoLinearLayout rootView;

    String entranceName;

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FoodMapActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_map);
        // Binding must follow setContentView, because the lookups search the views that call
        // installed.
        ButterKnife.bind(this);
        StatusBarUtil.StatusBarLightMode(this,false);
        getIntent();
        addFragment(entranceName);
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    private void addFragment(String entranceName){
        // Using replace rather than add clears whatever the container already holds, so after
        // recreation a fresh fragment replaces any restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MapFoodFragment()).commit();
    }

}
