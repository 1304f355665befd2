/*
 * Connects CarDialogFragment's view fields to its layout. The constructor looks up six views by id
 * and writes them into the target, and unbind clears those fields and this object's target
 * reference. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so
 * the layout must contain all six.
 */
package com.galmedex.tr897.activity.carservice.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CarDialogFragment_ViewBinding<T extends CarDialogFragment> implements Unbinder {
  protected T target;

  public CarDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.txtCar = Utils.findRequiredViewAsType(source, R.id.txt_car, "field 'txtCar'", TextView.class);
    target.recycar = Utils.findRequiredViewAsType(source, R.id.recycar, "field 'recycar'", RecyclerView.class);
    target.txtErrpr = Utils.findRequiredViewAsType(source, R.id.txt_errpr, "field 'txtErrpr'", TextView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgCar = null;
    target.txtCar = null;
    target.recycar = null;
    target.txtErrpr = null;
    target.viewEmpty = null;
    target.rootView = null;

    this.target = null;
  }
}
