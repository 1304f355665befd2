/*
 * Binds BaoMingActivity's views into its fields and sends taps on the back row, the submit button
 * and btn_try to the activity's one onClick, which tells them apart by id. The constructor binds
 * everything at once and throws if a required view is absent or of the wrong type. unbind clears
 * the fields, removes the three listeners and drops the target, so it can run only once.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class BaoMingActivity_ViewBinding<T extends BaoMingActivity> implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  protected T target;

  /**
   * The three clickable views, kept under these names only so unbind can detach their listeners.
   */
  private View view2131364763;

  private View view2131364912;

  private View view2131364816;

  public BaoMingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    view2131364763 = view;
    // Taps that arrive before the previous one is handled are dropped by the debouncing listener,
    // so a double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewNoData is taken as a plain View, so no cast or type check happens for it.
    target.viewNoData = Utils.findRequiredView(source, R.id.include_join_no_data, "field 'viewNoData'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", AutoLinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131364912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_try has no field in the activity; view2131364816 is its only reference and is used by
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'onClick'");
    view2131364816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivRight = null;
    target.rlBack = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.viewNoData = null;
    target.rootView = null;
    target.linContain = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // Each listener is removed before its field is nulled. This also ends the anonymous listeners'
    // hold on the activity.
    view2131364763.setOnClickListener(null);
    view2131364763 = null;
    view2131364912.setOnClickListener(null);
    view2131364912 = null;
    view2131364816.setOnClickListener(null);
    view2131364816 = null;

    this.target = null;
  }
}
