/*
 * Connects AccidentFragment's annotated fields and onClick method to the views of its inflated
 * layout. The constructor finds each view by id, casts it to the field's type and stores it in the
 * fragment. For the three tags and the publish button, it also sets a debounced listener that
 * forwards the tap to onClick. It keeps those four views so that unbind can later remove their
 * listeners and clear every field.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class AccidentFragment_ViewBinding implements Unbinder {
  private AccidentFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's own field is set to null
   * separately.
   */
  private View tvTag1Click;
  private View tvTag2Click;
  private View tvTag3Click;
  private View btnFabuClick;

  @UiThread
  public AccidentFragment_ViewBinding(final AccidentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view has the
    // wrong type, and the message names the field.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1' and method 'onClick'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    tvTag1Click = view;
    // ButterKnife's debouncing listener drops further taps that arrive right after one it has
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2' and method 'onClick'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    tvTag2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3' and method 'onClick'");
    target.tvTag3 = Utils.castView(view, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    tvTag3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'onClick'");
    target.btnFabu = Utils.castView(view, R.id.btn_fabu, "field 'btnFabu'", Button.class);
    btnFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccidentFragment target = this.target;
    // Setting target to null first makes a second unbind fail at once instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.etBeizhu = null;
    target.btnFabu = null;

    // Removing the listeners stops the views from calling back into a fragment whose view has been
    // torn down.
    tvTag1Click.setOnClickListener(null);
    tvTag1Click = null;
    tvTag2Click.setOnClickListener(null);
    tvTag2Click = null;
    tvTag3Click.setOnClickListener(null);
    tvTag3Click = null;
    btnFabuClick.setOnClickListener(null);
    btnFabuClick = null;
  }
}
