/*
 * Connects a ContactHolder to the views inside its row: each annotated field is set from the view
 * with the matching id when ButterKnife.bind runs on the holder. ButterKnife finds this class from
 * the holder's binary class name plus the _ViewBinding suffix, so if the holder is renamed or
 * moved, this class must follow it.
 */
package com.galmedex.tr897.activity.friendcircle.friendlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ContactAdapter$ContactHolder_ViewBinding implements Unbinder {
  private ContactAdapter.ContactHolder target;

  public ContactAdapter$ContactHolder_ViewBinding(ContactAdapter.ContactHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that id or the view is not
    // of the given type. The row layout must therefore contain all eight ids.
    target.ivHead = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutAttention = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", AutoLinearLayout.class);
    target.llCare = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_care, "field 'llCare'", AutoLinearLayout.class);
    target.layoutCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_cancel, "field 'layoutCancel'", AutoLinearLayout.class);
    target.layoutAttent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_attent, "field 'layoutAttent'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once. Afterwards every view field of the holder is null, and a second
    // call throws.
    ContactAdapter.ContactHolder target = this.target;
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
