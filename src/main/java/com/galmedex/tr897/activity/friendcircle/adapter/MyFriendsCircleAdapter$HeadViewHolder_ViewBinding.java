/*
 * Fills and clears the header row's view fields for MyFriendsCircleAdapter.HeadViewHolder. The
 * constructor finds each view by id inside the inflated row, checks its class and stores it in the
 * matching holder field. ButterKnife.bind in the holder's constructor reaches this class. unbind
 * sets every one of those fields back to null, and a second unbind throws.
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

public class MyFriendsCircleAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyFriendsCircleAdapter.HeadViewHolder target;

  public MyFriendsCircleAdapter$HeadViewHolder_ViewBinding(
      MyFriendsCircleAdapter.HeadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the source view or the view is not of the
    // given class, and the quoted field name appears in the message. The header layout therefore
    // has to contain all ten ids with these view types.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", AutoRelativeLayout.class);
    target.ivFriendHead = Utils.findRequiredViewAsType(source, R.id.iv_friend_head, "field 'ivFriendHead'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", AutoRelativeLayout.class);
    target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
    target.tvCareNum = Utils.findRequiredViewAsType(source, R.id.tv_care_num, "field 'tvCareNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvQianming = Utils.findRequiredViewAsType(source, R.id.tv_qianming, "field 'tvQianming'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llAddCare = Utils.findRequiredViewAsType(source, R.id.ll_add_care, "field 'llAddCare'", AutoLinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFriendsCircleAdapter.HeadViewHolder target = this.target;
    // A first unbind already nulled target, so calling unbind twice fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.ivFriendHead = null;
    target.llHead = null;
    target.tvFriendName = null;
    target.tvCareNum = null;
    target.tvFansNum = null;
    target.tvQianming = null;
    target.ivBack = null;
    target.llAddCare = null;
    target.ivVip = null;
  }
}
