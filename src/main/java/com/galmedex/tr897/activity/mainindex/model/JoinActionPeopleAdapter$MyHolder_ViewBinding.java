/*
 * Connects the widget fields of the people-list row holder to the views in an inflated row, and
 * clears them again when asked. The constructor looks up each view by id under the source view and
 * stores the holder. unbind nulls those same fields, and it may succeed only once after
 * construction.
 */
package com.galmedex.tr897.activity.mainindex.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class JoinActionPeopleAdapter$MyHolder_ViewBinding implements Unbinder {
  private JoinActionPeopleAdapter.MyHolder target;

  public JoinActionPeopleAdapter$MyHolder_ViewBinding(JoinActionPeopleAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row layout or the view is not
    // of the requested class; the quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", AutoLinearLayout.class);
    target.llCare = Utils.findRequiredViewAsType(source, R.id.ll_care, "field 'llCare'", AutoLinearLayout.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", AutoLinearLayout.class);
    target.layoutAttent = Utils.findRequiredViewAsType(source, R.id.layout_attent, "field 'layoutAttent'", AutoLinearLayout.class);
    target.txtCare = Utils.findRequiredViewAsType(source, R.id.txt_care, "field 'txtCare'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinActionPeopleAdapter.MyHolder target = this.target;
    // The stored holder is nulled just below, so a second unbind reaches this check and throws
    // instead of clearing the fields twice.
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
    target.txtCare = null;
  }
}
