/*
 * Binds the three views of a NavCategoryFragment to its fields, namely two ListViews and one
 * TextView, with no click handlers. Each lookup throws if its id is missing or has the wrong type.
 * unbind nulls each field and then target, so calling it twice throws.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class NavCategoryFragment_ViewBinding<T extends NavCategoryFragment> implements Unbinder {
  protected T target;

  public NavCategoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mListView'", ListView.class);
    target.lvGoodsCategoryChildList = Utils.findRequiredViewAsType(source, R.id.lvGoodsCategoryChildList, "field 'lvGoodsCategoryChildList'", ListView.class);
    // The field name tvTitile and its id tv_titile are spelled as the fragment and layout declare
    // them.
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.lvGoodsCategoryChildList = null;
    target.tvTitile = null;

    this.target = null;
  }
}
