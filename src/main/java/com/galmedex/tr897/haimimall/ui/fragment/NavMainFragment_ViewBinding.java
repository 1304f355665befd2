/*
 * Binds ten views of a NavMainFragment layout to the fragment's fields, and unbind sets them back
 * to null. No click listeners are attached, so unbind has nothing to detach. It only clears fields
 * and then target, and that last step makes a second unbind throw IllegalStateException.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.zhy.autolayout.AutoLinearLayout;

public class NavMainFragment_ViewBinding<T extends NavMainFragment> implements Unbinder {
  protected T target;

  public NavMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a mismatched widget type in the layout throws
    // during binding, before the fragment gets any of its views.
    target.mygallery = Utils.findRequiredViewAsType(source, R.id.mygallery, "field 'mygallery'", LinearLayout.class);
    target.llLimitBuy = Utils.findRequiredViewAsType(source, R.id.llLimitBuy, "field 'llLimitBuy'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.goodListGridview = Utils.findRequiredViewAsType(source, R.id.goodListGridview, "field 'goodListGridview'", GridView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.superRefresh = Utils.findRequiredViewAsType(source, R.id.super_refresh, "field 'superRefresh'", SuperRefreshScroll.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.hsScore = Utils.findRequiredViewAsType(source, R.id.hs_score, "field 'hsScore'", HorizontalScrollView.class);
    target.llScoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_score_layout, "field 'llScoreLayout'", AutoLinearLayout.class);
    // Bound as a plain EditText here, while the other fragment bindings type their et_search view
    // as SearchView, so each layout must supply a matching class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, once the target reference below has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mygallery = null;
    target.llLimitBuy = null;
    target.appBarLayout = null;
    target.goodListGridview = null;
    target.rootView = null;
    target.superRefresh = null;
    target.llScore = null;
    target.hsScore = null;
    target.llScoreLayout = null;
    target.etSearch = null;

    this.target = null;
  }
}
