/*
 * Binds the appointment fragment's views by resource id and wires its click handling. The
 * constructor looks up each view under the given root and stores it in the matching field of the
 * target. Four of those views also get a debounced click listener that forwards to the target's
 * single onViewClicked handler. Those four views are kept in private fields so that unbind can
 * detach their listeners. unbind must run at most once after construction; it clears every bound
 * field, removes the listeners and drops the target.
 */
package com.galmedex.tr897.activity.main.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;

public class AppointmentTrialCarFragment_ViewBinding<T extends AppointmentTrialCarFragment> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the other three view fields below
   * serve the same purpose.
   */
  private View etOrderDateView;

  private View etSelectStationView;

  private View rlDetailView;

  private View btnCommitView;

  public AppointmentTrialCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so the raw view can be stored and given a listener after the
    // typed cast.
    View view;
    // ButterKnife's findRequiredViewAsType throws when the id is absent from the layout or has
    // another type; the quoted text names the field in that error.
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    target.llTop3 = Utils.findRequiredViewAsType(source, R.id.ll_top3, "field 'llTop3'", LinearLayout.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
    target.llTop4 = Utils.findRequiredViewAsType(source, R.id.ll_top4, "field 'llTop4'", LinearLayout.class);
    target.ivTop4 = Utils.findRequiredViewAsType(source, R.id.iv_top4, "field 'ivTop4'", ImageView.class);
    target.llTop5 = Utils.findRequiredViewAsType(source, R.id.ll_top5, "field 'llTop5'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.tvCarBrandNum = Utils.findRequiredViewAsType(source, R.id.tv_car_brand_num, "field 'tvCarBrandNum'", TextView.class);
    target.etCarBrandNum = Utils.findRequiredViewAsType(source, R.id.et_car_brand_num, "field 'etCarBrandNum'", EditText.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    // Looked up untyped first because the same view must both fill the target field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.et_order_date, "field 'etOrderDate' and method 'onViewClicked'");
    target.etOrderDate = Utils.castView(view, R.id.et_order_date, "field 'etOrderDate'", EditText.class);
    etOrderDateView = view;
    // ButterKnife's debouncing listener suppresses a click that arrives while a previous click is
    // still being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so onViewClicked must tell the sources apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvSelectStation = Utils.findRequiredViewAsType(source, R.id.tv_select_station, "field 'tvSelectStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_select_station, "field 'etSelectStation' and method 'onViewClicked'");
    target.etSelectStation = Utils.castView(view, R.id.et_select_station, "field 'etSelectStation'", EditText.class);
    etSelectStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button follows the same pattern.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call, or one after a failed cleanup, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be released once the fragment's view is destroyed; the
    // fragment must not use them afterwards.
    target.ivTop1 = null;
    target.llTop2 = null;
    target.ivTop2 = null;
    target.llTop3 = null;
    target.ivTop3 = null;
    target.llTop4 = null;
    target.ivTop4 = null;
    target.llTop5 = null;
    target.tvName = null;
    target.etName = null;
    target.tvTel = null;
    target.etTel = null;
    target.tvCarBrandNum = null;
    target.etCarBrandNum = null;
    target.tvOrderDate = null;
    target.etOrderDate = null;
    target.tvSelectStation = null;
    target.etSelectStation = null;
    target.tvDetail = null;
    target.rlDetail = null;
    target.btnCommit = null;

    // The anonymous listeners capture the target, so they are removed to keep the views from
    // holding the fragment.
    etOrderDateView.setOnClickListener(null);
    etOrderDateView = null;
    etSelectStationView.setOnClickListener(null);
    etSelectStationView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    // Cleared last so that the null check above rejects any later call.
    this.target = null;
  }
}
