/*
 * Binds a ConversationListActivity: only the title text becomes a field, and the back container is
 * looked up just to route its clicks to onViewClicked; unbind clears the field and the listener
 * and throws if called twice.
 */
package com.galmedex.tr897.rong_im;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  private View view2131364763;

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListActivity_ViewBinding(final ConversationListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // No field receives this view, so the stored reference is the only handle unbind has for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131364763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup means a repeated unbind hits the check above rather than
    // the released views.
    this.target = null;

    target.tvTitle = null;

    view2131364763.setOnClickListener(null);
    view2131364763 = null;
  }
}
