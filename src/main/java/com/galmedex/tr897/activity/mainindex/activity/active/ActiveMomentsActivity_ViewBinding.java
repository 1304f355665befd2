/*
 * Connects the moments screen's views to the fields and the click handler of
 * ActiveMomentsActivity. The constructor looks up each view by id under a source view and stores
 * it in the activity's field, casting it where a specific widget type is needed. Every clickable
 * view gets a listener that forwards to the activity's single onClick(View). Each clickable view
 * is also kept in a private field so that unbind() can detach its listener later. unbind() may run
 * only once after construction; it clears the activity's view fields and all ten listeners.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveMomentsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while the bindings are live. unbind() sets it to null, which is how a
   * second unbind() is detected.
   */
  private ActiveMomentsActivity target;

  /**
   * This field and the nine View fields after it each keep one view that was given a click
   * listener, only so that unbind() can remove that listener. Views without listeners are not kept
   * here.
   */
  private View view7f0a0be1;

  private View view7f0a0928;

  private View view7f0a0902;

  private View view7f0a08b5;

  private View view7f0a0919;

  private View view7f0a0ff5;

  private View view7f0a099b;

  private View view7f0a0baa;

  private View view7f0a0599;

  private View view7f0a01f8;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity must already have set its content view, or the required lookups fail.
   */
  public ActiveMomentsActivity_ViewBinding(ActiveMomentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws an IllegalStateException when the id is not found under
   * source, and the quoted text names the field or method in that message. A layout that lacks any
   * of these ids therefore fails here instead of leaving a field null.
   */
  public ActiveMomentsActivity_ViewBinding(final ActiveMomentsActivity target, View source) {
    this.target = target;

    View view;
    // rl_share is stored as a plain View, so it needs no cast, unlike the LinearLayout and
    // RelativeLayout buttons below that go through castView.
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'mRlShare' and method 'onClick'");
    target.mRlShare = view;
    view7f0a0be1 = view;
    // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is still
    // being dispatched. Otherwise it calls doClick, which passes the clicked view on so that
    // onClick can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mRootLayout'", CoordinatorLayout.class);
    target.rl_tag_container = Utils.findRequiredViewAsType(source, R.id.rl_tag_container, "field 'rl_tag_container'", RelativeLayout.class);
    target.mTabGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab_group, "field 'mTabGroup'", RadioGroup.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlFloatingArea = Utils.findRequiredViewAsType(source, R.id.ll_floating_area, "field 'mLlFloatingArea'", LinearLayout.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mFrameUploadArea = Utils.findRequiredViewAsType(source, R.id.frame_upload_area, "field 'mFrameUploadArea'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_video_btn, "field 'mLlVideoBtn' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws with the quoted field name if
    // the layout declares another type there.
    target.mLlVideoBtn = Utils.castView(view, R.id.ll_video_btn, "field 'mLlVideoBtn'", LinearLayout.class);
    view7f0a0928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic_btn, "field 'mLlPicBtn' and method 'onClick'");
    target.mLlPicBtn = Utils.castView(view, R.id.ll_pic_btn, "field 'mLlPicBtn'", LinearLayout.class);
    view7f0a0902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio_btn, "field 'mLlAudioBtn' and method 'onClick'");
    target.mLlAudioBtn = Utils.castView(view, R.id.ll_audio_btn, "field 'mLlAudioBtn'", LinearLayout.class);
    view7f0a08b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text_btn, "field 'mLlTextBtn' and method 'onClick'");
    target.mLlTextBtn = Utils.castView(view, R.id.ll_text_btn, "field 'mLlTextBtn'", LinearLayout.class);
    view7f0a0919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // include_no_data is kept as a plain View, so the included layout may have any root type.
    target.mLlNoData = Utils.findRequiredView(source, R.id.include_no_data, "field 'mLlNoData'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
    target.mTvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    target.mRlTabBg = Utils.findRequiredViewAsType(source, R.id.rl_tab_bg, "field 'mRlTabBg'", RelativeLayout.class);
    // The three tab radio buttons come from ids active_tab_1 to active_tab_3 and are stored, in
    // that order, in tab_describle, tab_hot and tab_latest.
    target.tab_describle = Utils.findRequiredViewAsType(source, R.id.active_tab_1, "field 'tab_describle'", RadioButton.class);
    target.tab_hot = Utils.findRequiredViewAsType(source, R.id.active_tab_2, "field 'tab_hot'", RadioButton.class);
    target.tab_latest = Utils.findRequiredViewAsType(source, R.id.active_tab_3, "field 'tab_latest'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'upload_btn' and method 'onClick'");
    target.upload_btn = Utils.castView(view, R.id.upload_btn, "field 'upload_btn'", RelativeLayout.class);
    view7f0a0ff5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn, "field 'mine_btn' and method 'onClick'");
    target.mine_btn = Utils.castView(view, R.id.mine_btn, "field 'mine_btn'", RelativeLayout.class);
    view7f0a099b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    // The close, upload-close and retry views are only given listeners. The activity has no field
    // for them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    view7f0a0baa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_close, "method 'onClick'");
    view7f0a0599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try, "method 'onClick'");
    view7f0a01f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so it can be cleared before the activity's fields are.
    // A second call then hits the null check and throws instead of clearing the fields twice.
    ActiveMomentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views of a layout that is being
    // torn down.
    target.mRlShare = null;
    target.ivRight = null;
    target.mRootLayout = null;
    target.rl_tag_container = null;
    target.mTabGroup = null;
    target.mTvTitle = null;
    target.mLlFloatingArea = null;
    target.mTvMine = null;
    target.mFrameUploadArea = null;
    target.mLlVideoBtn = null;
    target.mLlPicBtn = null;
    target.mLlAudioBtn = null;
    target.mLlTextBtn = null;
    target.mLlNoData = null;
    target.mAppBarLayout = null;
    target.mContentFrame = null;
    target.mTvUpload = null;
    target.mRlTabBg = null;
    target.tab_describle = null;
    target.tab_hot = null;
    target.tab_latest = null;
    target.upload_btn = null;
    target.mine_btn = null;
    target.flAd = null;
    target.sfLayout = null;
    target.llBanner = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity as target. Each saved view field is then cleared as well.
    view7f0a0be1.setOnClickListener(null);
    view7f0a0be1 = null;
    view7f0a0928.setOnClickListener(null);
    view7f0a0928 = null;
    view7f0a0902.setOnClickListener(null);
    view7f0a0902 = null;
    view7f0a08b5.setOnClickListener(null);
    view7f0a08b5 = null;
    view7f0a0919.setOnClickListener(null);
    view7f0a0919 = null;
    view7f0a0ff5.setOnClickListener(null);
    view7f0a0ff5 = null;
    view7f0a099b.setOnClickListener(null);
    view7f0a099b = null;
    view7f0a0baa.setOnClickListener(null);
    view7f0a0baa = null;
    view7f0a0599.setOnClickListener(null);
    view7f0a0599 = null;
    view7f0a01f8.setOnClickListener(null);
    view7f0a01f8 = null;
  }
}
