/*
 * Butter Knife view binding for one row holder of the interactive-message reply list. The
 * constructor looks up five required views by id in the row view and assigns them to the holder's
 * fields. unbind() later nulls those fields.
 */
package com.galmedex.tr897.activity.mymessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class MyInteractiveMessageReplyListAdapter$MyInteractiveHolder_ViewBinding implements Unbinder {
  private MyInteractiveMessageReplyListAdapter.MyInteractiveHolder target;

  public MyInteractiveMessageReplyListAdapter$MyInteractiveHolder_ViewBinding(
      MyInteractiveMessageReplyListAdapter.MyInteractiveHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not an
    // ImageView, so a layout change fails when the row is created rather than later.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInteractiveMessageReplyListAdapter.MyInteractiveHolder target = this.target;
    // A second unbind() throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDelete = null;
  }
}
