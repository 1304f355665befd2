/*
 * Binds eight views of a StoreHomeFragment layout and wires one clickable container to the
 * fragment's no-argument onViewClicked. The constructor first handles that clickable view: it
 * finds the view, casts it for the rlBack field, stores it, and attaches a debouncing listener.
 * The rest are bound by type alone. unbind nulls every field, removes the stored listener, and
 * clears target last, so a second call throws IllegalStateException.
 */
package com.galmedex.tr897.haimimall.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.SuperRefreshScroll;
import com.galmedex.tr897.util.widget.SearchView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class StoreHomeFragment_ViewBinding<T extends StoreHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the only clickable view, so unbind can remove its listener. It stays non-null from
   * construction until unbind.
   */
  private View view2131363655;

  public StoreHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first, so the same view can be stored for unbind and also cast to
    // AutoRelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    view2131363655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls onViewClicked with no argument: only one view is wired, so the handler needs no
        // view to tell callers apart.
        target.onViewClicked();
      }
    });
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", SearchView.class);
    // This view and tvEmpty are bound by type only, and no listeners are attached to them.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperRefreshScroll.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBack = null;
    target.rlTopTitle = null;
    target.etSearch = null;
    target.llNoData = null;
    target.tvEmpty = null;
    target.rvGoods = null;
    target.mRefreshLayout = null;
    target.mIvTopBg = null;

    // Detaching the listener releases the captured target, so the back view stops referencing the
    // fragment once bindings are cleared.
    view2131363655.setOnClickListener(null);
    view2131363655 = null;

    this.target = null;
  }
}
