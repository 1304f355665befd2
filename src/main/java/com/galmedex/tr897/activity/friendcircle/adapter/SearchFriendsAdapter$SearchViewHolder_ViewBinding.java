/*
 * Binds the four views of a search result row to the holder's fields and clears them again. The
 * constructor looks up each view by id and casts it, failing when a view is missing, and unbind
 * sets the fields back to null.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class SearchFriendsAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchFriendsAdapter.SearchViewHolder target;

  public SearchFriendsAdapter$SearchViewHolder_ViewBinding(
      SearchFriendsAdapter.SearchViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchFriendsAdapter.SearchViewHolder target = this.target;
    // Unbind works only once: a second call finds target already null and throws, so the holder's
    // fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvContent = null;
  }
}
