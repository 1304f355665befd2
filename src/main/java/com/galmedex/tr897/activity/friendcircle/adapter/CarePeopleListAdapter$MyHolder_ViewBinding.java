/*
 * Wires the eight view fields of CarePeopleListAdapter.MyHolder to the views with matching ids
 * under a row's root view, and sets them back to null on unbind. MyHolder's constructor starts it
 * through ButterKnife.bind, so the fields set here must match the @BindView fields declared there.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CarePeopleListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared, so a second unbind
   * throws.
   */
  private CarePeopleListAdapter.MyHolder target;

  public CarePeopleListAdapter$MyHolder_ViewBinding(CarePeopleListAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; the quoted
    // field name goes into the error raised when the view is missing.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", AutoLinearLayout.class);
    target.llCare = Utils.findRequiredViewAsType(source, R.id.ll_care, "field 'llCare'", AutoLinearLayout.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", AutoLinearLayout.class);
    target.layoutAttent = Utils.findRequiredViewAsType(source, R.id.layout_attent, "field 'layoutAttent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    CarePeopleListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvContent = null;
    target.layoutAttention = null;
    target.llCare = null;
    target.layoutCancel = null;
    target.layoutAttent = null;
  }
}
