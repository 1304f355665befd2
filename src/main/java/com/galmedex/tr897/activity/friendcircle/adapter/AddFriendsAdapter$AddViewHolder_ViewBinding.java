/*
 * Fills the four view fields of an AddFriendsAdapter row holder from its item view by id, and
 * unbind clears them again.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class AddFriendsAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private AddFriendsAdapter.AddViewHolder target;

  /**
   * Every lookup is required, so a row layout without one of these ids or with a wrong view type
   * throws here when the holder is built.
   */
  public AddFriendsAdapter$AddViewHolder_ViewBinding(AddFriendsAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
    target.imvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'imvVip'", ImageView.class);
    target.imvHeraPic = Utils.findRequiredViewAsType(source, R.id.imv_item_add_friden_headpic, "field 'imvHeraPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFriendsAdapter.AddViewHolder target = this.target;
    // The stored target is nulled first, so calling unbind a second time throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNickName = null;
    target.imvVip = null;
    target.imvHeraPic = null;
  }
}
