/*
 * Connects YongDuFragment's annotated fields to the views of an inflated layout and sends clicks
 * on the three tags and the publish button to its onClick. The constructor finds each view by id
 * and keeps the clickable ones so that unbind can later remove their listeners and null every
 * field. Each instance can be unbound once: a second unbind throws.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class YongDuFragment_ViewBinding implements Unbinder {
  private YongDuFragment target;

  private View tvTag1View;
  private View tvTag2View;
  private View tvTag3View;
  private View btnFabuView;

  public YongDuFragment_ViewBinding(final YongDuFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1' and method 'onClick'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    // Kept only so unbind can detach this view's listener later.
    tvTag1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches the fragment's
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2' and method 'onClick'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    tvTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3' and method 'onClick'");
    target.tvTag3 = Utils.castView(view, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    tvTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'onClick'");
    target.btnFabu = Utils.castView(view, R.id.btn_fabu, "field 'btnFabu'", Button.class);
    btnFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YongDuFragment target = this.target;
    // target is set to null first, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.etBeizhu = null;
    target.btnFabu = null;
    target.mRecyclerView = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which refer
    // back to the fragment.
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
