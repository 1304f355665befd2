/*
 * Binds NewRoadFragment's view fields by id and sends clicks on four views to its onClick, and
 * unbind undoes both. The constructor's Utils lookups throw if a required id is missing or has the
 * wrong type, naming the field or method in the message. unbind nulls the fragment's fields and
 * its own view references and detaches the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewRoadFragment_ViewBinding implements Unbinder {
  private NewRoadFragment target;

  /**
   * These views are kept so that unbind can remove the click listeners installed on them.
   */
  private View ivMenuView;
  private View ivMoreView;
  private View ivSearchView;
  private View dlLayoutView;

  public NewRoadFragment_ViewBinding(final NewRoadFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvRoad = Utils.findRequiredViewAsType(source, R.id.rv_road, "field 'rvRoad'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvService'", TextView.class);
    target.tvRoadNum = Utils.findRequiredViewAsType(source, R.id.tv_road_num, "field 'tvRoadNum'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click in the same frame, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_search and dl_layout have only a click binding and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dl_layout, "method 'onClick'");
    dlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewRoadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the fragment's request callbacks see null views and return
    // early.
    target.appBarLayout = null;
    target.rvRoad = null;
    target.rvList = null;
    target.sfLayout = null;
    target.tvService = null;
    target.tvRoadNum = null;
    target.ivLocation = null;
    target.etSearch = null;
    target.ivBg = null;
    target.ivMenu = null;
    target.ivMore = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    dlLayoutView.setOnClickListener(null);
    dlLayoutView = null;
  }
}
