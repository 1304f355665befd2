/*
 * Connects each view field of RoadConditions5kmActivity to the layout view with the matching id,
 * and later clears those fields. The one-argument constructor looks the views up under the
 * activity window's decor view, while the two-argument form takes any root view. Every lookup is
 * required, so a missing view or one of the wrong type fails during binding with the field's name
 * in the message. unbind can run only once, because it clears the stored target before nulling the
 * fields.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.friendcircle.adapter.SampleCoverVideo;
import com.galmedex.tr897.widget.AdFrameLayout;
import com.galmedex.tr897.widget.YellowAudioPlayer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RoadConditions5kmActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null marks the bindings as cleared.
   */
  private RoadConditions5kmActivity target;

  public RoadConditions5kmActivity_ViewBinding(RoadConditions5kmActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RoadConditions5kmActivity_ViewBinding(RoadConditions5kmActivity target, View source) {
    this.target = target;

    // Each call looks up the id under source, casts it to the given class, and fails with the
    // quoted field name if the view is absent.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rv'", RecyclerView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_counts, "field 'txtCount'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.tv_total_road_condition_dates, "field 'txtDate'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_re, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imHead = Utils.findRequiredViewAsType(source, R.id.iv_head_item, "field 'imHead'", ImageView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_name_item = Utils.findRequiredViewAsType(source, R.id.tv_name_item, "field 'tv_name_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
    target.tv_content_item = Utils.findRequiredViewAsType(source, R.id.tv_content_item, "field 'tv_content_item'", TextView.class);
    target.audioState = Utils.findRequiredViewAsType(source, R.id.audio_state, "field 'audioState'", YellowAudioPlayer.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", SampleCoverVideo.class);
    target.imv_road_image = Utils.findRequiredViewAsType(source, R.id.imv_road_image, "field 'imv_road_image'", ImageView.class);
    target.gv_road_image_item = Utils.findRequiredViewAsType(source, R.id.gv_road_image_item, "field 'gv_road_image_item'", GridView.class);
    target.iv_road_map = Utils.findRequiredViewAsType(source, R.id.iv_road_maps, "field 'iv_road_map'", ImageView.class);
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", AdFrameLayout.class);
  }

  @Override
  public void unbind() {
    RoadConditions5kmActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.rv = null;
    target.txtCount = null;
    target.txtDate = null;
    target.refreshLayout = null;
    target.imHead = null;
    target.iv_vip = null;
    target.tv_name_item = null;
    target.tv_time_item = null;
    target.tv_content_item = null;
    target.audioState = null;
    target.video_player = null;
    target.imv_road_image = null;
    target.gv_road_image_item = null;
    target.iv_road_map = null;
    target.icon_back = null;
    target.flAd = null;
  }
}
