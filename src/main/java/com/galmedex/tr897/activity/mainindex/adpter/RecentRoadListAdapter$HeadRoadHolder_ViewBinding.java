/*
 * Binds the header row of the road-condition list to its layout. The constructor looks up each
 * view in the inflated source by resource id and stores it in the matching field of the holder.
 * unbind later releases those fields. unbind may run only once, because the stored target is
 * cleared on the first call and a second call then throws.
 */
package com.galmedex.tr897.activity.mainindex.adpter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.wigdet.FlowLayout;
import com.lanriren.xlib.module.view.UPMarqueeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RecentRoadListAdapter$HeadRoadHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields the constructor fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private RecentRoadListAdapter.HeadRoadHolder target;

  public RecentRoadListAdapter$HeadRoadHolder_ViewBinding(RecentRoadListAdapter.HeadRoadHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class, and the quoted field name goes into that error. The header layout therefore
    // has to contain every one of these ids with a matching view type.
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
    target.tvTotalRoadConditionCount = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_count, "field 'tvTotalRoadConditionCount'", TextView.class);
    target.tvTotalRoadConditionDate = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_date, "field 'tvTotalRoadConditionDate'", TextView.class);
    target.iv_road_map = Utils.findRequiredViewAsType(source, R.id.iv_road_map, "field 'iv_road_map'", ImageView.class);
    target.mTopBgArea = Utils.findRequiredViewAsType(source, R.id.rl_road_bg, "field 'mTopBgArea'", AutoRelativeLayout.class);
    // This one is stored as a plain View, so no class check is made.
    target.mLine = Utils.findRequiredView(source, R.id.v_line, "field 'mLine'");
    target.mInfoLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mInfoLight'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentRoadListAdapter.HeadRoadHolder target = this.target;
    // The reference is cleared before the fields are nulled, so the next call sees null here and
    // throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the header's views, so they are
    // not reachable through the holder after unbind.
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
  }
}
