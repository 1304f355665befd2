/*
 * Connects the dialog's five clickable views to FirstDialogFragment.onClick and removes those
 * links in unbind. The constructor looks up each id in the inflated layout with findRequiredView,
 * which throws if the view is missing. It stores each view in a field and gives it a listener that
 * forwards the click to the target. unbind clears every listener and view reference and then the
 * target, so a second call throws IllegalStateException.
 */
package com.galmedex.tr897.activity.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class FirstDialogFragment_ViewBinding<T extends FirstDialogFragment> implements Unbinder {
  protected T target;

  private View view2131362656;

  private View view2131362219;

  private View view2131362764;

  private View view2131362622;

  private View view2131362757;

  public FirstDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // quick repeated taps run onClick only once.
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
    view2131362656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first_dialog_wave, "method 'onClick'");
    view2131362219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "method 'onClick'");
    view2131362764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter_living, "method 'onClick'");
    view2131362622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
    view2131362757 = view;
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
    // A cleared target marks the binding as already undone; listeners are never removed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131362656.setOnClickListener(null);
    view2131362656 = null;
    view2131362219.setOnClickListener(null);
    view2131362219 = null;
    view2131362764.setOnClickListener(null);
    view2131362764 = null;
    view2131362622.setOnClickListener(null);
    view2131362622 = null;
    view2131362757.setOnClickListener(null);
    view2131362757 = null;

    // Clearing the target last releases the fragment and makes later unbind calls fail the check
    // above.
    this.target = null;
  }
}
