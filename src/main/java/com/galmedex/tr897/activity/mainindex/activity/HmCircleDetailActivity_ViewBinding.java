/*
 * Connects an HmCircleDetailActivity to its layout. The constructor fills the activity's view
 * fields by id: the list, refresh layout, texts, like controls, banner and player. Clicks on back,
 * topic, like and add are sent to target.onClick. unbind clears the fields and removes those four
 * listeners. Construct once and unbind once; a second unbind throws.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.NoUIVideoPlayer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds HmCircleDetailActivity's views and click handlers as ButterKnife's processor writes it; each
 * required lookup throws if the id is missing from the layout.
 */
public class HmCircleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what a repeated unbind checks.
   */
  private HmCircleDetailActivity target;

  /**
   * The four click sources, held so that unbind can detach their listeners.
   */
  private View viewRlBack;
  private View viewRlTopic;
  private View viewLlLike;
  private View viewRlAdd;

  public HmCircleDetailActivity_ViewBinding(HmCircleDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public HmCircleDetailActivity_ViewBinding(final HmCircleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Some field names differ from their ids: swipeRefreshView is found under sf_layout, and
    // convenientBanner and mMediaPlayer under container_banner and zhibo_mediaplayer.
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'swipeRefreshView'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", AutoLinearLayout.class);
    target.keyboard_bottom = Utils.findRequiredViewAsType(source, R.id.keyboard_bottom, "field 'keyboard_bottom'", FrameLayout.class);
    // Looked up without a type, so forBack accepts any view class.
    target.forBack = Utils.findRequiredView(source, R.id.for_back, "field 'forBack'");
    target.tv_content_title = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tv_content_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_scan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tv_scan'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // ll_like is stored in llLike here and also gets a click listener below; both lookups return
    // the same view.
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", AutoLinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.container_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.mMediaPlayer = Utils.findRequiredViewAsType(source, R.id.zhibo_mediaplayer, "field 'mMediaPlayer'", NoUIVideoPlayer.class);
    // Every listener forwards the clicked view to the single target.onClick, which is how the four
    // sources share one handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // The debouncing listener lets only one of several rapid taps through to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_topic, "method 'onClick'");
    viewRlTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    viewLlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy and the early null make a second call fail with IllegalStateException rather
    // than clear the views twice.
    HmCircleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshView = null;
    target.llNoData = null;
    target.keyboard_bottom = null;
    target.forBack = null;
    target.tv_content_title = null;
    target.tv_content = null;
    target.tv_scan = null;
    target.tv_topic = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivLike = null;
    target.convenientBanner = null;
    target.mMediaPlayer = null;

    // Removing the listeners drops the references from the views back to the activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlTopic.setOnClickListener(null);
    viewRlTopic = null;
    viewLlLike.setOnClickListener(null);
    viewLlLike = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
  }
}
