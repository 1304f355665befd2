/*
 * Shows one food item fetched by the id passed as the "deliciousFoodInfoId" extra. onCreate
 * inflates the layout chosen by layout(), sends the id through FoodInfoNetUtil.getFoodDetail, and
 * on success parses the JSON into a DeliciousFoodVOListBean. setData then writes that bean into
 * the title, shop type, view count and text views. Pictures go through showPictures; subclasses
 * override it together with layout() to show them differently.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.data.cate.bean.FoodListBean;
import com.galmedex.tr897.userinfo.OkStringCallback;
import com.galmedex.tr897.util.GsonUtil;
import com.galmedex.tr897.util.OkgoUtils.FoodInfoNetUtil;
import com.galmedex.tr897.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A food item ("deliciousFoodInfoId") of the food and theme lists: its picture, shop type, how many
 * have looked at it, and its text.
 */
public class FoodDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called here so that a subclass's layout is inflated before any findViewById
        // below, and that layout must contain every view id setData uses.
        setContentView(layout());
        StatusBarUtil.StatusBarLightMode(this, true);
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("deliciousFoodInfoId"));
        FoodInfoNetUtil.getFoodDetail(map, new OkStringCallback(this) {
            @Override
            public void onSuccess(String result) {
                // A reply that arrives after the screen has started closing is dropped, so views
                // are never filled on a finishing activity.
                if (!isFinishing()) {
                    setData(GsonUtil.getGson().fromJson(result, FoodListBean.DeliciousFoodVOListBean.class));
                }
            }
        });
    }

    protected int layout() {
        return R.layout.activity_food_detail;
    }

    private void setData(FoodListBean.DeliciousFoodVOListBean bean) {
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) findViewById(R.id.tv_shop_desc)).setText(bean.getShopType());
        ((TextView) findViewById(R.id.tv_look_num_item)).setText((TextUtils.isEmpty(bean.getLookCount()) ? "0" : bean.getLookCount()) + "人看过");
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        // A missing picture list becomes an empty list, so showPictures never receives null.
        showPictures(bean.getImgUrl() == null ? new ArrayList<>() : bean.getImgUrl());
    }

    /** The first picture, above the text. */
    protected void showPictures(List<String> pictures) {
        if (!pictures.isEmpty()) {
            Glide.with(this).load(pictures.get(0)).apply(new RequestOptions().error(R.drawable.icon_default))
                    .into((ImageView) findViewById(R.id.iv_image_item));
        }
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }
}
