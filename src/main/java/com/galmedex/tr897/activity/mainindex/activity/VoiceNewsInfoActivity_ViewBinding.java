/*
 * Binds the views of a voice-news screen's layout onto a VoiceNewsInfoActivity and routes their
 * clicks back to it, using ButterKnife. The constructor looks up each view in `source`, assigns it
 * to the activity's field and attaches click listeners that all call the single
 * `onViewClicked(View)` handler. unbind() later reverses this. It clears the activity's view
 * fields, detaches every listener and drops the stored views, so it may run only once.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.support.VoiceNewsSeekBar;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoiceNewsInfoActivity_ViewBinding<T extends VoiceNewsInfoActivity> implements Unbinder {
  /**
   * Held until unbind(); a null here is how a second unbind() call is detected.
   */
  protected T target;

  /**
   * These fields keep each clickable view so unbind() can remove its listener, even for the three
   * views that have no field on the activity.
   */
  private View view2131362783;

  private View view2131362566;

  private View view2131362859;

  private View view2131362858;

  private View view2131362856;

  private View view2131362855;

  private View view2131363655;

  private View view2131362854;

  /**
   * Every id looked up here must exist in `source`. A missing view makes Utils throw an
   * IllegalStateException quoting the description string, and the activity is then left only
   * partly bound.
   */
  public VoiceNewsInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight needs both a field and a click handler, so the view is found once, then cast and
    // stored, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131362783 = view;
    // The debouncing listener drops further clicks until the pending one has been handled. A quick
    // double tap on play or next therefore fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls this same handler, so `onViewClicked` must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.rlTopTitle = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rlTopTitle'", AutoRelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoRelativeLayout.class);
    target.tvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_voice_title, "field 'tvVoiceTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The layout view must be a VoiceNewsSeekBar, or the type check in Utils throws.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", VoiceNewsSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_previous, "field 'ivVoicePrevious' and method 'onViewClicked'");
    target.ivVoicePrevious = Utils.castView(view, R.id.iv_voice_previous, "field 'ivVoicePrevious'", ImageView.class);
    view2131362859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_play, "field 'ivVoicePlay' and method 'onViewClicked'");
    target.ivVoicePlay = Utils.castView(view, R.id.iv_voice_play, "field 'ivVoicePlay'", ImageView.class);
    view2131362858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_next, "field 'ivVoiceNext' and method 'onViewClicked'");
    target.ivVoiceNext = Utils.castView(view, R.id.iv_voice_next, "field 'ivVoiceNext'", ImageView.class);
    view2131362856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_loop, "field 'ivVoiceLoop' and method 'onViewClicked'");
    target.ivVoiceLoop = Utils.castView(view, R.id.iv_voice_loop, "field 'ivVoiceLoop'", ImageView.class);
    view2131362855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoiceBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'ivVoiceBg'", ImageView.class);
    // iv_back, rl_back and iv_voice_list are click-only. The activity gets no field for them, so
    // their listener wiring is the only binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131363655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_list, "method 'onViewClicked'");
    view2131362854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws here rather than failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the bound views be released even if the activity object
    // outlives its layout.
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTopTitle = null;
    target.rootView = null;
    target.tvVoiceTitle = null;
    target.tvTime = null;
    target.mSeekBar = null;
    target.ivVoicePrevious = null;
    target.ivVoicePlay = null;
    target.ivVoiceNext = null;
    target.ivVoiceLoop = null;
    target.ivVoiceBg = null;

    // Each listener is detached through the view kept in the constructor, before that reference is
    // dropped; the order within each pair matters.
    view2131362783.setOnClickListener(null);
    view2131362783 = null;
    view2131362859.setOnClickListener(null);
    view2131362859 = null;
    view2131362858.setOnClickListener(null);
    view2131362858 = null;
    view2131362856.setOnClickListener(null);
    view2131362856 = null;
    view2131362855.setOnClickListener(null);
    view2131362855 = null;
    view2131362566.setOnClickListener(null);
    view2131362566 = null;
    view2131363655.setOnClickListener(null);
    view2131363655 = null;
    view2131362854.setOnClickListener(null);
    view2131362854 = null;
    // Cleared last so the guard above rejects any later unbind() call.
    this.target = null;
  }
}
