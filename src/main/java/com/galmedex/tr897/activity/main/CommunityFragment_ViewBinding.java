/*
 * Sets the five view fields of `CommunityFragment` and routes clicks on the help icon to its
 * `onClick`. The icon view is kept in its own field so `unbind` can detach that listener after the
 * fragment's fields are nulled. A second `unbind` throws because `target` has been cleared.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View viewIvHelpYouFind;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    target.rl_toptitle = Utils.findRequiredView(source, R.id.rl_toptitle, "field 'rl_toptitle'");
    target.listItem = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'listItem'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    // One lookup serves both the field and the click handler. The message names both, so either
    // use fails clearly if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_help_you_find, "field 'mIvHelpYouFind' and method 'onClick'");
    target.mIvHelpYouFind = Utils.castView(view, R.id.iv_help_you_find, "field 'mIvHelpYouFind'", ImageView.class);
    viewIvHelpYouFind = view;
    // ButterKnife's debouncing listener filters repeat taps before `target.onClick` runs its own
    // `AntiShake` check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toptitle = null;
    target.listItem = null;
    target.rootLayout = null;
    target.mRefreshLayout = null;
    target.mIvHelpYouFind = null;

    // Removing the listener drops the view's reference to this binding and its fragment.
    viewIvHelpYouFind.setOnClickListener(null);
    viewIvHelpYouFind = null;
  }
}
