/*
 * Connects the nine view fields of a LikerListViewHolder to views found by id in the row layout,
 * and releases them again. Each lookup must find a view of the named type or the constructor
 * throws, so the layout has to contain every one of these ids. unbind nulls the same nine fields
 * and works only once, because a second call finds the target already cleared and throws.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LikerListApdater$LikerListViewHolder_ViewBinding implements Unbinder {
  private LikerListApdater.LikerListViewHolder target;

  public LikerListApdater$LikerListViewHolder_ViewBinding(LikerListApdater.LikerListViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name serves only to label the error raised when the view is missing or of
    // another type.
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
    LikerListApdater.LikerListViewHolder target = this.target;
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
