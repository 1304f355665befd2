/*
 * Binds and releases the view fields of MyRedAwardAdapter.MyAwardHolder for ButterKnife. The
 * constructor fills each annotated field from the row view. unbind nulls every field so the holder
 * stops referencing the views, and it can succeed only once per instance.
 */
package com.galmedex.tr897.activity.myreadpackets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.lib.slidelayout.SlideLayout;
import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyRedAwardAdapter$MyAwardHolder_ViewBinding implements Unbinder {
  private MyRedAwardAdapter.MyAwardHolder target;

  public MyRedAwardAdapter$MyAwardHolder_ViewBinding(MyRedAwardAdapter.MyAwardHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has
    // another type, and its message names the quoted field.
    target.slideLayout = Utils.findRequiredViewAsType(source, R.id.slideLayout, "field 'slideLayout'", SlideLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivMyAwardState = Utils.findRequiredViewAsType(source, R.id.iv_my_award_state, "field 'ivMyAwardState'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.rlDown = Utils.findRequiredViewAsType(source, R.id.rl_down, "field 'rlDown'", AutoRelativeLayout.class);
    target.llDes = Utils.findRequiredViewAsType(source, R.id.ll_des, "field 'llDes'", AutoLinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRedAwardAdapter.MyAwardHolder target = this.target;
    // A second call throws, because the first call nulled the target. Clearing this.target before
    // the fields keeps that check in effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slideLayout = null;
    target.ivPic = null;
    target.ivMyAwardState = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvDes = null;
    target.ivDown = null;
    target.rlDown = null;
    target.llDes = null;
    target.llCheck = null;
  }
}
