/*
 * Connects VideoNextLiveActivity to its views. It finds the title, the list, the back area and the
 * top bar by id, stores them in the activity's fields, and sends clicks on the back area to
 * onViewClicked. unbind clears those fields and the back listener, and it throws if called again.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class VideoNextLiveActivity_ViewBinding implements Unbinder {
  private VideoNextLiveActivity target;

  private View viewRlBack;

  @UiThread
  public VideoNextLiveActivity_ViewBinding(VideoNextLiveActivity target) {
    // With no root given, lookups start from the window's decor view, which contains all the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNextLiveActivity_ViewBinding(final VideoNextLiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ryNext = Utils.findRequiredViewAsType(source, R.id.ry_next, "field 'ryNext'", RecyclerView.class);
    // rl_back is stored in a field and also kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNextLiveActivity target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryNext = null;
    target.rlBack = null;
    target.rlTopTitle = null;

    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
