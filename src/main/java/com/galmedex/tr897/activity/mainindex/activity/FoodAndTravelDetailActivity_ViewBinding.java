/*
 * Connects the detail screen's layout to FoodAndTravelDetailActivity. The constructor looks up
 * each view by its resource id under a root view and stores it in the matching activity field. It
 * then attaches click handlers to the shop telephone and map rows, and both handlers forward to
 * the activity's onViewClicked. unbind reverses this: it clears every stored field and both
 * listeners so the activity and the views stop referencing each other. The constructor must run
 * after the layout is set, and unbind may run only once per binding.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class FoodAndTravelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; unbind sets it to null, which also marks this
     * binding as spent.
     */
    private FoodAndTravelDetailActivity target;

    /**
     * Kept so unbind can remove the listener from the shop telephone row; the activity itself gets
     * no field for this view.
     */
    private View view7f09040e;
    private View view7f09040a;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or every required lookup fails.
     */
    public FoodAndTravelDetailActivity_ViewBinding(FoodAndTravelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listeners below capture this parameter, not the field, so
     * they would keep calling the activity even after unbind nulls the field.
     */
    public FoodAndTravelDetailActivity_ViewBinding(final FoodAndTravelDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent under source or if the view
        // has a different type, and the quoted text names the field in that error, so a layout
        // missing any one of these ids fails the whole binding.
        target.ivBackFoodTravel = Utils.findRequiredViewAsType(source, R.id.iv_back_food_travel, "field 'ivBackFoodTravel'", ImageView.class);
        target.ivShareFoodTravel = Utils.findRequiredViewAsType(source, R.id.iv_share_food_travel, "field 'ivShareFoodTravel'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_food_travel, "field 'toolbar'", Toolbar.class);
        // spiteLine, like forBack further down, is stored as a plain View, so no type check
        // applies to it.
        target.spiteLine = Utils.findRequiredView(source, R.id.spite_line, "field 'spiteLine'");
        target.tvPageShow = Utils.findRequiredViewAsType(source, R.id.tv_page_show, "field 'tvPageShow'", TextView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'convenientBanner'", ConvenientBanner.class);
        target.ivFoodTravelHead = Utils.findRequiredViewAsType(source, R.id.iv_food_travel_head, "field 'ivFoodTravelHead'", ImageView.class);
        target.tvFoodTravelHeadName = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_head_name, "field 'tvFoodTravelHeadName'", TextView.class);
        target.tvFoodTravelDate = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_date, "field 'tvFoodTravelDate'", TextView.class);
        target.tvFoodTravelDesc = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_desc, "field 'tvFoodTravelDesc'", TextView.class);
        target.tvFoodTravelShopName = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_name, "field 'tvFoodTravelShopName'", TextView.class);
        target.tvFoodTravelShopType = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_type, "field 'tvFoodTravelShopType'", TextView.class);
        target.tvFoodTravelCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_collect_count, "field 'tvFoodTravelCollectCount'", TextView.class);
        target.tvFoodTravelShopBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_business_time, "field 'tvFoodTravelShopBusinessTime'", TextView.class);
        target.tvFoodTravelShopMapDate = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_map_date, "field 'tvFoodTravelShopMapDate'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvFoodTravelLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_like_count, "field 'tvFoodTravelLikeCount'", TextView.class);
        target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.tvFoodTravelShopTel = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_tel, "field 'tvFoodTravelShopTel'", TextView.class);
        target.tvFoodTravelShopMapGps = Utils.findRequiredViewAsType(source, R.id.tv_food_travel_shop_map_gps, "field 'tvFoodTravelShopMapGps'", TextView.class);
        target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
        target.zhiboMediaplayer = Utils.findRequiredViewAsType(source, R.id.zhibo_mediaplayer_food_travel, "field 'zhiboMediaplayer'", VideoView.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", AutoLinearLayout.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.rlFoodTravalAd = Utils.findRequiredViewAsType(source, R.id.rl_food_travel_shop, "field 'rlFoodTravalAd'", RelativeLayout.class);
        target.bannerAd = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerAd'", ConvenientBanner.class);
        target.rvLiker = Utils.findRequiredViewAsType(source, R.id.rv_liker, "field 'rvLiker'", RecyclerView.class);
        target.ivMoreHead = Utils.findRequiredViewAsType(source, R.id.iv_more_head, "field 'ivMoreHead'", ImageView.class);
        // Both clickable rows send taps to the same onViewClicked, so that method can only tell
        // them apart by the view passed in, for example by comparing v.getId() with
        // ll_food_travel_shop_tel or ll_food_travel_shop_map_gps.
        view7f09040e = Utils.findRequiredView(source, R.id.ll_food_travel_shop_tel, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a tap that arrives before the previous debounced tap's
        // re-enable post has run on the main thread, across every debounced view, which guards
        // against double taps.
        view7f09040e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view7f09040a = Utils.findRequiredView(source, R.id.ll_food_travel_shop_map_gps, "method 'onViewClicked'");
        view7f09040a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FoodAndTravelDetailActivity target = this.target;
        // A second call throws instead of passing silently, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the view tree be collected even if the activity object outlives
        // it.
        target.ivBackFoodTravel = null;
        target.ivShareFoodTravel = null;
        target.toolbar = null;
        target.spiteLine = null;
        target.tvPageShow = null;
        target.convenientBanner = null;
        target.ivFoodTravelHead = null;
        target.tvFoodTravelHeadName = null;
        target.tvFoodTravelDate = null;
        target.tvFoodTravelDesc = null;
        target.tvFoodTravelShopName = null;
        target.tvFoodTravelShopType = null;
        target.tvFoodTravelCollectCount = null;
        target.tvFoodTravelShopBusinessTime = null;
        target.tvFoodTravelShopMapDate = null;
        target.mRecyclerView = null;
        target.tvFoodTravelLikeCount = null;
        target.keyboardBottom = null;
        target.mRefreshLayout = null;
        target.tvCommentCount = null;
        target.tvFoodTravelShopTel = null;
        target.tvFoodTravelShopMapGps = null;
        target.forBack = null;
        target.zhiboMediaplayer = null;
        target.ivLike = null;
        target.tvLike = null;
        target.llLike = null;
        target.ivVip = null;
        target.rlFoodTravalAd = null;
        target.bannerAd = null;
        target.rvLiker = null;
        target.ivMoreHead = null;

        // Removing the listeners matters because they hold the activity through the captured
        // target; left in place, they would keep routing taps to it after unbind.
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f09040a.setOnClickListener(null);
        view7f09040a = null;
    }
}
