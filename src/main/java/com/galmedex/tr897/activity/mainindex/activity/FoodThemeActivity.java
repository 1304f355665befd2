/*
 * Shows one food theme. Its title and picture come straight from the intent extras. Its food items
 * are loaded from CateRepository.getCateThemeList using "deliciousFoodSpecialConfigId" and handed
 * to a FoodThemeAdapter in a vertical list. The request is kept as a Subscription so that
 * onDestroy can cancel it.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.mainindex.adpter.FoodThemeAdapter;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.cate.CateRemoteDataSource;
import com.galmedex.tr897.data.cate.CateRepository;
import com.galmedex.tr897.data.cate.bean.FoodThemeListBean;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A food theme ("deliciousFoodSpecialConfigId", with its "title" and "picUrl"): its picture and its
 * food items, each opening the item's page.
 */
public class FoodThemeActivity extends BaseActivity {

    /**
     * Set in onCreate and cancelled in onDestroy, so a late reply cannot reach the adapter of a
     * closed screen.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_theme);
        StatusBarUtil.StatusBarLightMode(this, true);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        String picUrl = getIntent().getStringExtra("picUrl");
        // No picture is loaded when the extra is null or empty, which leaves the layout's image as
        // it is.
        if (!TextUtils.isEmpty(picUrl)) {
            Glide.with(this).load(picUrl).into((ImageView) findViewById(R.id.iv_image_item));
        }
        RecyclerView list = findViewById(R.id.mRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the list fills once the request answers.
        FoodThemeAdapter adapter = new FoodThemeAdapter(this, null);
        list.setAdapter(adapter);
        Map<String, String> params = new HashMap<>();
        params.put("deliciousFoodSpecialConfigId", getIntent().getStringExtra("deliciousFoodSpecialConfigId"));
        // observeOn moves onNext to the main thread, because the adapter and its RecyclerView may
        // only be changed there.
        subscription = CateRepository.getInstance(CateRemoteDataSource.getInstance()).getCateThemeList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FoodThemeListBean>() {
                    @Override
                    public void onNext(FoodThemeListBean bean) {
                        // A null result leaves the list as it was.
                        if (bean != null) {
                            adapter.setData(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
