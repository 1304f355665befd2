/*
 * Connects HostListActivity's view fields to the views in its layout and later detaches them. The
 * one-argument constructor searches the whole window's decor view, while the two-argument one
 * searches a given root. Each lookup fails with an error naming the field if the id is missing or
 * has the wrong type. unbind nulls every field and works only once.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.HostRecyclerView;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public class HostListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the bindings count as cleared.
   */
  private HostListActivity target;

  public HostListActivity_ViewBinding(HostListActivity target) {
    // The decor view contains the content layout, so every id set through setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public HostListActivity_ViewBinding(HostListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or is not the
    // given class.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rvHost = Utils.findRequiredViewAsType(source, R.id.rv_host, "field 'rvHost'", HostRecyclerView.class);
    target.rvVoice = Utils.findRequiredViewAsType(source, R.id.rv_voice, "field 'rvVoice'", RecyclerView.class);
    target.rvProgram = Utils.findRequiredViewAsType(source, R.id.rv_program, "field 'rvProgram'", RecyclerView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshView'", SwipeRefreshLayout.class);
    target.smartScrollView = Utils.findRequiredViewAsType(source, R.id.smartScrollView, "field 'smartScrollView'", SmartScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ll_program = Utils.findRequiredViewAsType(source, R.id.ll_program, "field 'll_program'", AutoLinearLayout.class);
    target.ll_like = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'll_like'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    HostListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call fails at the check above
    // even though the local copy is still in use.
    this.target = null;

    target.ivAdd = null;
    target.rvHost = null;
    target.rvVoice = null;
    target.rvProgram = null;
    target.rvLike = null;
    target.swipeRefreshView = null;
    target.smartScrollView = null;
    target.progress = null;
    target.ll_program = null;
    target.ll_like = null;
  }
}
