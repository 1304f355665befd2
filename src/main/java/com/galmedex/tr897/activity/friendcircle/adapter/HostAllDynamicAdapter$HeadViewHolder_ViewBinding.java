/*
 * Looks up each view of the profile header row by id in the given root view, casts it to the
 * expected widget type and stores it in the matching field of HeadViewHolder. unbind reverses this
 * by nulling every field. All eleven lookups run in the constructor, so a layout missing any of
 * these ids fails when the binding is built, not when the view is first used.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HostAllDynamicAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which marks this binding as used
   * up.
   */
  private HostAllDynamicAdapter.HeadViewHolder target;

  public HostAllDynamicAdapter$HeadViewHolder_ViewBinding(HostAllDynamicAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.focusNum = Utils.findRequiredViewAsType(source, R.id.focus_num, "field 'focusNum'", TextView.class);
    target.focusText = Utils.findRequiredViewAsType(source, R.id.focus_text, "field 'focusText'", TextView.class);
    target.fanceNum = Utils.findRequiredViewAsType(source, R.id.fance_num, "field 'fanceNum'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.layoutFoloow = Utils.findRequiredViewAsType(source, R.id.layout_foloow, "field 'layoutFoloow'", AutoRelativeLayout.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", AutoRelativeLayout.class);
    target.layoutHehe = Utils.findRequiredViewAsType(source, R.id.layout_hehe, "field 'layoutHehe'", AutoLinearLayout.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    HostAllDynamicAdapter.HeadViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.ivVip = null;
    target.txtName = null;
    target.focusNum = null;
    target.focusText = null;
    target.fanceNum = null;
    target.txtFollow = null;
    target.layoutFoloow = null;
    target.layoutMessage = null;
    target.layoutHehe = null;
    target.txtLocation = null;
  }
}
