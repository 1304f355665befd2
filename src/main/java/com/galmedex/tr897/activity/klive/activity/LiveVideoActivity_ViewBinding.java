/*
 * Connects LiveVideoActivity's view fields and click handler to its layout, and undoes that in
 * unbind. Twenty-nine ids are looked up and cast into target fields. Nine ids also get a listener
 * that forwards to target.onClick: four of them also fill a field, and five are bound for clicks
 * only. The views carrying listeners are kept in private fields so unbind can detach them after
 * the target fields are nulled. unbind may run once per instance; a second call throws.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.view.DanmakuVideoPlayer;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.MyDragLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect that the bindings are
     * already cleared.
     */
    private LiveVideoActivity target;

    /**
     * Only views that receive a click listener are kept here; the other bound views need no
     * cleanup beyond nulling the target field.
     */
    private View rlTab1View;
    private View rlTab2View;
    private View ivRankingListView;
    private View ivRewardView;
    /**
     * iv_back and the four bottom-bar ids have no target field, so these fields are the only
     * references unbind has to them.
     */
    private View ivBackView;
    private View rlBottomCommentView;
    private View rlBottomLikeView;
    private View rlBottomCollectView;
    private View rlBottomShareView;

    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        // Searches from the window's decor view, which holds the layout only after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    public LiveVideoActivity_ViewBinding(final LiveVideoActivity target, View source) {
        this.target = target;

        View view;
        // Fails with IllegalStateException if zhibo_mediaplayer is missing or is not a
        // DanmakuVideoPlayer in the inflated layout.
        target.zhiboMediaplayer = Utils.findRequiredViewAsType(source, R.id.zhibo_mediaplayer, "field 'zhiboMediaplayer'", DanmakuVideoPlayer.class);
        target.iv_live_type = Utils.findRequiredViewAsType(source, R.id.iv_live_type, "field 'iv_live_type'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.guankanrenshu = Utils.findRequiredViewAsType(source, R.id.guankanrenshu, "field 'guankanrenshu'", TextView.class);
        target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubbleView'", BubbleView.class);
        target.llTabRight = Utils.findRequiredViewAsType(source, R.id.ll_tab_right, "field 'llTabRight'", AutoLinearLayout.class);
        target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        target.iv_bottom_collect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'iv_bottom_collect'", ImageView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
        // rl_tab_1 is both stored and clickable, so it is found once, then cast into the field and
        // kept for the listener.
        view = Utils.findRequiredView(source, R.id.rl_tab_1, "field 'rlTab1' and method 'onClick'");
        target.rlTab1 = Utils.castView(view, R.id.rl_tab_1, "field 'rlTab1'", AutoRelativeLayout.class);
        rlTab1View = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across every instance,
        // so taps landing before the next main-thread post are ignored on all nine clickable
        // views, not only this one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_2, "field 'rlTab2' and method 'onClick'");
        target.rlTab2 = Utils.castView(view, R.id.rl_tab_2, "field 'rlTab2'", AutoRelativeLayout.class);
        rlTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain lookups resume here; the order of lookups does not matter because each call
        // searches the whole source view independently.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        // view_diver and for_back are stored as plain View, so findRequiredView is used with no
        // cast and any view type is accepted.
        target.viewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'viewDiver'");
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_ranking_list, "field 'ivRankingList' and method 'onClick'");
        target.ivRankingList = Utils.castView(view, R.id.iv_ranking_list, "field 'ivRankingList'", ImageView.class);
        ivRankingListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onClick'");
        target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", ImageView.class);
        ivRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
        // root_view is cast to AutoRelativeLayout here; the same id name resolves separately
        // within each activity's own layout.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoRelativeLayout.class);
        target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
        target.myDragLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'myDragLayout'", MyDragLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", AutoLinearLayout.class);
        // Click-only binding: the view is used only to attach the listener and is kept just for
        // removal in unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bottom comment, like, collect and share rows all share the one onClick, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_bottom_comment, "method 'onClick'");
        rlBottomCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom_like, "method 'onClick'");
        rlBottomLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom_collect, "method 'onClick'");
        rlBottomCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom_share, "method 'onClick'");
        rlBottomShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveVideoActivity target = this.target;
        // A second unbind throws here instead of failing on the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the instance counts as unbound even if a later step throws.
        this.target = null;

        // Nulling all twenty-nine fields lets the views be released while the activity object
        // itself is still referenced.
        target.zhiboMediaplayer = null;
        target.iv_live_type = null;
        target.tvTitle = null;
        target.guankanrenshu = null;
        target.bubbleView = null;
        target.llTabRight = null;
        target.ivDianzan = null;
        target.iv_bottom_collect = null;
        target.tvCommentNum = null;
        target.tvLikeNum = null;
        target.tvShareNum = null;
        target.rlTab1 = null;
        target.rlTab2 = null;
        target.viewpager = null;
        target.coordinator = null;
        target.viewDiver = null;
        target.ivShare = null;
        target.appBarLayout = null;
        target.ivRankingList = null;
        target.ivReward = null;
        target.keyboardBottom = null;
        target.rootView = null;
        target.forBack = null;
        target.banner = null;
        target.myDragLayout = null;
        target.ivCover = null;
        target.ivClose = null;
        target.flAd = null;
        target.llBottom = null;

        // Listeners are removed through the kept views because the anonymous listeners capture
        // target and would otherwise keep the activity reachable from the views.
        rlTab1View.setOnClickListener(null);
        rlTab1View = null;
        rlTab2View.setOnClickListener(null);
        rlTab2View = null;
        ivRankingListView.setOnClickListener(null);
        ivRankingListView = null;
        ivRewardView.setOnClickListener(null);
        ivRewardView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlBottomCommentView.setOnClickListener(null);
        rlBottomCommentView = null;
        rlBottomLikeView.setOnClickListener(null);
        rlBottomLikeView = null;
        rlBottomCollectView.setOnClickListener(null);
        rlBottomCollectView = null;
        rlBottomShareView.setOnClickListener(null);
        rlBottomShareView = null;
    }
}
