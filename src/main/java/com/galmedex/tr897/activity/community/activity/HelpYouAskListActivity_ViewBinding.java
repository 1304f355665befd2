/*
 * Binds the two views of HelpYouAskListActivity by id when constructed and clears them in unbind.
 */
package com.galmedex.tr897.activity.community.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class HelpYouAskListActivity_ViewBinding implements Unbinder {
  private HelpYouAskListActivity target;

  public HelpYouAskListActivity_ViewBinding(HelpYouAskListActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HelpYouAskListActivity_ViewBinding(HelpYouAskListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelpYouAskListActivity target = this.target;
    // Clearing target first means unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
