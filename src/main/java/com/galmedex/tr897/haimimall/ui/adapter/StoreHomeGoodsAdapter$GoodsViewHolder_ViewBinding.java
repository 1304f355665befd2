/*
 * Connects the views of one goods item to the fields of a StoreHomeGoodsAdapter.GoodsViewHolder
 * and releases them again. The constructor looks up each view by id in the source view and assigns
 * it to the matching holder field. It fails if a view is missing or has the wrong type. unbind
 * nulls those same fields and drops the target, so it can run only once: a second call finds
 * target null and throws IllegalStateException.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StoreHomeGoodsAdapter$GoodsViewHolder_ViewBinding<T extends StoreHomeGoodsAdapter.GoodsViewHolder> implements Unbinder {
  protected T target;

  public StoreHomeGoodsAdapter$GoodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name goes into the error that findRequiredViewAsType raises when the id is
    // absent or the view has another type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", AutoLinearLayout.class);
    target.fl_image = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'fl_image'", AutoRelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMkPrice = Utils.findRequiredViewAsType(source, R.id.tv_mk_price, "field 'tvMkPrice'", TextView.class);
    target.ivSaleOffFlag = Utils.findRequiredViewAsType(source, R.id.iv_sale_off_flag, "field 'ivSaleOffFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_root = null;
    target.fl_image = null;
    target.ivPic = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvMkPrice = null;
    target.ivSaleOffFlag = null;

    // Clearing target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
