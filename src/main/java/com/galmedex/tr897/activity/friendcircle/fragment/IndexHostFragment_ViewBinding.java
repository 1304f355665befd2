/*
 * ButterKnife binding for IndexHostFragment: the constructor looks up each annotated view in the
 * inflated layout and assigns it to the fragment's field. unbind clears all of them again.
 * ButterKnife.bind creates this object, and the fragment calls unbind from onDestroyView.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.support.SmartScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class IndexHostFragment_ViewBinding implements Unbinder {
  private IndexHostFragment target;

  public IndexHostFragment_ViewBinding(IndexHostFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name goes into that error message.
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshView'", SmartRefreshLayout.class);
    target.smartScrollView = Utils.findRequiredViewAsType(source, R.id.smartScrollView, "field 'smartScrollView'", SmartScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", AutoLinearLayout.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", AutoLinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", AutoLinearLayout.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", AppCompatTextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", AppCompatTextView.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    IndexHostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its references to the destroyed views. Code that
    // runs later, such as the home request callbacks, has to check these fields for null.
    target.swipeRefreshView = null;
    target.smartScrollView = null;
    target.progress = null;
    target.llHot = null;
    target.llRecommend = null;
    target.llLike = null;
    target.rvHot = null;
    target.rvRecommend = null;
    target.rvLike = null;
    target.tvRecommend = null;
    target.tvHot = null;
  }
}
