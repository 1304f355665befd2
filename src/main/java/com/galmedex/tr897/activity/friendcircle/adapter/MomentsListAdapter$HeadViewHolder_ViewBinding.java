/*
 * Connects a header-row holder to the views inside that row. The constructor looks up each
 * required view in the source view by resource id and stores it, cast to its declared type, in the
 * holder's fields. unbind clears those fields again. ButterKnife.bind, called in the holder's
 * constructor, reaches this class, and each binding may be released only once.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MomentsListAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which also marks the binding
   * as released.
   */
  private MomentsListAdapter.HeadViewHolder target;

  public MomentsListAdapter$HeadViewHolder_ViewBinding(MomentsListAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name goes into that error's message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtSignature = Utils.findRequiredViewAsType(source, R.id.txt_signature, "field 'txtSignature'", TextView.class);
    target.llMyinfo = Utils.findRequiredViewAsType(source, R.id.ll_myinfo, "field 'llMyinfo'", AutoLinearLayout.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_friend, "field 'llFriend'", AutoLinearLayout.class);
    target.llCarePeople = Utils.findRequiredViewAsType(source, R.id.ll_care_people, "field 'llCarePeople'", AutoLinearLayout.class);
    target.llMyfans = Utils.findRequiredViewAsType(source, R.id.ll_myfans, "field 'llMyfans'", AutoLinearLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'ivMsg'", ImageView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", AutoLinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.mIvIconFriend = Utils.findRequiredViewAsType(source, R.id.iv_icon_friend, "field 'mIvIconFriend'", ImageView.class);
    target.mIvIconConcerned = Utils.findRequiredViewAsType(source, R.id.iv_icon_concerned, "field 'mIvIconConcerned'", ImageView.class);
    target.mIvIconFans = Utils.findRequiredViewAsType(source, R.id.iv_icon_fans, "field 'mIvIconFans'", ImageView.class);
  }

  @Override
  public void unbind() {
    MomentsListAdapter.HeadViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so this binding no longer refers to the holder once
    // released.
    this.target = null;

    target.imgHead = null;
    target.txtName = null;
    target.txtSignature = null;
    target.llMyinfo = null;
    target.llFriend = null;
    target.llCarePeople = null;
    target.llMyfans = null;
    target.ivMsg = null;
    target.llMessage = null;
    target.ivVip = null;
    target.mIvIconFriend = null;
    target.mIvIconConcerned = null;
    target.mIvIconFans = null;
  }
}
