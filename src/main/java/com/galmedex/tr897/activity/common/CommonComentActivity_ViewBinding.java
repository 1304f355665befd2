/*
 * Binds a title label, a RecyclerView and a SuperSwipeRefreshLayout from the source view into a
 * CommonComentActivity, and hooks the back image to the activity's no-argument onClick. The back
 * view is stored only so that unbind can remove its listener. unbind clears the three fields and
 * the listener and can run only once.
 */
package com.galmedex.tr897.activity.common;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;

public class CommonComentActivity_ViewBinding<T extends CommonComentActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public CommonComentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    View view;
    // The back view has no field on the activity, so it is looked up but not cast; only its click
    // is bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this one view feeds the handler, so onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
