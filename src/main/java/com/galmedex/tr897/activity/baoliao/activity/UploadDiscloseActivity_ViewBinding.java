/*
 * Connects the views of the upload activity's layout to the activity's fields and sends clicks
 * from seven views to the activity's single onClick(View) method. The constructor does all lookups
 * and listener wiring in one pass, and unbind() reverses it. The click-bound views are kept in
 * private fields so that unbind() can detach their listeners even when the activity has no field
 * for them. unbind() may run only once per binding.
 */
package com.galmedex.tr897.activity.baoliao.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class UploadDiscloseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() sets it to null; unbind() uses that null as its "already
   * cleared" guard.
   */
  private UploadDiscloseActivity target;

  /**
   * These hold the views that got a click listener, so unbind() can remove each listener later;
   * rl_back and iv_delete_location are stored only here because the activity has no field for
   * them.
   */
  private View tvLocationView;
  private View llVoiceView;
  private View llPicView;
  private View llVideoView;
  private View tvFabuView;
  private View rlBackView;
  private View ivDeleteLocationView;

  /**
   * Looks up views from the window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups below fail.
   */
  public UploadDiscloseActivity_ViewBinding(UploadDiscloseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadDiscloseActivity_ViewBinding(final UploadDiscloseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails at once, with the quoted field description, if the id is
    // missing from the layout or has the wrong view type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // All seven listeners forward to the same target.onClick(v), so the activity must tell the
    // views apart by v's id; the debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'onClick'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", AutoLinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'onClick'");
    target.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", AutoLinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", AutoLinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onClick'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_back is bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_location, "method 'onClick'");
    ivDeleteLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadDiscloseActivity target = this.target;
    // A second unbind() on the same binding throws here instead of failing on the already-nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding no longer refers to the activity.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.tvLocation = null;
    target.llVoice = null;
    target.llPic = null;
    target.llVideo = null;
    target.audioState = null;
    target.mRecyclerView = null;
    target.llDel = null;
    target.tvFabu = null;

    // Removing each listener drops the anonymous listener's hold on the activity, which it reached
    // through the final target parameter.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivDeleteLocationView.setOnClickListener(null);
    ivDeleteLocationView = null;
  }
}
