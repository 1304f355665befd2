/*
 * Looks up the player screen's twenty views in a given root, stores each in the activity's
 * matching field, and wires twelve of them to the activity's single onViewClicked method through
 * debouncing click listeners. The clickable views are also kept in this object's own fields so
 * unbind can later detach their listeners. Build it once the activity's content view is set,
 * because every lookup needs the views to exist. Call unbind once, when the activity is torn down;
 * after that the activity's bound fields are null again.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.support.VoiceSeekBar;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds VoicePlayActivity's views and click handlers as ButterKnife's processor writes it; each
 * required lookup throws if the id is missing from the layout.
 */
public class VoicePlayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private VoicePlayActivity target;

  /**
   * This field and the next eleven keep each clickable view only so unbind can remove its
   * listener. They are separate from the activity's fields, which unbind clears on its own.
   */
  private View viewIvVoiceSubscribe;
  private View viewIvVoiceDetail;
  private View viewIvVoiceShare;
  private View viewIvVoicePrevious;
  private View viewIvVoicePlay;
  private View viewIvVoiceNext;
  private View viewIvBack;
  private View viewIvVoiceComment;
  private View viewIvVoiceList;
  private View viewIvVoiceClock;
  private View viewRlVoiceOrder;
  private View viewRlVoiceRate;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView. With
   * no content set, the first required lookup throws.
   */
  public VoicePlayActivity_ViewBinding(VoicePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root to search under. The target is stored first so unbind can reach it.
   */
  public VoicePlayActivity_ViewBinding(final VoicePlayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts it to the given class. It throws, quoting
    // the field name, if the id is missing or the view has another type.
    target.ivVoiceBg = Utils.findRequiredViewAsType(source, R.id.iv_voice_bg, "field 'ivVoiceBg'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoRelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The subscribe, detail, share, previous, next, play, comment, list, clock, order and rate
    // views get a field here. They are found again below for their click listener, and that lookup
    // yields the same view.
    target.iv_voice_subscribe = Utils.findRequiredViewAsType(source, R.id.iv_voice_subscribe, "field 'iv_voice_subscribe'", ImageView.class);
    target.iv_voice_detail = Utils.findRequiredViewAsType(source, R.id.iv_voice_detail, "field 'iv_voice_detail'", ImageView.class);
    target.iv_voice_share = Utils.findRequiredViewAsType(source, R.id.iv_voice_share, "field 'iv_voice_share'", ImageView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.iv_voice_previous = Utils.findRequiredViewAsType(source, R.id.iv_voice_previous, "field 'iv_voice_previous'", ImageView.class);
    target.iv_voice_next = Utils.findRequiredViewAsType(source, R.id.iv_voice_next, "field 'iv_voice_next'", ImageView.class);
    target.iv_voice_play = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'iv_voice_play'", ImageView.class);
    target.iv_voice_comment = Utils.findRequiredViewAsType(source, R.id.iv_voice_comment, "field 'iv_voice_comment'", ImageView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.iv_voice_list = Utils.findRequiredViewAsType(source, R.id.iv_voice_list, "field 'iv_voice_list'", ImageView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.iv_voice_clock = Utils.findRequiredViewAsType(source, R.id.iv_voice_clock, "field 'iv_voice_clock'", ImageView.class);
    target.rl_voice_order = Utils.findRequiredViewAsType(source, R.id.rl_voice_order, "field 'rl_voice_order'", AutoRelativeLayout.class);
    target.rl_voice_rate = Utils.findRequiredViewAsType(source, R.id.rl_voice_rate, "field 'rl_voice_rate'", AutoRelativeLayout.class);
    target.fl_fragment_container = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'fl_fragment_container'", FrameLayout.class);
    target.fl_view_container = Utils.findRequiredViewAsType(source, R.id.fl_view_container, "field 'fl_view_container'", FrameLayout.class);
    // The view under this id must be the VoiceSeekBar type from the support package; a plain
    // SeekBar would fail the cast.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", VoiceSeekBar.class);
    // From here on, each clickable id is looked up as a plain View, remembered for unbind, and
    // given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_voice_subscribe, "method 'onViewClicked'");
    viewIvVoiceSubscribe = view;
    // The debouncing listener drops further taps on any debounced view until its re-enable task
    // runs on the main thread, so a quick double tap counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click lands in the same method with the tapped view, so onViewClicked must tell
        // the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_detail, "method 'onViewClicked'");
    viewIvVoiceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_share, "method 'onViewClicked'");
    viewIvVoiceShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_previous, "method 'onViewClicked'");
    viewIvVoicePrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_play, "method 'onViewClicked'");
    viewIvVoicePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_next, "method 'onViewClicked'");
    viewIvVoiceNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_comment, "method 'onViewClicked'");
    viewIvVoiceComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_list, "method 'onViewClicked'");
    viewIvVoiceList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_clock, "method 'onViewClicked'");
    viewIvVoiceClock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice_order, "method 'onViewClicked'");
    viewRlVoiceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice_rate, "method 'onViewClicked'");
    viewRlVoiceRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the remaining statements can
    // still reach the activity.
    VoicePlayActivity target = this.target;
    // A second unbind throws rather than touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // check them before use.
    target.ivVoiceBg = null;
    target.rootView = null;
    target.tv_title = null;
    target.iv_voice_subscribe = null;
    target.iv_voice_detail = null;
    target.iv_voice_share = null;
    target.tv_rate = null;
    target.iv_voice_previous = null;
    target.iv_voice_next = null;
    target.iv_voice_play = null;
    target.iv_voice_comment = null;
    target.tv_comment_num = null;
    target.iv_voice_list = null;
    target.tv_order = null;
    target.iv_voice_clock = null;
    target.rl_voice_order = null;
    target.rl_voice_rate = null;
    target.fl_fragment_container = null;
    target.fl_view_container = null;
    target.mSeekBar = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity, before the view reference itself is dropped.
    viewIvVoiceSubscribe.setOnClickListener(null);
    viewIvVoiceSubscribe = null;
    viewIvVoiceDetail.setOnClickListener(null);
    viewIvVoiceDetail = null;
    viewIvVoiceShare.setOnClickListener(null);
    viewIvVoiceShare = null;
    viewIvVoicePrevious.setOnClickListener(null);
    viewIvVoicePrevious = null;
    viewIvVoicePlay.setOnClickListener(null);
    viewIvVoicePlay = null;
    viewIvVoiceNext.setOnClickListener(null);
    viewIvVoiceNext = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvVoiceComment.setOnClickListener(null);
    viewIvVoiceComment = null;
    viewIvVoiceList.setOnClickListener(null);
    viewIvVoiceList = null;
    viewIvVoiceClock.setOnClickListener(null);
    viewIvVoiceClock = null;
    viewRlVoiceOrder.setOnClickListener(null);
    viewRlVoiceOrder = null;
    viewRlVoiceRate.setOnClickListener(null);
    viewRlVoiceRate = null;
  }
}
