/*
 * Fills MyCarAdapter.CarViewHolder's four view fields with the views found by id in the row, and
 * sets them back to null on unbind.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class MyCarAdapter$CarViewHolder_ViewBinding<T extends MyCarAdapter.CarViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MyCarAdapter$CarViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout or the view has another type; txtDefault must be a CheckBox.
        target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtDefault = Utils.findRequiredViewAsType(source, R.id.txt_default, "field 'txtDefault'", CheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run only once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgCar = null;
        target.txtNumber = null;
        target.txtName = null;
        target.txtDefault = null;

        this.target = null;
    }
}
