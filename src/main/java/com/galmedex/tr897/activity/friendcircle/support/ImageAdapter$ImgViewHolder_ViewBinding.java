/*
 * Binds and unbinds the single image view of an ImageAdapter row holder. The constructor looks up
 * img_wb inside the row view and stores it in imgWb, and unbind clears that field.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RoundImageView;

public class ImageAdapter$ImgViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImgViewHolder target;

  public ImageAdapter$ImgViewHolder_ViewBinding(ImageAdapter.ImgViewHolder target, View source) {
    this.target = target;

    target.imgWb = Utils.findRequiredViewAsType(source, R.id.img_wb, "field 'imgWb'", RoundImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImgViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWb = null;
  }
}
