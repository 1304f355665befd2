/*
 * Binds a FeedbackActivity's view fields to views found by id under a source view, and routes
 * clicks on six of them to the activity's onClick. The constructor looks each view up, checks its
 * type and stores it in the target's field; for clickable views it also keeps the view in a
 * private field. unbind later clears the target's fields and detaches those listeners. It can run
 * only once, after the constructor has made the bindings.
 */
package com.galmedex.tr897.activity.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Wires FeedbackActivity's fields and its onClick handler to views in the layout.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared mark.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other ...ClickView fields serve the
   * same purpose.
   */
  private View rlBackClickView;

  private View ivUploadPicClickView;

  private View ivUploadVideoClickView;

  private View btnCommitClickView;

  private View rlIosClickView;

  private View rlAndroidClickView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // One listener is shared by all six clickable views and forwards the tapped view to
    // target.onClick, so onClick must tell them apart by id. The debouncing base class drops a
    // click that comes right after another.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the view is not an AutoRelativeLayout, so the listener below is attached
    // only after the type check passes.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(onClick);
    // Views with no click handling are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'onClick'");
    target.ivUploadPic = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
    ivUploadPicClickView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.iv_upload_video, "field 'ivUploadVideo' and method 'onClick'");
    target.ivUploadVideo = Utils.castView(view, R.id.iv_upload_video, "field 'ivUploadVideo'", ImageView.class);
    ivUploadVideoClickView = view;
    view.setOnClickListener(onClick);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivIos = Utils.findRequiredViewAsType(source, R.id.iv_ios, "field 'ivIos'", ImageView.class);
    target.tvIos = Utils.findRequiredViewAsType(source, R.id.tv_ios, "field 'tvIos'", TextView.class);
    target.ivAndroid = Utils.findRequiredViewAsType(source, R.id.iv_android, "field 'ivAndroid'", ImageView.class);
    target.tvAndroid = Utils.findRequiredViewAsType(source, R.id.tv_android, "field 'tvAndroid'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", AutoLinearLayout.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.rl_ios, "field 'rlIos' and method 'onClick'");
    target.rlIos = Utils.castView(view, R.id.rl_ios, "field 'rlIos'", AutoRelativeLayout.class);
    rlIosClickView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.rl_android, "field 'rlAndroid' and method 'onClick'");
    target.rlAndroid = Utils.castView(view, R.id.rl_android, "field 'rlAndroid'", AutoRelativeLayout.class);
    rlAndroidClickView = view;
    view.setOnClickListener(onClick);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails with an exception instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked cleared even if a later step throws.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.etQuestion = null;
    target.ivUploadPic = null;
    target.ivUploadVideo = null;
    target.etPhone = null;
    target.ivIos = null;
    target.tvIos = null;
    target.ivAndroid = null;
    target.tvAndroid = null;
    target.rootView = null;
    target.rvPic = null;
    target.btnCommit = null;
    target.rlIos = null;
    target.rlAndroid = null;

    // The constructor set all six views, so none of them is null on the first unbind.
    for (View view : new View[]{rlBackClickView, ivUploadPicClickView, ivUploadVideoClickView, btnCommitClickView,
        rlIosClickView, rlAndroidClickView}) {
      view.setOnClickListener(null);
    }
    // Releases the view references this binder held.
    rlBackClickView = null;
    ivUploadPicClickView = null;
    ivUploadVideoClickView = null;
    btnCommitClickView = null;
    rlIosClickView = null;
    rlAndroidClickView = null;
  }
}
