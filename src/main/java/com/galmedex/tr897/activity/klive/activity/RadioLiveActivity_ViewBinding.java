/*
 * Wires the widgets of a RadioLiveActivity layout into the activity's fields and routes clicks on
 * seventeen of them to the activity's single onClick method; unbind undoes both. The constructor
 * looks up each id under a root view and fails at once if an id is missing or has the wrong widget
 * class. It stores each result on the target, and for clickable ids it also keeps the View in a
 * private field here. unbind may run once, and it clears the activity's fields first, then the
 * listeners.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.support.ExpandTextViewLive;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.MyDragLayout;
import com.galmedex.tr897.widget.StandardVideoPlayer;
import com.lanriren.xlib.view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements Unbinder so the owner can release every binding with one call. The object cannot be
 * reused after unbind, because its target is null and a second call throws.
 */
public class RadioLiveActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose package-visible fields receive the views. It is non-null from
     * construction until unbind, and unbind treats null here as the sign that the bindings were
     * already cleared.
     */
    private RadioLiveActivity target;

    /**
     * These seventeen fields hold every view that got a click listener. That includes six
     * (iv_back, rl_bottom_comment, ll_show_more, iv_more, rl_bottom_share, start_play) that have
     * no field on the activity, so these fields are the only way unbind can reach them to detach
     * the listener.
     */
    private View viewIvSwitch;
    private View viewLlSwitch;
    private View viewTvLike;
    private View viewTvLike2;
    private View viewTvCommentAll;
    private View viewTvCommentHot;
    private View viewTvCommentNew;
    private View viewRlBottomCollect;
    private View viewLiveBaoming;
    private View viewLiveToupiao;
    private View viewImbReportRoadConditions;
    private View viewIvBack;
    private View viewRlBottomComment;
    private View viewLlShowMore;
    private View viewIvMore;
    private View viewRlBottomShare;
    private View viewStartPlay;

    /**
     * Uses the window's decor view as the search root, so every id below must exist in the
     * activity's content once setContentView has run. Calling this before the layout is set makes
     * the first lookup throw.
     */
    public RadioLiveActivity_ViewBinding(RadioLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view is the root searched for every id. The target parameter is final because the
     * anonymous listeners below capture it to call onClick.
     */
    public RadioLiveActivity_ViewBinding(final RadioLiveActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. A missing id or a
        // widget of another class throws IllegalStateException, and the quoted description names
        // the field in that message.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.topRl = Utils.findRequiredViewAsType(source, R.id.rL_top_title, "field 'topRl'", AutoRelativeLayout.class);
        target.flPlayer = Utils.findRequiredViewAsType(source, R.id.fl_player, "field 'flPlayer'", AdFrameLayout.class);
        // For views that are both a field and a click target, the lookup and the cast are split.
        // The raw View is fetched once, cast into the activity field, kept here for unbind, and
        // only then given its listener. The description names both uses so an error points at
        // either.
        View view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onClick'");
        target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        // The private copy matters because unbind nulls the activity fields before it detaches
        // listeners, so at that point this copy is the only reference left.
        viewIvSwitch = view;
        // DebouncingOnClickListener calls doClick only while a shared enabled flag is set, and it
        // clears that flag until a re-enable posted to the main thread runs. Two quick taps, even
        // on two different views here, therefore yield one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards the clicked View itself, so the activity's onClick must
                // tell the seventeen sources apart. For example, a tap on tv_like arrives as the
                // view with id R.id.tv_like, and a tap on iv_back arrives with R.id.iv_back.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onClick'");
        target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", AutoLinearLayout.class);
        viewLlSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are only looked up and cast. Nothing in this class keeps
        // them, so unbind clears them only through the activity's fields.
        target.ivSwitch2 = Utils.findRequiredViewAsType(source, R.id.iv_switch_2, "field 'ivSwitch2'", ImageView.class);
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        target.llProgram = Utils.findRequiredViewAsType(source, R.id.ll_program, "field 'llProgram'", AutoLinearLayout.class);
        target.rlProgram = Utils.findRequiredViewAsType(source, R.id.rl_program, "field 'rlProgram'", AutoRelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvProgram = Utils.findRequiredViewAsType(source, R.id.rv_program, "field 'rvProgram'", RecyclerView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundImageView.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'ivHead2'", RoundImageView.class);
        // tvProgram and tvProgram2 come from tv_title_1 and tv_title_2, not from ids that match
        // the field names.
        target.tvProgram = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tvProgram'", TextView.class);
        target.tvProgram2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvProgram2'", TextView.class);
        target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
        target.tvHost2 = Utils.findRequiredViewAsType(source, R.id.tv_host_2, "field 'tvHost2'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandTextViewLive.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // tv_like and tv_like_2 are distinct ids. Each one is required and each forwards to the
        // same onClick.
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
        target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
        viewTvLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_like_2, "field 'tvLike2' and method 'onClick'");
        target.tvLike2 = Utils.castView(view, R.id.tv_like_2, "field 'tvLike2'", TextView.class);
        viewTvLike2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // tvCommentNum is bound from R.id.comment_num, while tvBCommentNum further down is bound
        // from R.id.tv_comment_num. The field names do not mirror the ids, so check the id and not
        // the name when changing the layout.
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_all, "field 'tvCommentAll' and method 'onClick'");
        target.tvCommentAll = Utils.castView(view, R.id.tv_comment_all, "field 'tvCommentAll'", TextView.class);
        viewTvCommentAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_hot, "field 'tvCommentHot' and method 'onClick'");
        target.tvCommentHot = Utils.castView(view, R.id.tv_comment_hot, "field 'tvCommentHot'", TextView.class);
        viewTvCommentHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_new, "field 'tvCommentNew' and method 'onClick'");
        target.tvCommentNew = Utils.castView(view, R.id.tv_comment_new, "field 'tvCommentNew'", TextView.class);
        viewTvCommentNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivShowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'ivShowMore'", ImageView.class);
        // for_back is kept as a plain View with no cast, so a widget of any class with that id is
        // accepted.
        target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
        target.keyboardBottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboardBottom'", FrameLayout.class);
        target.rlBottomLike = Utils.findRequiredViewAsType(source, R.id.rl_bottom_like, "field 'rlBottomLike'", AutoRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_bottom_collect, "field 'rlBottomCollect' and method 'onClick'");
        target.rlBottomCollect = Utils.castView(view, R.id.rl_bottom_collect, "field 'rlBottomCollect'", AutoRelativeLayout.class);
        viewRlBottomCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardVideoPlayer.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", AutoLinearLayout.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
        target.tvBCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvBCommentNum'", TextView.class);
        target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.live_baoming, "field 'liveBaoming' and method 'onClick'");
        target.liveBaoming = Utils.castView(view, R.id.live_baoming, "field 'liveBaoming'", ImageView.class);
        viewLiveBaoming = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_toupiao, "field 'liveToupiao' and method 'onClick'");
        target.liveToupiao = Utils.castView(view, R.id.live_toupiao, "field 'liveToupiao'", ImageView.class);
        viewLiveToupiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // redLayout and myDragLayout are both MyDragLayout but come from the separate ids dl_red
        // and dl_layout.
        target.redLayout = Utils.findRequiredViewAsType(source, R.id.dl_red, "field 'redLayout'", MyDragLayout.class);
        view = Utils.findRequiredView(source, R.id.imb_report_road_conditions, "field 'imbReportRoadConditions' and method 'onClick'");
        target.imbReportRoadConditions = Utils.castView(view, R.id.imb_report_road_conditions, "field 'imbReportRoadConditions'", ImageButton.class);
        viewImbReportRoadConditions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.myDragLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'myDragLayout'", MyDragLayout.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.llTheme = Utils.findRequiredViewAsType(source, R.id.ll_theme, "field 'llTheme'", AutoLinearLayout.class);
        target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'", RoundImageView.class);
        target.rvTopicMultiPic = Utils.findRequiredViewAsType(source, R.id.rv_topic_multi_pic, "field 'rvTopicMultiPic'", RecyclerView.class);
        target.flVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_video_player, "field 'flVideoPlayer'", AutoFrameLayout.class);
        target.ivVideoImg = Utils.findRequiredViewAsType(source, R.id.iv_video_img, "field 'ivVideoImg'", ImageView.class);
        target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble, "field 'bubbleView'", BubbleView.class);
        // From here on the ids have no activity field. Only the method appears in the description,
        // and the View is kept solely in this class so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom_comment, "method 'onClick'");
        viewRlBottomComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show_more, "method 'onClick'");
        viewLlShowMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom_share, "method 'onClick'");
        viewRlBottomShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.start_play, "method 'onClick'");
        viewStartPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every binding made by the constructor. A second call throws IllegalStateException
     * because the first call set target to null.
     */
    @Override
    public void unbind() {
        // Copies the target into a local so the field can be nulled right after the guard while
        // the rest of the method still writes to the activity.
        RadioLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds the layout's widgets. Code in the
        // activity that reads these fields after unbind will see null.
        target.appBarLayout = null;
        target.topRl = null;
        target.flPlayer = null;
        target.ivSwitch = null;
        target.llSwitch = null;
        target.ivSwitch2 = null;
        target.tvSwitch = null;
        target.llProgram = null;
        target.rlProgram = null;
        target.tvTitle = null;
        target.rvProgram = null;
        target.rvComment = null;
        target.ivHead = null;
        target.ivHead2 = null;
        target.tvProgram = null;
        target.tvProgram2 = null;
        target.tvHost = null;
        target.tvHost2 = null;
        target.tvContent = null;
        target.tvDate = null;
        target.tvLike = null;
        target.tvLike2 = null;
        target.tvState = null;
        target.tvNum = null;
        target.tvCommentNum = null;
        target.tvCommentAll = null;
        target.tvCommentHot = null;
        target.tvCommentNew = null;
        target.ivShowMore = null;
        target.forBack = null;
        target.keyboardBottom = null;
        target.rlBottomLike = null;
        target.rlBottomCollect = null;
        target.videoPlayer = null;
        target.llBottom = null;
        target.tvShareNum = null;
        target.tvBCommentNum = null;
        target.sfLayout = null;
        target.liveBaoming = null;
        target.liveToupiao = null;
        target.redLayout = null;
        target.imbReportRoadConditions = null;
        target.myDragLayout = null;
        target.flAd = null;
        target.ivCover = null;
        target.ivClose = null;
        target.llTheme = null;
        target.ivOnePic = null;
        target.rvTopicMultiPic = null;
        target.flVideoPlayer = null;
        target.ivVideoImg = null;
        target.bubbleView = null;

        // Detaches each listener before dropping the reference. Every one of these Views was found
        // in the constructor, so none is null here, and a repeated call never gets this far
        // because of the guard.
        viewIvSwitch.setOnClickListener(null);
        viewIvSwitch = null;
        viewLlSwitch.setOnClickListener(null);
        viewLlSwitch = null;
        viewTvLike.setOnClickListener(null);
        viewTvLike = null;
        viewTvLike2.setOnClickListener(null);
        viewTvLike2 = null;
        viewTvCommentAll.setOnClickListener(null);
        viewTvCommentAll = null;
        viewTvCommentHot.setOnClickListener(null);
        viewTvCommentHot = null;
        viewTvCommentNew.setOnClickListener(null);
        viewTvCommentNew = null;
        viewRlBottomCollect.setOnClickListener(null);
        viewRlBottomCollect = null;
        viewLiveBaoming.setOnClickListener(null);
        viewLiveBaoming = null;
        viewLiveToupiao.setOnClickListener(null);
        viewLiveToupiao = null;
        viewImbReportRoadConditions.setOnClickListener(null);
        viewImbReportRoadConditions = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlBottomComment.setOnClickListener(null);
        viewRlBottomComment = null;
        viewLlShowMore.setOnClickListener(null);
        viewLlShowMore = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewRlBottomShare.setOnClickListener(null);
        viewRlBottomShare = null;
        viewStartPlay.setOnClickListener(null);
        viewStartPlay = null;
    }
}
