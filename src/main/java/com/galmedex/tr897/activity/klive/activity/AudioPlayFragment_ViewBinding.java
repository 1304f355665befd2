/*
 * Binds the audio player fragment's views and click handlers: the constructor looks up each view
 * by id in a source view, stores it in a field of the target fragment, and routes clicks on seven
 * of them to the fragment's single onClick method. The binding keeps its own references to those
 * seven clickable views so that unbind can later detach their listeners. Calls must run in order:
 * construct once per inflated view tree, then unbind at most once, after which the fragment's view
 * fields are null again.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.klive.view.SeekBarAudioPlayer;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.support.XCDanmuView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The type parameter accepts AudioPlayFragment or any subclass, so the same binding code fills the
 * inherited view fields of a subclass.
 */
public class AudioPlayFragment_ViewBinding<T extends AudioPlayFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as already cleared.
     */
    protected T target;
    /**
     * Each of these fields holds a view only so that unbind can remove its click listener.
     */
    private View startPlayBtnView;
    private View closeView;
    private View shareView;
    private View handleView;
    private View playBarStartBtnView;
    private View topLikeView;
    private View llTopDownView;

    /**
     * The source tree must contain every id looked up below; the first missing view throws,
     * leaving the fields assigned before it already set.
     */
    public AudioPlayFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
        // quoted string names the field in that error message.
        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBackground'", ImageView.class);
        target.mTvWatchNumber = Utils.findRequiredViewAsType(source, R.id.tv_watch_number, "field 'mTvWatchNumber'", TextView.class);
        target.mIvLivingFlag = Utils.findRequiredViewAsType(source, R.id.iv_living_flag, "field 'mIvLivingFlag'", ImageView.class);
        target.mLiveBulletScreen = Utils.findRequiredViewAsType(source, R.id.live_bullet_screen, "field 'mLiveBulletScreen'", XCDanmuView.class);
        // This view serves both a field and a click handler, so it is fetched once, then cast
        // separately, and the message mentions both uses.
        View view = Utils.findRequiredView(source, R.id.iv_start_play_btn, "field 'mIvStartPlayBtn' and method 'onClick'");
        target.mIvStartPlayBtn = Utils.castView(view, R.id.iv_start_play_btn, "field 'mIvStartPlayBtn'", ImageView.class);
        startPlayBtnView = view;
        // Butterknife's debouncing listener drops a click that comes before it is re-enabled on
        // the next main-thread pass, which blocks double taps from firing onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick, so the fragment must tell
                // them apart by the id of p0.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPlayerSeekBar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar, "field 'mPlayerSeekBar'", SeekBarAudioPlayer.class);
        view = Utils.findRequiredView(source, R.id.iv_handle, "field 'mIvHandle' and method 'onClick'");
        target.mIvHandle = Utils.castView(view, R.id.iv_handle, "field 'mIvHandle'", ImageView.class);
        handleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mBigPlayWindow = Utils.findRequiredViewAsType(source, R.id.big_play_window, "field 'mBigPlayWindow'", AutoLinearLayout.class);
        // The play bar is stored as a plain View, so no type check or cast happens here.
        target.mPlayBar = Utils.findRequiredView(source, R.id.layout_play_bar, "field 'mPlayBar'");
        target.mRootPlayWindow = Utils.findRequiredViewAsType(source, R.id.root_play_window, "field 'mRootPlayWindow'", AutoLinearLayout.class);
        target.mTopHotCommentFlag = Utils.findRequiredViewAsType(source, R.id.tv_top_hot_comment, "field 'mTopHotCommentFlag'", TextView.class);
        target.mIvHostIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_head_pic, "field 'mIvHostIcon'", ImageView.class);
        target.mIvVipFlag = Utils.findRequiredViewAsType(source, R.id.iv_top_vip, "field 'mIvVipFlag'", ImageView.class);
        target.mTvCompere = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'mTvCompere'", TextView.class);
        target.mTvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'mTvProgramName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_top_play, "field 'mIvPlayBarStartBtn' and method 'onClick'");
        target.mIvPlayBarStartBtn = Utils.castView(view, R.id.iv_top_play, "field 'mIvPlayBarStartBtn'", ImageView.class);
        playBarStartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPlayBarLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_top_like_num, "field 'mTvPlayBarLikeNum'", TextView.class);
        target.mBubbleView = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'mBubbleView'", BubbleView.class);
        view = Utils.findRequiredView(source, R.id.rl_top_like, "field 'mTopLikeBtn' and method 'onClick'");
        target.mTopLikeBtn = Utils.castView(view, R.id.rl_top_like, "field 'mTopLikeBtn'", AutoRelativeLayout.class);
        topLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLikeProgressBar = Utils.findRequiredViewAsType(source, R.id.top_progressBar, "field 'mLikeProgressBar'", ProgressBar.class);
        // This view gets a click handler but no fragment field; llTopDownView holds it only so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_top_down, "method 'onClick'");
        llTopDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and checking for null makes a second unbind throw instead of failing
        // partway through.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields lets the old view tree be collected while the fragment
        // object lives on.
        target.mIvBackground = null;
        target.mTvWatchNumber = null;
        target.mIvLivingFlag = null;
        target.mLiveBulletScreen = null;
        target.mIvStartPlayBtn = null;
        target.mIvClose = null;
        target.mIvShare = null;
        target.mPlayerSeekBar = null;
        target.mIvHandle = null;
        target.mBigPlayWindow = null;
        target.mPlayBar = null;
        target.mRootPlayWindow = null;
        target.mTopHotCommentFlag = null;
        target.mIvHostIcon = null;
        target.mIvVipFlag = null;
        target.mTvCompere = null;
        target.mTvProgramName = null;
        target.mIvPlayBarStartBtn = null;
        target.mTvPlayBarLikeNum = null;
        target.mBubbleView = null;
        target.mTopLikeBtn = null;
        target.mLikeProgressBar = null;

        // Each listener captures target, so removing it stops these views from keeping the
        // fragment reachable; the fields are nulled so the binding drops the views too.
        startPlayBtnView.setOnClickListener(null);
        startPlayBtnView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        handleView.setOnClickListener(null);
        handleView = null;
        playBarStartBtnView.setOnClickListener(null);
        playBarStartBtnView = null;
        topLikeView.setOnClickListener(null);
        topLikeView = null;
        llTopDownView.setOnClickListener(null);
        llTopDownView = null;

        // Cleared last, so that a later unbind call hits the check above.
        this.target = null;
    }
}
