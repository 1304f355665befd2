/*
 * Looks up the views of a RoadBroadcastFragment layout, stores them in the fragment's fields, and
 * sends clicks on the right-hand icon and the report button to the fragment's onClick. The
 * constructor does all binding in one pass over source, and ButterKnife's Utils fails with an
 * exception naming the field if an id is missing or has the wrong type. The binder keeps the
 * fragment and the two clickable views so that unbind can null every field and remove both
 * listeners. unbind is allowed once per binder.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.wigdet.FlowLayout;
import com.galmedex.tr897.support.SuperSwipeRefreshLayout;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RoadBroadcastFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RoadBroadcastFragment target;

  /**
   * Kept apart from target.ivRight so unbind can still reach the view to remove its listener after
   * it has nulled the fragment's field.
   */
  private View ivRightView;

  /**
   * Same role as ivRightView, for the report button.
   */
  private View imbReportView;

  /**
   * Must be given the inflated root of the fragment's layout, because every lookup searches only
   * below source; the quoted descriptions appear only in the error raised when a lookup or cast
   * fails.
   */
  public RoadBroadcastFragment_ViewBinding(final RoadBroadcastFragment target, View source) {
    this.target = target;

    // Holds each view that needs both a field and a click listener while the two are set up.
    View view;
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SuperSwipeRefreshLayout.class);
    // Looked up without a type first because the same view feeds a field and a listener; the cast
    // follows as a separate step with its own error text.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    // The debouncing base class filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onClick, so the fragment has to tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_report_road_conditions_bobao, "field 'imbReportRoadConditionsBroadcast' and method 'onClick'");
    target.imbReportRoadConditionsBroadcast = Utils.castView(view, R.id.imb_report_road_conditions_bobao, "field 'imbReportRoadConditionsBroadcast'", ImageButton.class);
    imbReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.linComment = Utils.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", AutoLinearLayout.class);
    target.editSelect = Utils.findRequiredViewAsType(source, R.id.edit_select, "field 'editSelect'", EditText.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", AutoLinearLayout.class);
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.fl_keyword, "field 'flKeyword'", FlowLayout.class);
    target.ivRoadDown = Utils.findRequiredViewAsType(source, R.id.iv_road_down, "field 'ivRoadDown'", ImageView.class);
    target.llHotRoad = Utils.findRequiredViewAsType(source, R.id.ll_hot_road, "field 'llHotRoad'", AutoRelativeLayout.class);
    target.umvNewsInfo = Utils.findRequiredViewAsType(source, R.id.umv_news_info, "field 'umvNewsInfo'", UPMarqueeView.class);
    target.linRollNewsInfo = Utils.findRequiredViewAsType(source, R.id.lin_roll_news_info, "field 'linRollNewsInfo'", AutoLinearLayout.class);
    target.tvTotalRoadConditionCount = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_counts, "field 'tvTotalRoadConditionCount'", TextView.class);
    target.tvTotalRoadConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_dates, "field 'tvTotalRoadConditionDate'", TextView.class);
    target.iv_road_map = Utils.findRequiredViewAsType(source, R.id.iv_road_maps, "field 'iv_road_map'", ImageView.class);
    target.mTopBgArea = Utils.findRequiredViewAsType(source, R.id.rl_road_bg, "field 'mTopBgArea'", AutoRelativeLayout.class);
    // Bound as a plain View with no cast, so any view type at that id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.v_lines, "field 'mLine'");
    target.mInfoLight = Utils.findRequiredViewAsType(source, R.id.iv_lights, "field 'mInfoLight'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoadBroadcastFragment target = this.target;
    // A second unbind throws instead of passing silently, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception later in this method still leaves the binder marked as used.
    this.target = null;

    target.iv_back = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.ivRight = null;
    target.imbReportRoadConditionsBroadcast = null;
    target.tvServiceNum = null;
    target.tvLocation = null;
    target.linComment = null;
    target.editSelect = null;
    target.tvSelect = null;
    target.linSelect = null;
    target.flKeyword = null;
    target.ivRoadDown = null;
    target.llHotRoad = null;
    target.umvNewsInfo = null;
    target.linRollNewsInfo = null;
    target.tvTotalRoadConditionCount = null;
    target.tvTotalRoadConditionDate = null;
    target.iv_road_map = null;
    target.mTopBgArea = null;
    target.mLine = null;
    target.mInfoLight = null;

    // Uses the saved view references, not the fragment fields, which were set to null just above.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    imbReportView.setOnClickListener(null);
    imbReportView = null;
  }
}
