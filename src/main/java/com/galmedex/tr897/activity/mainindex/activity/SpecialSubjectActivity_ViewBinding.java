/*
 * Binds SpecialSubjectActivity's annotated view fields to views found under a source view. It
 * routes taps on the share, back and two follow views to the activity's single onClick, which
 * tells them apart by view id. The four clickable views are also kept here, so unbind can detach
 * their listeners and clear every bound field; after that, a second unbind is refused.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;

public class SpecialSubjectActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private SpecialSubjectActivity target;

    /**
     * The clickable views are held here so unbind can remove the listeners it set, even though the
     * target's own fields are nulled first.
     */
    private View view7f0a044e;
    private View view7f0a044a;
    private View view7f0a0917;
    private View view7f0a0916;

    public SpecialSubjectActivity_ViewBinding(SpecialSubjectActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SpecialSubjectActivity_ViewBinding(final SpecialSubjectActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has the wrong type, so the layout and the field declarations must match.
        target.rvTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'rvTab'", RecyclerView.class);
        target.rvSubject = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvSubject'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.top_icon_right, "field 'imageEmu' and method 'onClick'");
        target.imageEmu = Utils.castView(view, R.id.top_icon_right, "field 'imageEmu'", ImageView.class);
        view7f0a0917 = view;
        // The debouncing listener drops a second tap that arrives before it resets, and passes the
        // first view on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(view, R.id.top_back, "field 'imageBack'", ImageView.class);
        view7f0a0916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.imageFollowTop = Utils.findRequiredViewAsType(source, R.id.root_follow_top, "field 'imageFollowTop'", ImageView.class);
        target.imageFollow = Utils.findRequiredViewAsType(source, R.id.root_follow, "field 'imageFollow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_follow_top, "field 'txtFollowTop' and method 'onClick'");
        target.txtFollowTop = Utils.castView(view, R.id.txt_follow_top, "field 'txtFollowTop'", TextView.class);
        view7f0a044e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_follow, "field 'txtFollow' and method 'onClick'");
        target.txtFollow = Utils.castView(view, R.id.txt_follow, "field 'txtFollow'", TextView.class);
        view7f0a044a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SpecialSubjectActivity target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTab = null;
        target.rvSubject = null;
        target.appBarLayout = null;
        target.imageEmu = null;
        target.imageBack = null;
        target.txtContent = null;
        target.image = null;
        target.imageFollowTop = null;
        target.imageFollow = null;
        target.txtFollowTop = null;
        target.txtFollow = null;

        // Listeners are removed so the views no longer reach the activity through their click
        // handlers.
        view7f0a0917.setOnClickListener(null);
        view7f0a0917 = null;
        view7f0a0916.setOnClickListener(null);
        view7f0a0916 = null;
        view7f0a044e.setOnClickListener(null);
        view7f0a044e = null;
        view7f0a044a.setOnClickListener(null);
        view7f0a044a = null;
    }
}
