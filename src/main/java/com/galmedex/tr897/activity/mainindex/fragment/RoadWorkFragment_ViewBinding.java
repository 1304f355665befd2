/*
 * Finds the views of RoadWorkFragment's layout, assigns them to its six fields and routes clicks
 * on the three tags and the publish button to the fragment's onClick. The four clickable views are
 * also saved here, because unbind nulls the fragment's fields before it removes the listeners.
 * Calling unbind a second time throws.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class RoadWorkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binder as used.
   */
  private RoadWorkFragment target;

  /**
   * Each clickable view gets its own saved reference so unbind can remove its listener
   * independently of the fragment's fields.
   */
  private View tvTag1View;

  private View tvTag2View;

  private View tvTag3View;

  private View btnFabuView;

  /**
   * source must be the inflated fragment view; a missing id or wrong type stops binding with an
   * exception naming the field.
   */
  public RoadWorkFragment_ViewBinding(final RoadWorkFragment target, View source) {
    this.target = target;

    View view;
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1' and method 'onClick'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    tvTag1View = view;
    // All four listeners forward to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2' and method 'onClick'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    tvTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3' and method 'onClick'");
    target.tvTag3 = Utils.castView(view, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    tvTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a field, no listener, so the typed lookup is enough.
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'onClick'");
    target.btnFabu = Utils.castView(view, R.id.btn_fabu, "field 'btnFabu'", Button.class);
    btnFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RoadWorkFragment target = this.target;
    // Rejects repeated unbind calls, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.etBeizhu = null;
    target.btnFabu = null;

    // Listener removal uses the saved views, because the fragment's fields were nulled just above.
    tvTag1View.setOnClickListener(null);
    tvTag1View = null;
    tvTag2View.setOnClickListener(null);
    tvTag2View = null;
    tvTag3View.setOnClickListener(null);
    tvTag3View = null;
    btnFabuView.setOnClickListener(null);
    btnFabuView = null;
  }
}
