/*
 * Wires AppointmentTrialCarActivity's layout to the activity. The constructor finds each required
 * view by id and stores it in a field of the activity, then attaches click listeners to eight of
 * those views, all forwarding to the same onViewClicked method. unbind reverses this by nulling
 * every field the constructor set, removing the eight listeners and finally clearing target. The
 * constructor must run first, and unbind may be called only once, since its first check throws
 * when target is already null.
 */
package com.galmedex.tr897.activity.main;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Generic in T, so the same binding accepts the activity or any subclass of it, with target typed
 * as that subclass.
 */
public class AppointmentTrialCarActivity_ViewBinding<T extends AppointmentTrialCarActivity> implements Unbinder {
  protected T target;

  /**
   * Each field ending in Click keeps a view that received a listener, so unbind can remove the
   * listener even after the matching activity field is nulled.
   */
  private View rlBackClick;

  private View etOrderDateClick;

  private View etSelectStationClick;

  private View rlSelectStationClick;

  private View rlDetailClick;

  private View btnCommitClick;

  private View tvServiceGuideClick;

  private View tvServiceKeyClick;

  /**
   * target is final so the anonymous listeners can capture it. Each lookup throws if the id is
   * absent from source or the view has the wrong class, and the message names the quoted field or
   * method, so a layout mismatch fails at bind time instead of later.
   */
  public AppointmentTrialCarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: it is fetched once, cast into the activity field,
    // then kept and given its listener.
    View view;
    target.idRightMenu = Utils.findRequiredViewAsType(source, R.id.id_right_menu, "field 'idRightMenu'", LinearLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // For clickable views the untyped view is found first and then cast, so the same object both
    // fills rlBack and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", AutoRelativeLayout.class);
    rlBackClick = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before it re-enables itself
    // on the main thread, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method with the clicked view, so the activity must
        // tell them apart by that argument.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the
    // class check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top1, "field 'llTop1'", LinearLayout.class);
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
    // etOrderDate is an EditText but gets a click handler like the buttons, so taps on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_order_date, "field 'etOrderDate' and method 'onViewClicked'");
    target.etOrderDate = Utils.castView(view, R.id.et_order_date, "field 'etOrderDate'", EditText.class);
    etOrderDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectStation = Utils.findRequiredViewAsType(source, R.id.tv_select_station, "field 'tvSelectStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_select_station, "field 'etSelectStation' and method 'onViewClicked'");
    target.etSelectStation = Utils.castView(view, R.id.et_select_station, "field 'etSelectStation'", EditText.class);
    etSelectStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_station, "field 'rlSelectStation' and method 'onViewClicked'");
    target.rlSelectStation = Utils.castView(view, R.id.rl_select_station, "field 'rlSelectStation'", RelativeLayout.class);
    rlSelectStationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // tv_detail_content keeps its underscore name, and the quoted string matches it, so errors
    // name the real field.
    target.tv_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tv_detail_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onViewClicked'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The commit button follows the same find, cast, store and listen sequence, and its click also
    // goes to onViewClicked rather than to a separate handler.
    btnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_guide, "field 'tvServiceGuide' and method 'onViewClicked'");
    target.tvServiceGuide = Utils.castView(view, R.id.tv_service_guide, "field 'tvServiceGuide'", TextView.class);
    tvServiceGuideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_key, "field 'tvServiceKey' and method 'onViewClicked'");
    target.tvServiceKey = Utils.castView(view, R.id.tv_service_key, "field 'tvServiceKey'", TextView.class);
    tvServiceKeyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the five step images are bound without listeners and are nulled in unbind with
    // the rest.
    target.mVehicleAdministrationOfficeList = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_administration_office, "field 'mVehicleAdministrationOfficeList'", RecyclerView.class);
    target.mIvPhoneOrder = Utils.findRequiredViewAsType(source, R.id.iv_phone_order, "field 'mIvPhoneOrder'", ImageView.class);
    target.mIvOrderConfirm = Utils.findRequiredViewAsType(source, R.id.iv_order_confirm, "field 'mIvOrderConfirm'", ImageView.class);
    target.mIvGoto = Utils.findRequiredViewAsType(source, R.id.iv_goto, "field 'mIvGoto'", ImageView.class);
    target.mIvTakeIt = Utils.findRequiredViewAsType(source, R.id.iv_take_it, "field 'mIvTakeIt'", ImageView.class);
    target.mIvOrderSuccess = Utils.findRequiredViewAsType(source, R.id.iv_order_success, "field 'mIvOrderSuccess'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled only at the end of the
   * first call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field bound in the constructor drops the activity's references to the layout's
    // views.
    target.idRightMenu = null;
    target.mDrawerLayout = null;
    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llTop1 = null;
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
    target.rlSelectStation = null;
    target.tvDetail = null;
    target.tv_detail_content = null;
    target.rlDetail = null;
    target.btnCommit = null;
    target.tvServiceGuide = null;
    target.tvServiceKey = null;
    target.mVehicleAdministrationOfficeList = null;
    target.mIvPhoneOrder = null;
    target.mIvOrderConfirm = null;
    target.mIvGoto = null;
    target.mIvTakeIt = null;
    target.mIvOrderSuccess = null;

    // Removing each listener also drops its anonymous class, which captured target; each view is
    // then cleared from this binding.
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    etOrderDateClick.setOnClickListener(null);
    etOrderDateClick = null;
    etSelectStationClick.setOnClickListener(null);
    etSelectStationClick = null;
    rlSelectStationClick.setOnClickListener(null);
    rlSelectStationClick = null;
    rlDetailClick.setOnClickListener(null);
    rlDetailClick = null;
    btnCommitClick.setOnClickListener(null);
    btnCommitClick = null;
    tvServiceGuideClick.setOnClickListener(null);
    tvServiceGuideClick = null;
    tvServiceKeyClick.setOnClickListener(null);
    tvServiceKeyClick = null;

    // Cleared last, so the guard at the top trips only after a complete unbind.
    this.target = null;
  }
}
