/*
 * Binds the live broadcasting screen's views into fields of LiveBroadcastingActivity and wires its
 * back icon to the activity's onClicks handler, in the ButterKnife generated-binding style. The
 * constructor looks up every view under one root and assigns it. unbind reverses this by nulling
 * the same fields and detaching the listener, after which the binder cannot be reused.
 */
package com.galmedex.tr897.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.BubbleView;
import com.lanriren.xlib.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @Dec 直播页面ViewBinding
 */
public class LiveBroadcastingActivity_ViewBinding implements Unbinder {
    private LiveBroadcastingActivity target;

    /**
     * Kept only so unbind can remove the click listener it installs.
     */
    private View ivBackView;

    public LiveBroadcastingActivity_ViewBinding(LiveBroadcastingActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LiveBroadcastingActivity_ViewBinding(final LiveBroadcastingActivity target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws an exception naming the field when the id is absent or, for
        // the typed form, when the view is of another class.
        target.bubble = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubble'", BubbleView.class);
        target.btnLike = Utils.findRequiredViewAsType(source, R.id.icon_btn_like, "field 'btnLike'", ImageView.class);
        target.btnSubscription = Utils.findRequiredViewAsType(source, R.id.image_sub, "field 'btnSubscription'", ImageView.class);
        target.btnHeadPause = Utils.findRequiredViewAsType(source, R.id.image_head_pause, "field 'btnHeadPause'", ImageView.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        // These fields receive a plain View, so no class check is made.
        target.btnProgramList = Utils.findRequiredView(source, R.id.image_program_list,"field 'btnProgramList'");
        target.btnCountdownTime = Utils.findRequiredView(source, R.id.image_head_count_down,"field 'btnCountdownTime'");
        target.btnToComment = Utils.findRequiredView(source, R.id.txt_to_comment,"field 'btnToComment'");
        target.comment_layout =  Utils.findRequiredView(source, R.id.comment_layout, "field 'comment_layout'");
        target.btnIcVoice = Utils.findRequiredView(source, R.id.image_voice,"field 'btnIcVoice'");
        target.btnIcFace = Utils.findRequiredView(source, R.id.image_face,"field 'btnIcFace'");
        target.btnIcAlbum = Utils.findRequiredView(source, R.id.image_more,"field 'btnIcAlbum'");
        target.layoutVideo = Utils.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'");
        target.topicImage = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'topicImage'", RoundImageView.class);
        target.topicImageRecycler = Utils.findRequiredViewAsType(source, R.id.rv_topic_multi_pic, "field 'topicImageRecycler'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The back icon gets no field; the description string is used only in the failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
        ivBackView = view;
        // The debouncing listener drops a repeat click that comes before its re-enable post runs,
        // then forwards the clicked view to onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveBroadcastingActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bubble = null;
        target.btnLike = null;
        target.btnSubscription = null;
        target.btnHeadPause = null;
        target.rv_comment = null;
        target.btnProgramList = null;
        target.btnCountdownTime = null;
        target.btnToComment = null;
        target.comment_layout = null;
        target.btnIcVoice = null;
        target.btnIcFace = null;
        target.btnIcAlbum = null;
        target.layoutVideo = null;
        target.topicImage = null;
        target.topicImageRecycler = null;
        target.smartRefreshLayout = null;


        // Detaching the listener drops its reference to target, which the anonymous class
        // captured.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
