/*
 * Connects CreateLivingActivity's view fields and its onClick handler to the views of its layout,
 * and disconnects them in unbind. The constructor looks up each id under the source view and casts
 * it into the matching target field. For clickable ids it also keeps the view in a private field
 * and installs a listener that forwards to target.onClick. unbind reverses both steps in order: it
 * nulls the target fields, then removes the listeners through the kept views. It may run once per
 * instance; a second call throws.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CreateLivingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the sign that the bindings are
     * already cleared.
     */
    private CreateLivingActivity target;

    /**
     * Each of these holds the same view as a target field, kept so unbind can still reach the view
     * to remove its listener after the target fields are nulled.
     */
    private View rlSetBgView;
    private View rlSetTitleView;
    private View rlBeginTimeView;
    private View rlLimitView;
    private View etAddContentView;
    private View ivWeiboView;
    private View ivWxFriendView;
    private View ivQqView;
    private View ivWxFriendsView;
    private View btnLivingView;
    private View rootLayoutView;
    /**
     * iv_close_living has no target field, so this is the only reference through which unbind can
     * detach its listener.
     */
    private View ivCloseLivingView;

    public CreateLivingActivity_ViewBinding(CreateLivingActivity target) {
        // Uses the window's decor view as the search root, so it only works after setContentView
        // has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreateLivingActivity_ViewBinding(final CreateLivingActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, ButterKnife throws IllegalStateException, and the quoted
        // description names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.rl_set_bg, "field 'rlSetBg' and method 'onClick'");
        // The cast fails with IllegalStateException if the layout declares rl_set_bg as a type
        // other than AutoRelativeLayout.
        target.rlSetBg = Utils.castView(view, R.id.rl_set_bg, "field 'rlSetBg'", AutoRelativeLayout.class);
        rlSetBgView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread post, so of several quick taps on any of these
        // views only the first reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the single onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_title, "field 'rlSetTitle' and method 'onClick'");
        target.rlSetTitle = Utils.castView(view, R.id.rl_set_title, "field 'rlSetTitle'", AutoRelativeLayout.class);
        rlSetTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onClick'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", AutoRelativeLayout.class);
        rlBeginTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_limit, "field 'rlLimit' and method 'onClick'");
        target.rlLimit = Utils.castView(view, R.id.rl_limit, "field 'rlLimit'", AutoRelativeLayout.class);
        rlLimitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The EditText is routed through the same handler, so a tap on the text field also passes
        // the AntiShake check in onClick.
        view = Utils.findRequiredView(source, R.id.et_add_content, "field 'etAddContent' and method 'onClick'");
        target.etAddContent = Utils.castView(view, R.id.et_add_content, "field 'etAddContent'", EditText.class);
        etAddContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'onClick'");
        target.ivWeibo = Utils.castView(view, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
        ivWeiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_friend, "field 'ivWxFriend' and method 'onClick'");
        target.ivWxFriend = Utils.castView(view, R.id.iv_wx_friend, "field 'ivWxFriend'", ImageView.class);
        ivWxFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        ivQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx_friends, "field 'ivWxFriends' and method 'onClick'");
        target.ivWxFriends = Utils.castView(view, R.id.iv_wx_friends, "field 'ivWxFriends'", ImageView.class);
        ivWxFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_living, "field 'btnLiving' and method 'onClick'");
        target.btnLiving = Utils.castView(view, R.id.btn_living, "field 'btnLiving'", Button.class);
        btnLivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The root layout is clickable too, so taps on empty space within it reach onClick.
        view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClick'");
        target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three text views take no listener, so they are found and cast in a single call and
        // no extra reference is kept.
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.tvLivingTime = Utils.findRequiredViewAsType(source, R.id.tv_living_time, "field 'tvLivingTime'", TextView.class);
        target.tvLivingLimit = Utils.findRequiredViewAsType(source, R.id.tv_living_limit, "field 'tvLivingLimit'", TextView.class);
        // Bound for clicks only: no cast is done because no target field receives this view.
        view = Utils.findRequiredView(source, R.id.iv_close_living, "method 'onClick'");
        ivCloseLivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CreateLivingActivity target = this.target;
        // Guards against a second unbind, which would otherwise run with null fields and fail
        // partway.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so even if a later step throws, the next call
        // still reports the bindings as cleared.
        this.target = null;

        target.rlSetBg = null;
        target.rlSetTitle = null;
        target.rlBeginTime = null;
        target.rlLimit = null;
        target.etAddContent = null;
        target.ivWeibo = null;
        target.ivWxFriend = null;
        target.ivQq = null;
        target.ivWxFriends = null;
        target.btnLiving = null;
        target.rootView = null;
        target.tvActivityTitle = null;
        target.tvLivingTime = null;
        target.tvLivingLimit = null;

        // Removing each listener drops the anonymous listener that captures target, so the views
        // no longer reference the activity.
        rlSetBgView.setOnClickListener(null);
        rlSetBgView = null;
        rlSetTitleView.setOnClickListener(null);
        rlSetTitleView = null;
        rlBeginTimeView.setOnClickListener(null);
        rlBeginTimeView = null;
        rlLimitView.setOnClickListener(null);
        rlLimitView = null;
        etAddContentView.setOnClickListener(null);
        etAddContentView = null;
        ivWeiboView.setOnClickListener(null);
        ivWeiboView = null;
        ivWxFriendView.setOnClickListener(null);
        ivWxFriendView = null;
        ivQqView.setOnClickListener(null);
        ivQqView = null;
        ivWxFriendsView.setOnClickListener(null);
        ivWxFriendsView = null;
        btnLivingView.setOnClickListener(null);
        btnLivingView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
        ivCloseLivingView.setOnClickListener(null);
        ivCloseLivingView = null;
    }
}
