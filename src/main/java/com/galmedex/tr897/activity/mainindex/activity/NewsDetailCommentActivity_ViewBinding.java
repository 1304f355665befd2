/*
 * Connects NewsDetailCommentActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's matching field, and wires eight clickable views to the activity's
 * single onViewClicked handler through debounced listeners. Views that get a listener are also
 * kept in this object's own fields so that unbind can detach them later. The binding must be
 * created after the content view is set, and unbind may run only once: it clears the activity's
 * view fields and removes the listeners, and a second call throws.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class NewsDetailCommentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null target marks the binding as
     * already released.
     */
    private NewsDetailCommentActivity target;

    /**
     * Views that received a click listener, kept so unbind can set their listeners back to null;
     * views bound only as fields are not stored here.
     */
    private View ivBackView;
    private View rlBackView;
    private View ivRightView;

    private View linCollectView;
    private View ivDianzanView;
    private View btnTryView;
    private View leaveWordView;
    private View commentView;

    public NewsDetailCommentActivity_ViewBinding(NewsDetailCommentActivity target) {
        // Binds against the window's decor view, so every id below is searched in the activity's
        // whole view hierarchy; this only works after the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailCommentActivity_ViewBinding(final NewsDetailCommentActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws an IllegalStateException that names the quoted field and method
        // if the id is missing from source, so a layout without any of these ids fails at bind
        // time rather than later with a null field; castView likewise throws if the view is not
        // the declared type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until the main thread runs the re-enable it posts after the first one, so a rapid double
        // tap reaches onViewClicked once; the handler receives the clicked view and switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are found and cast in one step; nothing else keeps them, so
        // unbind only has to null the activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvNewsDetailContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsDetail_content_title, "field 'tvNewsDetailContentTitle'", TextView.class);
        target.imvTvNewsDetailContentCreat = Utils.findRequiredViewAsType(source, R.id.imv_tv_newsDetail_content_creat, "field 'imvTvNewsDetailContentCreat'", ImageView.class);
        target.tvTvNewsDetailContentCreatName = Utils.findRequiredViewAsType(source, R.id.tv_tv_newsDetail_content_creatName, "field 'tvTvNewsDetailContentCreatName'", TextView.class);
        target.tvTvNewsDetailContentCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_newsDetail_content_creatTime, "field 'tvTvNewsDetailContentCreatTime'", TextView.class);
        target.ivBrowse = Utils.findRequiredViewAsType(source, R.id.iv_browse, "field 'ivBrowse'", ImageView.class);
        target.tvActidonReadCount = Utils.findRequiredViewAsType(source, R.id.tv_actidon_read_count, "field 'tvActidonReadCount'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lin_collect, "field 'linCollect' and method 'onViewClicked'");
        target.linCollect = Utils.castView(view, R.id.lin_collect, "field 'linCollect'", AutoLinearLayout.class);
        linCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDianzanNum = Utils.findRequiredViewAsType(source, R.id.tv_dianzan_num, "field 'tvDianzanNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_dianzan, "field 'ivDianzan' and method 'onViewClicked'");
        target.ivDianzan = Utils.castView(view, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
        ivDianzanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_try, "field 'btnTry' and method 'onViewClicked'");
        target.btnTry = Utils.castView(view, R.id.btn_try, "field 'btnTry'", Button.class);
        btnTryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linData = Utils.findRequiredViewAsType(source, R.id.lin_data, "field 'linData'", AutoLinearLayout.class);
        target.viewNoData = Utils.findRequiredViewAsType(source, R.id.include_no_data, "field 'viewNoData'", AutoLinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        // forBack is bound as a plain View with no cast, so any view type with this id satisfies
        // it.
        target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
        target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", AutoLinearLayout.class);
        target.linKeyBoard = Utils.findRequiredViewAsType(source, R.id.lin_keyBoard, "field 'linKeyBoard'", AutoLinearLayout.class);
        target.tvNewsDetailCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_comment_count, "field 'tvNewsDetailCommentCount'", TextView.class);
        // These two ids get a click listener but no activity field; the description names only the
        // method, and the listener is the only reason to keep the view reference.
        view = Utils.findRequiredView(source, R.id.imv_switc_leave_word, "method 'onViewClicked'");
        leaveWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_news_detail_comment, "method 'onViewClicked'");
        commentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailCommentActivity target = this.target;
        // The target is copied to a local and the field is nulled first, so a second unbind throws
        // instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity holds no references to these views once unbind
        // returns.
        target.ivBack = null;
        target.rlBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvNewsDetailContentTitle = null;
        target.imvTvNewsDetailContentCreat = null;
        target.tvTvNewsDetailContentCreatName = null;
        target.tvTvNewsDetailContentCreatTime = null;
        target.ivBrowse = null;
        target.tvActidonReadCount = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.linCollect = null;
        target.tvDianzanNum = null;
        target.ivDianzan = null;
        target.tvCommentCount = null;
        target.mRecyclerView = null;
        target.btnTry = null;
        target.linData = null;
        target.viewNoData = null;
        target.mRefreshLayout = null;
        target.mScrollView = null;
        target.forBack = null;
        target.linComment = null;
        target.linKeyBoard = null;
        target.tvNewsDetailCommentCount = null;

        // Clearing each listener detaches the anonymous listener, which captures the target
        // activity, from its view; the stored reference is then dropped as well.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;

        linCollectView.setOnClickListener(null);
        linCollectView = null;
        ivDianzanView.setOnClickListener(null);
        ivDianzanView = null;
        btnTryView.setOnClickListener(null);
        btnTryView = null;
        leaveWordView.setOnClickListener(null);
        leaveWordView = null;
        commentView.setOnClickListener(null);
        commentView = null;
    }
}
