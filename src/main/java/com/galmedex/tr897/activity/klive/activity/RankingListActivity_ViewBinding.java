/*
 * Binds four views of a RankingListActivity layout to its fields and sends clicks on the back view
 * to its onClick. The constructor finds and casts each view by id from the source view; unbind
 * nulls those fields, removes the single listener and clears the target, after which a repeat
 * unbind throws.
 */
package com.galmedex.tr897.activity.klive.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class RankingListActivity_ViewBinding<T extends RankingListActivity> implements Unbinder {
  protected T target;

  /**
   * The back view's only reference in this class; it has no field on the activity, so unbind
   * relies on this one to remove the listener.
   */
  private View view2131363655;

  public RankingListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Found without a cast because it is bound only for its click, not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131363655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced like the other bindings, so one quick double tap on back reaches onClick once.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvEmpty = null;

    // Detaching the listener breaks the link from the view to the activity through the anonymous
    // listener.
    view2131363655.setOnClickListener(null);
    view2131363655 = null;

    this.target = null;
  }
}
