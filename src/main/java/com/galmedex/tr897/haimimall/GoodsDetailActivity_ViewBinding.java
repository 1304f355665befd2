/*
 * Binds GoodsDetailActivity's views to the activity's fields with ButterKnife and wires six views'
 * clicks to the activity's single onClick(View) method. The constructor looks up every view in
 * source and stores it on the target. For each clickable view it also keeps the view in a private
 * field, so unbind can later remove the listener. unbind reverses all of this: it nulls the
 * target's fields, clears each listener, then drops the target, and it throws if called again.
 */
package com.galmedex.tr897.haimimall;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
     */
    protected T target;

    /**
     * Each of these holds one clickable view and is kept only so unbind can remove that view's
     * listener.
     */
    private View view2131362783;
    private View view2131364174;
    private View view2131364369;
    private View view2131364367;
    private View view2131364366;
    private View view2131363655;

    public GoodsDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
        // layout lacks the id, so every one of these views must exist in the activity's layout.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Clickable views are first found untyped and then cast with castView, because the same
        // View object is both stored in the field and given a listener.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        view2131362783 = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run on
        // the main thread, so rapid repeat taps reach onClick once; the anonymous class captures
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick, which has to tell the views apart by v,
                // for example by its id.
                target.onClick(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
        target.mIvIsVirtual = Utils.findRequiredViewAsType(source, R.id.iv_is_virtual, "field 'mIvIsVirtual'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.mTvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price, "field 'mTvGoodsDetailPrice'", TextView.class);
        target.mTvOldDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_detail_price, "field 'mTvOldDetailPrice'", TextView.class);
        target.mTvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTvDetailType'", BorderTextView.class);
        target.mTvGoodsDetailCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_count, "field 'mTvGoodsDetailCount'", TextView.class);
        target.mTvGoodsDetailValidate = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_validate, "field 'mTvGoodsDetailValidate'", TextView.class);
        target.mTvGoodsDetailSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_subtitle, "field 'mTvGoodsDetailSubtitle'", TextView.class);
        target.mLlWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'mLlWebview'", LinearLayout.class);
        target.mTvGoodComments = Utils.findRequiredViewAsType(source, R.id.tvGoodComments, "field 'mTvGoodComments'", TextView.class);
        // Same pattern as iv_right: tvGoodCommentsMore is both a stored field and a click source.
        View view1 = Utils.findRequiredView(source, R.id.tvGoodCommentsMore, "field 'mTvGoodCommentsMore' and method 'onClick'");
        target.mTvGoodCommentsMore = Utils.castView(view1, R.id.tvGoodCommentsMore, "field 'mTvGoodCommentsMore'", TextView.class);
        view2131364174 = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Typed as RecyclerView; if the layout element is of an incompatible class, the lookup
        // throws instead of returning a wrongly typed view.
        target.mLvDetailComments = Utils.findRequiredViewAsType(source, R.id.lv_detail_comments, "field 'mLvDetailComments'", RecyclerView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_detail_home, "field 'mTvDetailHome' and method 'onClick'");
        target.mTvDetailHome = Utils.castView(view2, R.id.tv_detail_home, "field 'mTvDetailHome'", TextView.class);
        view2131364369 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_detail_collect, "field 'mTvDetailCollect' and method 'onClick'");
        target.mTvDetailCollect = Utils.castView(view3, R.id.tv_detail_collect, "field 'mTvDetailCollect'", TextView.class);
        view2131364367 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_detail_buy, "field 'mTvDetailBuy' and method 'onClick'");
        target.mTvDetailBuy = Utils.castView(view4, R.id.tv_detail_buy, "field 'mTvDetailBuy'", TextView.class);
        view2131364366 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The countdown text views and the timer and submit areas are bound as plain fields, with
        // no click handling.
        target.mTvDetailSale = Utils.findRequiredViewAsType(source, R.id.tv_detail_sale, "field 'mTvDetailSale'", TextView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
        target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
        target.mLlTimerArea = Utils.findRequiredViewAsType(source, R.id.ll_timer_area, "field 'mLlTimerArea'", LinearLayout.class);
        target.mLlSubmitGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_submit_goods_detail, "field 'mLlSubmitGoodsDetail'", LinearLayout.class);
        // rl_back has no field on the activity and is bound only for its click, so this view is
        // held solely in view2131363655.
        View view5 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131363655 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so the check and the clearing below use one reference.
        T target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls every bound field so the activity no longer refers to its views after unbinding.
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mBanner = null;
        target.mIvIsVirtual = null;
        target.tvGoodsName = null;
        target.mTvGoodsDetailPrice = null;
        target.mTvOldDetailPrice = null;
        target.mTvDetailType = null;
        target.mTvGoodsDetailCount = null;
        target.mTvGoodsDetailValidate = null;
        target.mTvGoodsDetailSubtitle = null;
        target.mLlWebview = null;
        target.mTvGoodComments = null;
        target.mTvGoodCommentsMore = null;
        target.mLvDetailComments = null;
        target.mTvDetailHome = null;
        target.mTvDetailCollect = null;
        target.mTvDetailBuy = null;
        target.mTvDetailSale = null;
        target.mTvDay = null;
        target.mTvHour = null;
        target.mTvMin = null;
        target.mTvSeconds = null;
        target.mLlTimerArea = null;
        target.mLlSubmitGoodsDetail = null;

        // Each stored view's listener is removed before the reference is dropped, since those
        // anonymous listeners hold target.
        view2131362783.setOnClickListener(null);
        view2131362783 = null;
        view2131364174.setOnClickListener(null);
        view2131364174 = null;
        view2131364369.setOnClickListener(null);
        view2131364369 = null;
        view2131364367.setOnClickListener(null);
        view2131364367 = null;
        view2131364366.setOnClickListener(null);
        view2131364366 = null;
        view2131363655.setOnClickListener(null);
        view2131363655 = null;

        // Cleared last, which marks the binding as done for the check above.
        this.target = null;
    }
}
