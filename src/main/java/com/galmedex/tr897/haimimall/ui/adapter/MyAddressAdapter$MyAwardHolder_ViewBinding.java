/*
 * Fills the address row holder's view fields from an inflated row, then clears them again. The
 * constructor finds each view by id in the source view and casts it to the field's type. unbind
 * sets every field back to null and drops the target, so a second unbind call fails.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.lib.slidelayout.SlideLayout;
import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyAddressAdapter$MyAwardHolder_ViewBinding<T extends MyAddressAdapter.MyAwardHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null once unbind has run, which is how unbind
   * detects a repeated call.
   */
  protected T target;

  public MyAddressAdapter$MyAwardHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type,
    // findRequiredViewAsType throws, and the quoted description names the field in the message.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressTel = Utils.findRequiredViewAsType(source, R.id.tv_address_tel, "field 'tvAddressTel'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.ivAddressEdit = Utils.findRequiredViewAsType(source, R.id.iv_address_edit, "field 'ivAddressEdit'", ImageView.class);
    target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slideLayout, "field 'slideLayout'", SlideLayout.class);
    target.llAddressDealete = Utils.findRequiredViewAsType(source, R.id.ll_address_delete, "field 'llAddressDealete'", AutoLinearLayout.class);
    target.llDefaultAddress = Utils.findRequiredViewAsType(source, R.id.ll_default_address, "field 'llDefaultAddress'", AutoLinearLayout.class);
    target.tvAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_address_default, "field 'tvAddressDefault'", TextView.class);
    target.rlAddressHead = Utils.findRequiredViewAsType(source, R.id.rl_address_head, "field 'rlAddressHead'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressName = null;
    target.tvAddressTel = null;
    target.tvAddressDetail = null;
    target.ivAddressEdit = null;
    target.slideLayout = null;
    target.llAddressDealete = null;
    target.llDefaultAddress = null;
    target.tvAddressDefault = null;
    target.rlAddressHead = null;

    this.target = null;
  }
}
