/*
 * Fills a HeadViewHolder's two image fields from its item view and clears them again on unbind.
 * Each lookup must find a view of the named type, or the constructor throws. Because the target is
 * already null after the first unbind, a second call throws.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class LikerHeadAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private LikerHeadAdapter.HeadViewHolder target;

  public LikerHeadAdapter$HeadViewHolder_ViewBinding(LikerHeadAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    LikerHeadAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
  }
}
