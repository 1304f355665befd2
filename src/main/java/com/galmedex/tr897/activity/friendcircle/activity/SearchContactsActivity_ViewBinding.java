/*
 * Connects the activity's fields to views found in a root view. It also routes clicks on the
 * cancel text to onViewClicked. unbind reverses both steps and can run only once per instance.
 */
package com.galmedex.tr897.activity.friendcircle.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchContactsActivity_ViewBinding implements Unbinder {
  private SearchContactsActivity target;

  private View txtCancelView;

  public SearchContactsActivity_ViewBinding(SearchContactsActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SearchContactsActivity_ViewBinding(final SearchContactsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different type. The quoted text names the
    // field for that error.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // The cancel view is looked up once as a plain View and then cast, so the same object gets the
    // click listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyFriends = Utils.findRequiredViewAsType(source, R.id.recy_friends, "field 'recyFriends'", RecyclerView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", AutoLinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchContactsActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.txtCancel = null;
    target.recyFriends = null;
    target.rootView = null;
    target.viewEmpty = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous click handler.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
