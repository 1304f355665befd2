/*
 * Looks up the moment detail screen's views under a root, stores them in the activity's fields,
 * and sends taps on four of them to the activity's single onClick method through debouncing
 * listeners. Two of the clickable views, the right icon and the voice icon, also fill a field from
 * the same lookup. The back and like areas are bound only for clicks. Each clickable view is kept
 * here so unbind can detach its listener, and unbind may run only once.
 */
package com.galmedex.tr897.activity.mainindex.activity.active;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.CirclePageIndicator;
import com.galmedex.tr897.support.SwitchVideo;

public class ActiveMomentsDetailActivity_ViewBinding implements Unbinder {
  private ActiveMomentsDetailActivity target;

  /**
   * This field and the three below keep the clickable views for unbind only; their numeric names
   * carry no meaning the code relies on.
   */
  private View view7f0a0b9b;

  private View view7f0a0bf3;

  private View view7f0a0bd6;

  private View view7f0a0bf1;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public ActiveMomentsDetailActivity_ViewBinding(ActiveMomentsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveMomentsDetailActivity_ViewBinding(final ActiveMomentsDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView then throws if the view under
    // iv_right is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view7f0a0bd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which has to branch on the tapped view's id.
        target.onClick(p0);
      }
    });
    // The remaining views are looked up by type only; a missing id or a wrong class throws, naming
    // the field.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", SwitchVideo.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mIvAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'mIvAdvertising'", ImageView.class);
    target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'mViewPager'", ViewPager.class);
    target.mTvVoiceDuration = Utils.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'mTvVoiceDuration'", TextView.class);
    target.photos_indicator = Utils.findRequiredViewAsType(source, R.id.photos_indicator, "field 'photos_indicator'", CirclePageIndicator.class);
    target.fl_voice = Utils.findRequiredViewAsType(source, R.id.fl_voice, "field 'fl_voice'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'mIvVoice' and method 'onClick'");
    target.mIvVoice = Utils.castView(view, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    view7f0a0bf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and like get no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view7f0a0b9b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_like_btn, "method 'onClick'");
    view7f0a0bf3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveMomentsDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.mVideoPlayer = null;
    target.mTvTitle = null;
    target.mIvUserIcon = null;
    target.mTvUserName = null;
    target.mIvAdvertising = null;
    target.mTvLikeCount = null;
    target.mTvDate = null;
    target.mTvContent = null;
    target.mViewPager = null;
    target.mTvVoiceDuration = null;
    target.photos_indicator = null;
    target.fl_voice = null;
    target.mIvVoice = null;

    // Listeners are removed because each one holds the activity through its captured target.
    view7f0a0bd6.setOnClickListener(null);
    view7f0a0bd6 = null;
    view7f0a0bf1.setOnClickListener(null);
    view7f0a0bf1 = null;
    view7f0a0b9b.setOnClickListener(null);
    view7f0a0b9b = null;
    view7f0a0bf3.setOnClickListener(null);
    view7f0a0bf3 = null;
  }
}
