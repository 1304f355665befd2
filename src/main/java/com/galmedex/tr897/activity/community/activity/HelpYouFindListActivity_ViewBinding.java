/*
 * Binds the title, the three tab views, the list and the refresh layout of
 * HelpYouFindListActivity. Click listeners on the tabs and rl_back all forward to its onClick. The
 * clicked views are kept in fields so unbind can detach their listeners after clearing the bound
 * fields.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class HelpYouFindListActivity_ViewBinding implements Unbinder {
  private HelpYouFindListActivity target;

  /**
   * The four view fields hold the rl_back, tv_tag1, tv_tag2 and tv_tag3 views solely for listener
   * removal in unbind.
   */
  private View view2131364763;

  private View view2131365734;

  private View view2131365735;

  private View view2131365736;

  public HelpYouFindListActivity_ViewBinding(HelpYouFindListActivity target) {
    // Searches the window's decor view for all the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouFindListActivity_ViewBinding(final HelpYouFindListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The tabs are both a field and a click target. The view is fetched once, then cast to
    // TextView with castView, which throws naming the field if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1' and method 'onClick'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    view2131365734 = view;
    // The debounced listener drops rapid repeat clicks, then calls target.onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2' and method 'onClick'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    view2131365735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3' and method 'onClick'");
    target.tvTag3 = Utils.castView(view, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    view2131365736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    // rl_back gets a click handler only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131364763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpYouFindListActivity target = this.target;
    // Fails if unbind has already run, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removes the listeners, which capture target, so the views no longer reference the activity.
    view2131365734.setOnClickListener(null);
    view2131365734 = null;
    view2131365735.setOnClickListener(null);
    view2131365735 = null;
    view2131365736.setOnClickListener(null);
    view2131365736 = null;
    view2131364763.setOnClickListener(null);
    view2131364763 = null;
  }
}
