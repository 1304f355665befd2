/*
 * Finds the road-condition report screen's views under a root view, assigns thirty-five of them to
 * the activity's fields, and sends clicks on sixteen views to the activity's single onClick(View)
 * handler. The constructor performs all lookups and listener wiring at once. unbind reverses that:
 * it nulls the activity's fields, detaches each listener and releases this object's references.
 * Calls must go constructor first, then at most one unbind.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReportRoadConditionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; unbind sets it to null and uses that
   * null to reject a repeat call.
   */
  private ReportRoadConditionActivity target;

  /**
   * These sixteen fields mirror the views that get listeners, so unbind can detach them. For
   * ll_del, iv_delete and rl_back they are the only references, because those views have no
   * activity field.
   */
  private View viewTvTag1;

  private View viewTvTag2;

  private View viewTvTag3;

  private View viewTvRight;

  private View viewRlYongdu;

  private View viewRlAccident;

  private View viewRlRoadWork;

  private View viewBtnFabu;

  private View viewTvSelectLane;

  private View viewTvSelectLocation;

  private View viewTvSignSelectLane;

  private View viewIvUploadPic;

  private View viewIvUploadVideo;

  private View viewLlDel;

  private View viewIvDelete;

  private View viewRlBack;

  /**
   * Binds against the window's decor view, so the content layout must already be set when this
   * runs, or the first lookup throws.
   */
  public ReportRoadConditionActivity_ViewBinding(ReportRoadConditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any lookup throws partway, the exception leaves the constructor. Fields and listeners
   * assigned before that point stay on the activity, and no Unbinder is returned to clear them.
   */
  public ReportRoadConditionActivity_ViewBinding(final ReportRoadConditionActivity target,
      View source) {
    this.target = target;

    View view;
    // iv_back is bound as a field only and gets no listener here. rl_back, bound last, gets a
    // listener but no field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYongdu = Utils.findRequiredViewAsType(source, R.id.tv_yongdu, "field 'tvYongdu'", TextView.class);
    // The untyped lookup returns a plain View, so only presence is checked, not class.
    target.viewYongdu = Utils.findRequiredView(source, R.id.view_yongdu, "field 'viewYongdu'");
    target.tvAccident = Utils.findRequiredViewAsType(source, R.id.tv_accident, "field 'tvAccident'", TextView.class);
    target.viewAccident = Utils.findRequiredView(source, R.id.view_accident, "field 'viewAccident'");
    target.tvRoadWork = Utils.findRequiredViewAsType(source, R.id.tv_road_work, "field 'tvRoadWork'", TextView.class);
    target.viewRoadWork = Utils.findRequiredView(source, R.id.view_road_work, "field 'viewRoadWork'");
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // One lookup serves both the field and the listener. The description names both, so an error
    // message shows which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_tag1, "field 'tvTag1' and method 'onClick'");
    target.tvTag1 = Utils.castView(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    viewTvTag1 = view;
    // Every listener here forwards to the same onClick, so adding a clickable view means adding
    // its case in that handler. Debouncing drops a click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag2, "field 'tvTag2' and method 'onClick'");
    target.tvTag2 = Utils.castView(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    viewTvTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag3, "field 'tvTag3' and method 'onClick'");
    target.tvTag3 = Utils.castView(view, R.id.tv_tag3, "field 'tvTag3'", TextView.class);
    viewTvTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yongdu, "field 'rlYongdu' and method 'onClick'");
    target.rlYongdu = Utils.castView(view, R.id.rl_yongdu, "field 'rlYongdu'", AutoRelativeLayout.class);
    viewRlYongdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accident, "field 'rlAccident' and method 'onClick'");
    target.rlAccident = Utils.castView(view, R.id.rl_accident, "field 'rlAccident'", AutoRelativeLayout.class);
    viewRlAccident = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_road_work, "field 'rlRoadWork' and method 'onClick'");
    target.rlRoadWork = Utils.castView(view, R.id.rl_road_work, "field 'rlRoadWork'", AutoRelativeLayout.class);
    viewRlRoadWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fabu, "field 'btnFabu' and method 'onClick'");
    target.btnFabu = Utils.castView(view, R.id.btn_fabu, "field 'btnFabu'", Button.class);
    viewBtnFabu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id tv_select_lane, the field tvSelectLanes and the holder viewTvSelectLane differ in
    // spelling. Search by the id when tracing this view.
    view = Utils.findRequiredView(source, R.id.tv_select_lane, "field 'tvSelectLanes' and method 'onClick'");
    target.tvSelectLanes = Utils.castView(view, R.id.tv_select_lane, "field 'tvSelectLanes'", TextView.class);
    viewTvSelectLane = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast check accepts a FrameLayout or any subclass, so the layout may use a more specific
    // container here.
    target.linMediaPlay = Utils.findRequiredViewAsType(source, R.id.autolin_include_media_play, "field 'linMediaPlay'", FrameLayout.class);
    target.autolinRecoder = Utils.findRequiredViewAsType(source, R.id.autolin_recoder, "field 'autolinRecoder'", AutoLinearLayout.class);
    target.imbRecoder = Utils.findRequiredViewAsType(source, R.id.imb_road_commit_recoder, "field 'imbRecoder'", ImageButton.class);
    // The layout view must be a ScrollView or a subclass of it; any other scrolling container
    // makes this lookup throw.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", ScrollView.class);
    // The type check is against the project's own YellowAudioPlayer widget, so the layout must
    // declare that class, or a subclass, for audio_state.
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    view = Utils.findRequiredView(source, R.id.tv_select_location, "field 'tvSelectLocation' and method 'onClick'");
    target.tvSelectLocation = Utils.castView(view, R.id.tv_select_location, "field 'tvSelectLocation'", TextView.class);
    viewTvSelectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", AutoLinearLayout.class);
    target.gvDirection = Utils.findRequiredViewAsType(source, R.id.gv_direction, "field 'gvDirection'", GridView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.linSelectLanes = Utils.findRequiredViewAsType(source, R.id.lin_select_lanes, "field 'linSelectLanes'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_select_lane, "field 'tvSignSelectLane' and method 'onClick'");
    target.tvSignSelectLane = Utils.castView(view, R.id.tv_sign_select_lane, "field 'tvSignSelectLane'", TextView.class);
    viewTvSignSelectLane = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'onClick'");
    target.ivUploadPic = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
    viewIvUploadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_video, "field 'ivUploadVideo' and method 'onClick'");
    target.ivUploadVideo = Utils.castView(view, R.id.iv_upload_video, "field 'ivUploadVideo'", ImageView.class);
    viewIvUploadVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLocationFlag = Utils.findRequiredViewAsType(source, R.id.iv_location_flag, "field 'mLocationFlag'", ImageView.class);
    // These last three views are bound for clicks only, and the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onClick'");
    viewLlDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportRoadConditionActivity target = this.target;
    // A second call ends here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that reads these fields hits a
    // NullPointerException. Work that needs the views must finish before unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvYongdu = null;
    target.viewYongdu = null;
    target.tvAccident = null;
    target.viewAccident = null;
    target.tvRoadWork = null;
    target.viewRoadWork = null;
    target.etAddress = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.mRecyclerView = null;
    target.etBeizhu = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlYongdu = null;
    target.rlAccident = null;
    target.rlRoadWork = null;
    target.btnFabu = null;
    target.tvSelectLanes = null;
    target.linMediaPlay = null;
    target.autolinRecoder = null;
    target.imbRecoder = null;
    target.nestedScrollView = null;
    target.audioState = null;
    target.tvSelectLocation = null;
    target.linContain = null;
    target.gvDirection = null;
    target.gridView = null;
    target.linSelectLanes = null;
    target.tvSignSelectLane = null;
    target.ivUploadPic = null;
    target.ivUploadVideo = null;
    target.mLocationFlag = null;

    // Listeners are removed before dropping each reference, because each anonymous listener
    // captures the activity. A view that outlives the activity would otherwise keep the activity
    // reachable. Every view here was set in the constructor, so none is null at this point.
    viewTvTag1.setOnClickListener(null);
    viewTvTag1 = null;
    viewTvTag2.setOnClickListener(null);
    viewTvTag2 = null;
    viewTvTag3.setOnClickListener(null);
    viewTvTag3 = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlYongdu.setOnClickListener(null);
    viewRlYongdu = null;
    viewRlAccident.setOnClickListener(null);
    viewRlAccident = null;
    viewRlRoadWork.setOnClickListener(null);
    viewRlRoadWork = null;
    viewBtnFabu.setOnClickListener(null);
    viewBtnFabu = null;
    viewTvSelectLane.setOnClickListener(null);
    viewTvSelectLane = null;
    viewTvSelectLocation.setOnClickListener(null);
    viewTvSelectLocation = null;
    viewTvSignSelectLane.setOnClickListener(null);
    viewTvSignSelectLane = null;
    viewIvUploadPic.setOnClickListener(null);
    viewIvUploadPic = null;
    viewIvUploadVideo.setOnClickListener(null);
    viewIvUploadVideo = null;
    viewLlDel.setOnClickListener(null);
    viewLlDel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
