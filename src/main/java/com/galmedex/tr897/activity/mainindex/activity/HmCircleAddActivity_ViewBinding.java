/*
 * Connects an HmCircleAddActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's fields, and attaches click listeners that all forward to the one
 * target.onClick. unbind undoes both steps. Views that carry a click handler are also kept in this
 * object's own fields so that unbind can detach their listeners. The order must be: construct
 * once, then unbind once, since a second unbind throws.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BorderTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds HmCircleAddActivity's views and click handlers as ButterKnife's processor writes it; each
 * required lookup throws if the id is missing from the layout.
 */
public class HmCircleAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private HmCircleAddActivity target;

  /**
   * The views holding click listeners, kept only so that unbind can set their listeners back to
   * null.
   */
  private View viewRlBack;
  private View viewBtSelectOne;
  private View viewBtSelectThree;
  private View viewBtSelectTwo;
  private View viewLlPic;
  private View viewTvFabu;
  private View viewIvTopicDel;
  private View viewLlTopic;

  public HmCircleAddActivity_ViewBinding(HmCircleAddActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public HmCircleAddActivity_ViewBinding(final HmCircleAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; each one is also stored in its own field before the
    // next lookup overwrites this.
    View view;
    // Each lookup throws with the quoted field name if the id is absent or, for the typed lookups,
    // if the view is not of the given class.
    target.iv_topic_del = Utils.findRequiredViewAsType(source, R.id.iv_topic_del, "field 'iv_topic_del'", ImageView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    // Kept as a plain View, so a view of any type with this id is accepted.
    target.imageSelectNodate = Utils.findRequiredView(source, R.id.image_select_nodate, "field 'imageSelectNodate'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFabu = Utils.findRequiredViewAsType(source, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", AutoLinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btSelectOne = Utils.findRequiredViewAsType(source, R.id.bt_select_one, "field 'btSelectOne'", BorderTextView.class);
    target.btSelectTwo = Utils.findRequiredViewAsType(source, R.id.bt_select_two, "field 'btSelectTwo'", BorderTextView.class);
    target.btSelectThree = Utils.findRequiredViewAsType(source, R.id.bt_select_three, "field 'btSelectThree'", BorderTextView.class);
    target.videoSelected = Utils.findRequiredViewAsType(source, R.id.video_selected, "field 'videoSelected'", StandardGSYVideoPlayer.class);
    target.videoDelete = Utils.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
    target.mIvTakePic = Utils.findRequiredViewAsType(source, R.id.iv_take_pic, "field 'mIvTakePic'", ImageView.class);
    // All eight listeners call the same target.onClick and pass it the clicked view, so that one
    // method receives clicks from every id below.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one it has just passed
    // on, so a double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_one, "method 'onClick'");
    viewBtSelectOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_three, "method 'onClick'");
    viewBtSelectThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_two, "method 'onClick'");
    viewBtSelectTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onClick'");
    viewLlPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fabu, "method 'onClick'");
    viewTvFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_topic_del is both a field, set above, and a click source; both lookups return the same
    // view.
    view = Utils.findRequiredView(source, R.id.iv_topic_del, "method 'onClick'");
    viewIvTopicDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic, "method 'onClick'");
    viewLlTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of touching the views again.
    HmCircleAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released even if the activity object stays
    // alive.
    target.iv_topic_del = null;
    target.tv_topic = null;
    target.imageSelectNodate = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvFabu = null;
    target.llPic = null;
    target.etTitle = null;
    target.etContent = null;
    target.ivBack = null;
    target.btSelectOne = null;
    target.btSelectTwo = null;
    target.btSelectThree = null;
    target.videoSelected = null;
    target.videoDelete = null;
    target.mIvTakePic = null;

    // Listeners are removed because each one holds the target, which would otherwise stay
    // reachable from the views.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtSelectOne.setOnClickListener(null);
    viewBtSelectOne = null;
    viewBtSelectThree.setOnClickListener(null);
    viewBtSelectThree = null;
    viewBtSelectTwo.setOnClickListener(null);
    viewBtSelectTwo = null;
    viewLlPic.setOnClickListener(null);
    viewLlPic = null;
    viewTvFabu.setOnClickListener(null);
    viewTvFabu = null;
    viewIvTopicDel.setOnClickListener(null);
    viewIvTopicDel = null;
    viewLlTopic.setOnClickListener(null);
    viewLlTopic = null;
  }
}
