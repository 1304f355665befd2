/*
 * Connects each MyFansListAdapter row holder to its views. The constructor looks up eight views by
 * id in the row layout and stores them in the holder's fields, and unbind clears those same
 * fields. The constructor runs on the UI thread, and unbind may be called only once.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFansListAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyFansListAdapter.MyHolder target;

  @UiThread
  public MyFansListAdapter$MyHolder_ViewBinding(MyFansListAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all eight ids.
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
  @CallSuper
  public void unbind() {
    MyFansListAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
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
