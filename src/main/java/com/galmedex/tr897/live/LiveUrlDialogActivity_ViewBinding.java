/*
 * Sets LiveUrlDialogActivity's mRvList to the view with id rv_list when constructed, and clears it
 * again on unbind.
 */
package com.galmedex.tr897.live;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;

public class LiveUrlDialogActivity_ViewBinding<T extends LiveUrlDialogActivity> implements Unbinder {
  protected T target;

  public LiveUrlDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no rv_list or it is not a RecyclerView, naming the field in the
    // message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvList = null;


    this.target = null;
  }
}
